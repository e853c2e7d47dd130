/*
 * Concrete ItemUserUsualFunctionBinding; its constructor passes the binding component and root
 * view through to the parent unchanged.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemUserUsualFunctionBindingImpl extends ItemUserUsualFunctionBinding {
    public ItemUserUsualFunctionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
