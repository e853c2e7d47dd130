/*
 * Concrete binding for dialog_privacy_confirm_again; its constructor runs the three TextView
 * lookups in its parent.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogPrivacyConfirmAgainBindingImpl extends DialogPrivacyConfirmAgainBinding {
    public DialogPrivacyConfirmAgainBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
