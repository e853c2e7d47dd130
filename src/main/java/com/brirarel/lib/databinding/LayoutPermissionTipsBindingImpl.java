/*
 * Concrete permission tips binding; tipsTextView is set up entirely by the superclass constructor.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutPermissionTipsBindingImpl extends LayoutPermissionTipsBinding {
    public LayoutPermissionTipsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
