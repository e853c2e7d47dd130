/*
 * Concrete subclass of DialogBurglarAlarmBinding whose constructor passes the component and root
 * straight through.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogBurglarAlarmBindingImpl extends DialogBurglarAlarmBinding {
    public DialogBurglarAlarmBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
