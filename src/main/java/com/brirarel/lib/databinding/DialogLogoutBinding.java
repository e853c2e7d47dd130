/*
 * Binding for the logout confirmation layout, holding the confirm and cancel controls found by id
 * in the constructor.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class DialogLogoutBinding extends LayoutBinding {
    /**
     * Both buttons are typed as View, so only click and visibility handling is available without a
     * cast.
     */
    public final View confirmButton;
    public final View cancelButton;

    protected DialogLogoutBinding(Object component, View root) {
        super(component, root);
        confirmButton = root.findViewById(R.id.confirm_button);
        cancelButton = root.findViewById(R.id.cancel_button);
    }

    public static DialogLogoutBinding inflate(LayoutInflater inflater) {
        // Detached root for use as a dialog's content.
        return inflate(inflater, null, false);
    }

    public static DialogLogoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_logout, parent, attach, null);
    }
}
