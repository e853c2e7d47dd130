/*
 * Concrete report image question binding whose constructor does nothing but forward the component
 * and root.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemReportImageQuestionBindingImpl extends ItemReportImageQuestionBinding {
    public ItemReportImageQuestionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
