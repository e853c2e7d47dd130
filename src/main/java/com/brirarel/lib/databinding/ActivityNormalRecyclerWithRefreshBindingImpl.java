/*
 * Concrete binding for activity_normal_recycler_with_refresh; its constructor only forwards the
 * component and root to the abstract binding.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityNormalRecyclerWithRefreshBindingImpl extends ActivityNormalRecyclerWithRefreshBinding {
    public ActivityNormalRecyclerWithRefreshBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
