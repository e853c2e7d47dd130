/*
 * Concrete ItemMessageBinding that only forwards the binding component and root view to its
 * parent.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMessageBindingImpl extends ItemMessageBinding {
    public ItemMessageBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
