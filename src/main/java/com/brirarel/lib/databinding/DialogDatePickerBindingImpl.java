/*
 * Concrete date picker dialog binding; constructing it runs the four lookups in
 * DialogDatePickerBinding.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogDatePickerBindingImpl extends DialogDatePickerBinding {
    public DialogDatePickerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
