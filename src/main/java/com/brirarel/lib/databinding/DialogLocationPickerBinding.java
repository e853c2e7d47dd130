/*
 * Binding for the dialog_location_picker layout; it keeps no child view fields, so picker views
 * must be looked up by the caller.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class DialogLocationPickerBinding extends LayoutBinding {

    protected DialogLocationPickerBinding(Object component, View root) {
        super(component, root);
    }

    public static DialogLocationPickerBinding inflate(LayoutInflater inflater) {
        // With no parent, the returned root is detached and suited to a dialog's content.
        return inflate(inflater, null, false);
    }

    public static DialogLocationPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_location_picker, parent, attach, null);
    }
}
