/*
 * Concrete subclass of DialogAddFriendRechargeBinding that adds nothing beyond the forwarding
 * constructor.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogAddFriendRechargeBindingImpl extends DialogAddFriendRechargeBinding {
    public DialogAddFriendRechargeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
