/*
 * Concrete privacy dialog binding; constructing it runs the four TextView lookups in its parent.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogAppPricacyBindingImpl extends DialogAppPricacyBinding {
    public DialogAppPricacyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
