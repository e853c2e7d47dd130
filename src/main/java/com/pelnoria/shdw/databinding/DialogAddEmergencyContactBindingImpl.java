/*
 * Concrete subclass of DialogAddEmergencyContactBinding whose constructor only forwards the
 * component and root.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogAddEmergencyContactBindingImpl extends DialogAddEmergencyContactBinding {
    public DialogAddEmergencyContactBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
