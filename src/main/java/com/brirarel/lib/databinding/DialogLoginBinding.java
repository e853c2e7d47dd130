/*
 * Binding for the dialog_login layout, separate from the full login screen binding, and holding no
 * view fields.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class DialogLoginBinding extends LayoutBinding {

    protected DialogLoginBinding(Object component, View root) {
        super(component, root);
    }

    public static DialogLoginBinding inflate(LayoutInflater inflater) {
        // The parent is null and attach false, so the inflated root is not placed anywhere yet.
        return inflate(inflater, null, false);
    }

    public static DialogLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_login, parent, attach, null);
    }
}
