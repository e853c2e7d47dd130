/*
 * Concrete view pager binding; construction just forwards the component and root to its parent.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogViewPagerBindingImpl extends DialogViewPagerBinding {
    public DialogViewPagerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
