/*
 * Concrete binding for activity_test; construction only runs the parent constructor.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityTestBindingImpl extends ActivityTestBinding {
    public ActivityTestBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
