/*
 * Binds the user screen: a nested title-bar binding, a function-list recycler, login and VIP text
 * views, and a few plain views. Each is looked up by id once in the constructor. The inflate
 * overload without a parent delegates to the three-argument overload, which hands activity_user to
 * inflateInternal.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.brirarel.lib.databinding.LayoutBinding;
import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.pelnoria.shdw.R;

public abstract class ActivityUserBinding extends LayoutBinding {
    public final TitleTopWhiteBinding titleBar;
    public final RecyclerView funRecyclerView;
    public final View vipInfoLayout;
    public final View companyInfoTextView;
    /**
     * The four fields from btnLogin to tvVipLimitTime are typed TextView, so each lookup casts and
     * fails construction if the layout uses another view class for them.
     */
    public final TextView btnLogin;
    public final TextView tvVipStatus;
    public final TextView tvVipOpen;
    public final TextView tvVipLimitTime;
    public final View ivArrowRight;

    protected ActivityUserBinding(Object component, View root) {
        super(component, root);
        // This include is looked up under title_bar rather than the title_layout id the other
        // screens use, and DataBindingUtil.bind wraps it as a TitleTopWhiteBinding.
        titleBar = DataBindingUtil.bind(root.findViewById(R.id.title_bar));
        funRecyclerView = root.findViewById(R.id.fun_recyclerView);
        vipInfoLayout = root.findViewById(R.id.vip_info_layout);
        companyInfoTextView = root.findViewById(R.id.company_info_textView);
        btnLogin = root.findViewById(R.id.btnLogin);
        tvVipStatus = root.findViewById(R.id.tvVipStatus);
        tvVipOpen = root.findViewById(R.id.tvVipOpen);
        tvVipLimitTime = root.findViewById(R.id.tvVipLimitTime);
        ivArrowRight = root.findViewById(R.id.ivArrowRight);
    }

    public static ActivityUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_user, parent, attach, null);
    }
}
