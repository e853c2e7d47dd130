/*
 * Concrete subclass of ActivityHelpBinding that just forwards the component and root to its
 * constructor.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {
    public ActivityHelpBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
