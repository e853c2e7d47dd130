/*
 * Concrete time picker binding that adds nothing beyond passing the component and root upward.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogTimePickerBindingImpl extends DialogTimePickerBinding {
    public DialogTimePickerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
