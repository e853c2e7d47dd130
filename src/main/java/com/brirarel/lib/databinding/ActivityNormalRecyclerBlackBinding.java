/*
 * Binding for the activity_normal_recycler_black layout, a separate layout id from the plain
 * recycler one, with no view fields of its own.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class ActivityNormalRecyclerBlackBinding extends LayoutBinding {

    protected ActivityNormalRecyclerBlackBinding(Object component, View root) {
        super(component, root);
    }

    public static ActivityNormalRecyclerBlackBinding inflate(LayoutInflater inflater) {
        // This is the overload BaseActivity finds by reflection; it gives no parent, so the root
        // is returned detached.
        return inflate(inflater, null, false);
    }

    public static ActivityNormalRecyclerBlackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_normal_recycler_black, parent, attach, null);
    }
}
