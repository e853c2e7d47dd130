/*
 * Wires the message screen: a nested title binding, an add-friend button view, a MagicIndicator
 * tab strip and a ViewPager, all resolved during construction. The activity_message layout is
 * inflated through inflateInternal, and the one-argument overload supplies no parent.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import com.brirarel.lib.databinding.LayoutBinding;
import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.pelnoria.shdw.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMessageBinding extends LayoutBinding {
    public final TitleTopWhiteBinding titleLayout;
    public final View btnAddFriend;
    public final MagicIndicator messageTab;
    public final ViewPager messageViewPager;

    protected ActivityMessageBinding(Object component, View root) {
        super(component, root);
        // The root of the included title layout becomes a binding of its own through
        // DataBindingUtil.bind and is cast to TitleTopWhiteBinding. A different included layout
        // would fail this cast.
        titleLayout = DataBindingUtil.bind(root.findViewById(R.id.title_layout));
        btnAddFriend = root.findViewById(R.id.btn_add_friend);
        messageTab = root.findViewById(R.id.message_tab);
        messageViewPager = root.findViewById(R.id.message_viewPager);
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_message, parent, attach, null);
    }
}
