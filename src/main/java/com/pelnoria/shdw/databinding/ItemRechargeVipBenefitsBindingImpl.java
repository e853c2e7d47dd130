/*
 * Concrete ItemRechargeVipBenefitsBinding whose only constructor hands the component and root view
 * straight to the parent.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemRechargeVipBenefitsBindingImpl extends ItemRechargeVipBenefitsBinding {
    public ItemRechargeVipBenefitsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
