/*
 * Concrete ItemHelpUserBinding that passes the binding component and root view unchanged to its
 * parent constructor.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHelpUserBindingImpl extends ItemHelpUserBinding {
    public ItemHelpUserBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
