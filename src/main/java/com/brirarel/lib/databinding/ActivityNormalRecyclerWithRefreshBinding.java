/*
 * Binding for the activity_normal_recycler_with_refresh layout; like the other recycler bindings
 * it exposes no fields, so the refresh and list views must be found by the caller.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class ActivityNormalRecyclerWithRefreshBinding extends LayoutBinding {

    protected ActivityNormalRecyclerWithRefreshBinding(Object component, View root) {
        super(component, root);
    }

    public static ActivityNormalRecyclerWithRefreshBinding inflate(LayoutInflater inflater) {
        // BaseActivity calls this static inflate(LayoutInflater) by reflection, so its signature
        // must stay exactly as is.
        return inflate(inflater, null, false);
    }

    public static ActivityNormalRecyclerWithRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_normal_recycler_with_refresh, parent, attach, null);
    }
}
