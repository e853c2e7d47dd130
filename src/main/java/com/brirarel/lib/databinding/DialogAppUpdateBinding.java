/*
 * Binding for the dialog_app_update layout with no view fields; the one-argument inflate returns a
 * root not attached to any parent.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class DialogAppUpdateBinding extends LayoutBinding {

    /**
     * Protected, so instances come only from subclasses such as DialogAppUpdateBindingImpl.
     */
    protected DialogAppUpdateBinding(Object component, View root) {
        super(component, root);
    }

    public static DialogAppUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_app_update, parent, attach, null);
    }
}
