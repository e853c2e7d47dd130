/*
 * Concrete ItemHomeTopUserBinding whose constructor forwards the component and root view to the
 * parent unchanged.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHomeTopUserBindingImpl extends ItemHomeTopUserBinding {
    public ItemHomeTopUserBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
