/*
 * Binding for the add-friend layout. The constructor looks up every view once by id, and binds the
 * included title and list layouts to their own binding types through DataBindingUtil. inflate
 * passes the layout id to inflateInternal with no component, and the one-argument form inflates
 * without a parent.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.brirarel.lib.databinding.LayoutBinding;
import com.brirarel.lib.databinding.LayoutNormalRecyclerBinding;
import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.pelnoria.shdw.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;

public abstract class ActivityAddFriendBinding extends LayoutBinding {
    /**
     * Each field is final and set once in the constructor; an id missing from the layout leaves
     * its field null.
     */
    public final TitleTopWhiteBinding titleLayout;
    public final BannerViewPager<Integer> banner;
    public final DrawableIndicator indicator;
    public final TextView chooseTextView;
    public final TextView bindTextView;
    public final View shareLayout;
    public final EditText phoneEditText;
    public final TextView friendCountTextView;
    public final LayoutNormalRecyclerBinding listLayout;

    protected ActivityAddFriendBinding(Object component, View root) {
        super(component, root);
        // bind returns the nested binding for the included layout, so its own views are reached
        // through titleLayout.
        titleLayout = DataBindingUtil.bind(root.findViewById(R.id.title_layout));
        banner = root.findViewById(R.id.banner);
        indicator = root.findViewById(R.id.indicator);
        chooseTextView = root.findViewById(R.id.choose_textView);
        bindTextView = root.findViewById(R.id.bind_textView);
        shareLayout = root.findViewById(R.id.share_layout);
        phoneEditText = root.findViewById(R.id.phone_editText);
        friendCountTextView = root.findViewById(R.id.friend_count_textView);
        listLayout = DataBindingUtil.bind(root.findViewById(R.id.list_layout));
    }

    public static ActivityAddFriendBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root comes back unattached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityAddFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_add_friend, parent, attach, null);
    }
}
