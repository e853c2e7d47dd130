/*
 * Concrete subclass of DialogMessageAgreeTipsBinding whose constructor forwards the component and
 * root unchanged.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogMessageAgreeTipsBindingImpl extends DialogMessageAgreeTipsBinding {
    public DialogMessageAgreeTipsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
