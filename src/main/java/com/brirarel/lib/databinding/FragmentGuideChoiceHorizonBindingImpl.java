/*
 * Concrete binding for the horizontal guide choice layout; it adds no views and only forwards its
 * arguments.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentGuideChoiceHorizonBindingImpl extends FragmentGuideChoiceHorizonBinding {
    public FragmentGuideChoiceHorizonBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
