/*
 * Concrete subclass of ActivityUserBinding that only forwards its component and root.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityUserBindingImpl extends ActivityUserBinding {
    public ActivityUserBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
