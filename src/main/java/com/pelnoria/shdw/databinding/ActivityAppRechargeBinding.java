/*
 * Holds the recharge screen's views as final fields, looked up once by id in the constructor; only
 * the title bar is an included layout, bound to TitleTopBlackBinding. Three plan cards share one
 * naming pattern of price, name and unit-price labels. The choice of payment method is spread
 * across clickable views, check icons and ConstraintLayout Groups, and a pay bar shows the total.
 * inflate passes R.layout.activity_app_recharge to inflateInternal with no component.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.brirarel.lib.databinding.LayoutBinding;
import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.pelnoria.shdw.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;

public abstract class ActivityAppRechargeBinding extends LayoutBinding {
    public final TitleTopBlackBinding titleLayout;
    public final TextView tvTips;
    public final DrawableIndicator indicator;
    /**
     * The Integer type argument is erased at runtime, so the item type is only checked where the
     * banner is given data.
     */
    public final BannerViewPager<Integer> banner;
    /**
     * Declared as ViewGroup, so the card roots must be ViewGroups in the layout, or the cast fails
     * when the constructor runs.
     */
    public final ViewGroup foreverLayout;
    public final ViewGroup seasonLayout;
    public final ViewGroup yearLayout;
    public final TextView seasonPriceTextView;
    public final TextView seasonNameTextView;
    public final TextView seasonUnitPriceTextView;
    public final TextView yearPriceTextView;
    public final TextView yearNameTextView;
    public final TextView yearUnitPriceTextView;
    public final TextView foreverPrice;
    public final TextView foreverNameTextView;
    public final TextView foreverUnitPriceTextView;
    public final RecyclerView benefitsRecyclerView;
    public final TextView tvAgreement;
    /**
     * Plain View fields, so the pay-method buttons may be any view type in the layout.
     */
    public final View btnWxPay;
    public final View btnAliPay;
    public final ImageView ivWxSelect;
    public final ImageView ivAliSelect;
    public final View payTextView;
    public final TextView payPriceTextView;
    public final TextView payUnitTextView;
    /**
     * A Group sets the visibility of all the views it references at once, so one call shows or
     * hides a whole pay-method row.
     */
    public final Group groupAli;
    public final Group groupWx;
    public final TextView tvAliPayCoupon;

    protected ActivityAppRechargeBinding(Object component, View root) {
        super(component, root);
        titleLayout = DataBindingUtil.bind(root.findViewById(R.id.title_layout));
        tvTips = root.findViewById(R.id.tvTips);
        indicator = root.findViewById(R.id.indicator);
        banner = root.findViewById(R.id.banner);
        foreverLayout = root.findViewById(R.id.forever_layout);
        seasonLayout = root.findViewById(R.id.season_layout);
        yearLayout = root.findViewById(R.id.year_layout);
        seasonPriceTextView = root.findViewById(R.id.season_price_textView);
        seasonNameTextView = root.findViewById(R.id.season_name_textView);
        seasonUnitPriceTextView = root.findViewById(R.id.season_unit_price_textView);
        yearPriceTextView = root.findViewById(R.id.year_price_textView);
        yearNameTextView = root.findViewById(R.id.year_name_textView);
        yearUnitPriceTextView = root.findViewById(R.id.year_unit_price_textView);
        // Unlike the season and year price fields, this one has no TextView suffix; its id is
        // forever_price.
        foreverPrice = root.findViewById(R.id.forever_price);
        foreverNameTextView = root.findViewById(R.id.forever_name_textView);
        foreverUnitPriceTextView = root.findViewById(R.id.forever_unit_price_textView);
        benefitsRecyclerView = root.findViewById(R.id.benefits_recyclerView);
        tvAgreement = root.findViewById(R.id.tvAgreement);
        btnWxPay = root.findViewById(R.id.btnWxPay);
        btnAliPay = root.findViewById(R.id.btnAliPay);
        ivWxSelect = root.findViewById(R.id.ivWxSelect);
        ivAliSelect = root.findViewById(R.id.ivAliSelect);
        payTextView = root.findViewById(R.id.pay_textView);
        payPriceTextView = root.findViewById(R.id.pay_price_textView);
        payUnitTextView = root.findViewById(R.id.pay_unit_textView);
        groupAli = root.findViewById(R.id.groupAli);
        groupWx = root.findViewById(R.id.groupWx);
        tvAliPayCoupon = root.findViewById(R.id.tvAliPayCoupon);
    }

    public static ActivityAppRechargeBinding inflate(LayoutInflater inflater) {
        // Inflating without a parent drops the root's XML layout params until the view is added to
        // a container.
        return inflate(inflater, null, false);
    }

    public static ActivityAppRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_app_recharge, parent, attach, null);
    }
}
