/*
 * Concrete black title bar binding; all view lookups happen in TitleTopBlackBinding.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TitleTopBlackBindingImpl extends TitleTopBlackBinding {
    public TitleTopBlackBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
