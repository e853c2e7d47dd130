/*
 * Concrete web-screen binding; constructing it runs the parent's title bar bind and WebView
 * lookup.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAppWebBindingImpl extends ActivityAppWebBinding {
    public ActivityAppWebBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
