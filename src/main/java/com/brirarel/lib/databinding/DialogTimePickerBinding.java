/*
 * Inflates the dialog_time_picker layout through inflateInternal. Unlike the text picker binding
 * it keeps no view fields, so its views are reached only through the root.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class DialogTimePickerBinding extends LayoutBinding {

    protected DialogTimePickerBinding(Object component, View root) {
        super(component, root);
    }

    public static DialogTimePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_time_picker, parent, attach, null);
    }
}
