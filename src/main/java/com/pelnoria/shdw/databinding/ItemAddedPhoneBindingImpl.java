/*
 * Concrete subclass of ItemAddedPhoneBinding whose constructor only forwards the component and
 * root.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemAddedPhoneBindingImpl extends ItemAddedPhoneBinding {
    public ItemAddedPhoneBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
