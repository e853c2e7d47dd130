/*
 * Exposes the single to_recharge_textView of the dialog_is_friend layout as a TextView, resolved
 * at construction. It inflates that layout through inflateInternal.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class DialogIsFriendBinding extends LayoutBinding {
    /**
     * Other dialogs here type the same id as View. Here the TextView type means the lookup casts,
     * and it throws ClassCastException if that view is of another class.
     */
    public final TextView toRechargeTextView;

    protected DialogIsFriendBinding(Object component, View root) {
        super(component, root);
        toRechargeTextView = root.findViewById(R.id.to_recharge_textView);
    }

    public static DialogIsFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogIsFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_is_friend, parent, attach, null);
    }
}
