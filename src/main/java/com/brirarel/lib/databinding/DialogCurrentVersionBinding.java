/*
 * Binding for the dialog_current_version layout; it holds no view fields, so callers find its text
 * views through their own lookups.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class DialogCurrentVersionBinding extends LayoutBinding {

    protected DialogCurrentVersionBinding(Object component, View root) {
        super(component, root);
    }

    public static DialogCurrentVersionBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until the root is
        // placed in a container.
        return inflate(inflater, null, false);
    }

    public static DialogCurrentVersionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_current_version, parent, attach, null);
    }
}
