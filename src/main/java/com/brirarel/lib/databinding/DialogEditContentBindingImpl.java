/*
 * Concrete binding for dialog_edit_content; construction only runs the parent constructor.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogEditContentBindingImpl extends DialogEditContentBinding {
    public DialogEditContentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
