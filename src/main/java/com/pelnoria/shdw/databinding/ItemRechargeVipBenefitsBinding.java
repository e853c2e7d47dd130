/*
 * Abstract binding for the item_recharge_vip_benefits layout, with no view fields of its own. Both
 * inflate overloads resolve to inflateInternal with that layout id, and the short form inflates
 * with no parent and without attaching.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class ItemRechargeVipBenefitsBinding extends LayoutBinding {

    protected ItemRechargeVipBenefitsBinding(Object component, View root) {
        super(component, root);
    }

    public static ItemRechargeVipBenefitsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRechargeVipBenefitsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.item_recharge_vip_benefits, parent, attach, null);
    }
}
