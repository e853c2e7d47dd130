/*
 * Concrete subclass of DialogGuide2LocationSettingBinding whose constructor only forwards the
 * component and the root view.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogGuide2LocationSettingBindingImpl extends DialogGuide2LocationSettingBinding {
    public DialogGuide2LocationSettingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
