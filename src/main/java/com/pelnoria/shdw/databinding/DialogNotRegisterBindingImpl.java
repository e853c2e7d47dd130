/*
 * Concrete subclass of DialogNotRegisterBinding whose constructor passes the component and root
 * through unchanged.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogNotRegisterBindingImpl extends DialogNotRegisterBinding {
    public DialogNotRegisterBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
