/*
 * Concrete binding for dialog_location_picker; the constructor only hands component and root to
 * its parent.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogLocationPickerBindingImpl extends DialogLocationPickerBinding {
    public DialogLocationPickerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
