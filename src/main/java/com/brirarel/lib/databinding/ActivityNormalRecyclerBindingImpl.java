/*
 * Concrete binding for activity_normal_recycler; construction does nothing beyond the parent
 * constructor's work.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityNormalRecyclerBindingImpl extends ActivityNormalRecyclerBinding {
    public ActivityNormalRecyclerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
