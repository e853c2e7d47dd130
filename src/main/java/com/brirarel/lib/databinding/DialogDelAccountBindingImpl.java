/*
 * Concrete binding for dialog_del_account; the constructor passes component and root through
 * unchanged.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogDelAccountBindingImpl extends DialogDelAccountBinding {
    public DialogDelAccountBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
