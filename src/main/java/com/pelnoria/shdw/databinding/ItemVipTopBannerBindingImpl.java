/*
 * Concrete ItemVipTopBannerBinding that forwards its component and root view unchanged to the
 * parent constructor.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemVipTopBannerBindingImpl extends ItemVipTopBannerBinding {
    public ItemVipTopBannerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
