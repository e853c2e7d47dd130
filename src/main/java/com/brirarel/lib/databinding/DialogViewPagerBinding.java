/*
 * Inflation entry for the dialog_view_pager layout. It exposes no views of its own, so callers
 * read the root, and the one-argument inflate returns that root unattached to any parent.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class DialogViewPagerBinding extends LayoutBinding {

    protected DialogViewPagerBinding(Object component, View root) {
        super(component, root);
    }

    public static DialogViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_view_pager, parent, attach, null);
    }
}
