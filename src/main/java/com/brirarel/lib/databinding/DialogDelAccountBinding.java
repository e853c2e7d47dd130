/*
 * Binding for the dialog_del_account layout without view fields; both inflate overloads resolve to
 * inflateInternal with this layout id.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class DialogDelAccountBinding extends LayoutBinding {

    /**
     * Protected, so the concrete DialogDelAccountBindingImpl is the way to construct one.
     */
    protected DialogDelAccountBinding(Object component, View root) {
        super(component, root);
    }

    public static DialogDelAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDelAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_del_account, parent, attach, null);
    }
}
