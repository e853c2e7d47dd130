/*
 * Concrete empty-state binding; the view lookups happen in LayoutEmptyBinding, not here.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutEmptyBindingImpl extends LayoutEmptyBinding {
    public LayoutEmptyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
