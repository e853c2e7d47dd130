/*
 * Concrete guide choice binding whose constructor only hands the component and root to its
 * superclass.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentGuideChoiceBindingImpl extends FragmentGuideChoiceBinding {
    public FragmentGuideChoiceBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
