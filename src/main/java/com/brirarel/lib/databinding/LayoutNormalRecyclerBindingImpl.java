/*
 * Concrete recycler binding; listRecyclerView is found by the parent constructor this one calls.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutNormalRecyclerBindingImpl extends LayoutNormalRecyclerBinding {
    public LayoutNormalRecyclerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
