/*
 * Concrete text picker binding; it only forwards the component and root to
 * DialogTextPickerBinding.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogTextPickerBindingImpl extends DialogTextPickerBinding {
    public DialogTextPickerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
