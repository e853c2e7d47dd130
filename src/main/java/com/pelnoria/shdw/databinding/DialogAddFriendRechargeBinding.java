/*
 * Exposes the two action views of the add-friend recharge dialog, to_recharge_textView and
 * cancel_textView, found by id at construction. It inflates dialog_add_friend_recharge through
 * inflateInternal.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class DialogAddFriendRechargeBinding extends LayoutBinding {
    public final View toRechargeTextView;
    public final View cancelTextView;

    protected DialogAddFriendRechargeBinding(Object component, View root) {
        super(component, root);
        toRechargeTextView = root.findViewById(R.id.to_recharge_textView);
        // Both fields are plain View, so no cast happens and any widget class under these ids is
        // accepted. A missing id leaves the field null.
        cancelTextView = root.findViewById(R.id.cancel_textView);
    }

    public static DialogAddFriendRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAddFriendRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_add_friend_recharge, parent, attach, null);
    }
}
