/*
 * Exposes the to_recharge_textView of the dialog_message_agree_tips layout, typed TextView and
 * resolved in the constructor. Inflation goes through inflateInternal.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class DialogMessageAgreeTipsBinding extends LayoutBinding {
    public final TextView toRechargeTextView;

    protected DialogMessageAgreeTipsBinding(Object component, View root) {
        super(component, root);
        toRechargeTextView = root.findViewById(R.id.to_recharge_textView);
    }

    public static DialogMessageAgreeTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This is the only overload that can supply a parent or an attach flag, because the
     * one-argument form always passes null and false.
     */
    public static DialogMessageAgreeTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_message_agree_tips, parent, attach, null);
    }
}
