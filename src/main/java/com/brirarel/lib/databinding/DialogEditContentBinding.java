/*
 * Binding for the dialog_edit_content layout; it exposes no fields, so any input view inside is
 * found by the caller.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class DialogEditContentBinding extends LayoutBinding {

    protected DialogEditContentBinding(Object component, View root) {
        super(component, root);
    }

    public static DialogEditContentBinding inflate(LayoutInflater inflater) {
        // Gives a null parent and attach false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static DialogEditContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_edit_content, parent, attach, null);
    }
}
