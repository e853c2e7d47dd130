/*
 * Concrete binding for dialog_phone_number_bind; the constructor forwards the component and root
 * unchanged to its parent.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogPhoneNumberBindBindingImpl extends DialogPhoneNumberBindBinding {
    public DialogPhoneNumberBindBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
