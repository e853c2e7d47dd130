/*
 * Exposes the to_recharge_textView view of the dialog_not_register layout, resolved once at
 * construction. It inflates that layout through inflateInternal.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class DialogNotRegisterBinding extends LayoutBinding {
    public final View toRechargeTextView;

    protected DialogNotRegisterBinding(Object component, View root) {
        super(component, root);
        // If the layout has no view with this id, findViewById returns null and the field stays
        // null.
        toRechargeTextView = root.findViewById(R.id.to_recharge_textView);
    }

    public static DialogNotRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNotRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_not_register, parent, attach, null);
    }
}
