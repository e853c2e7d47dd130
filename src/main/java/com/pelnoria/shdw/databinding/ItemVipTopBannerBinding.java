/*
 * Abstract binding for the item_vip_top_banner layout. Its two inflate overloads both end in
 * inflateInternal with that layout id, and the one-argument form uses no parent and attach false.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class ItemVipTopBannerBinding extends LayoutBinding {

    protected ItemVipTopBannerBinding(Object component, View root) {
        super(component, root);
    }

    public static ItemVipTopBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVipTopBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.item_vip_top_banner, parent, attach, null);
    }
}
