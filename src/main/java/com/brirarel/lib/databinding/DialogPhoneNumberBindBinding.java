/*
 * Binding for the dialog_phone_number_bind layout without view fields; the inflate overloads end
 * in inflateInternal with this layout id.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class DialogPhoneNumberBindBinding extends LayoutBinding {

    protected DialogPhoneNumberBindBinding(Object component, View root) {
        super(component, root);
    }

    public static DialogPhoneNumberBindBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back detached for a dialog.
        return inflate(inflater, null, false);
    }

    public static DialogPhoneNumberBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_phone_number_bind, parent, attach, null);
    }
}
