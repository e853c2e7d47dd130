/*
 * Concrete subclass of DialogNeedAgreeBinding that only forwards its component and root.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogNeedAgreeBindingImpl extends DialogNeedAgreeBinding {
    public DialogNeedAgreeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
