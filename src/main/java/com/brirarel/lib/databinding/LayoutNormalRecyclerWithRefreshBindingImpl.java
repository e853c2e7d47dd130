/*
 * Concrete binding for the recycler-with-refresh layout, adding nothing to the abstract class it
 * extends.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutNormalRecyclerWithRefreshBindingImpl extends LayoutNormalRecyclerWithRefreshBinding {
    public LayoutNormalRecyclerWithRefreshBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
