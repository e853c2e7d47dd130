/*
 * Inflates layout_normal_recycler_with_refresh. Unlike the plain recycler binding it keeps no
 * fields, so any view inside it must be found from the root by the caller.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class LayoutNormalRecyclerWithRefreshBinding extends LayoutBinding {

    protected LayoutNormalRecyclerWithRefreshBinding(Object component, View root) {
        super(component, root);
    }

    public static LayoutNormalRecyclerWithRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNormalRecyclerWithRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.layout_normal_recycler_with_refresh, parent, attach, null);
    }
}
