/*
 * Concrete dialog_login binding; its constructor adds nothing beyond the parent's.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogLoginBindingImpl extends DialogLoginBinding {
    public DialogLoginBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
