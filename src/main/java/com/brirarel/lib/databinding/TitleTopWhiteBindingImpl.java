/*
 * Concrete white title bar binding; all view lookups happen in TitleTopWhiteBinding.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TitleTopWhiteBindingImpl extends TitleTopWhiteBinding {
    public TitleTopWhiteBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
