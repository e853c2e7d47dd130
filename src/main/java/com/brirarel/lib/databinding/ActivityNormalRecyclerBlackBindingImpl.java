/*
 * Concrete binding for activity_normal_recycler_black; the constructor forwards the component and
 * root unchanged to its parent.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityNormalRecyclerBlackBindingImpl extends ActivityNormalRecyclerBlackBinding {
    public ActivityNormalRecyclerBlackBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
