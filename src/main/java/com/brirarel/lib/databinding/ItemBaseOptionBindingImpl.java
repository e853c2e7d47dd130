/*
 * Concrete base option binding; it just passes the component and root up the chain.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemBaseOptionBindingImpl extends ItemBaseOptionBinding {
    public ItemBaseOptionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
