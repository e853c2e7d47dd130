/*
 * Concrete logout dialog binding; constructing it runs the two button lookups in its parent.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogLogoutBindingImpl extends DialogLogoutBinding {
    public DialogLogoutBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
