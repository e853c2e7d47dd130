/*
 * Concrete message dialog binding; the constructor runs the parent's four TextView lookups.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogMessageBindingImpl extends DialogMessageBinding {
    public DialogMessageBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
