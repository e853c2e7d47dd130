/*
 * Binding for the network error dialog, with its cancel and settings buttons found by their
 * camel-case ids.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class DialogNetworkErrorBinding extends LayoutBinding {
    public final View btnCancel;
    public final View btnSetting;

    protected DialogNetworkErrorBinding(Object component, View root) {
        super(component, root);
        // These ids are btnCancel and btnSetting, unlike the snake_case ids elsewhere, so the
        // layout must use these exact names.
        btnCancel = root.findViewById(R.id.btnCancel);
        btnSetting = root.findViewById(R.id.btnSetting);
    }

    public static DialogNetworkErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNetworkErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_network_error, parent, attach, null);
    }
}
