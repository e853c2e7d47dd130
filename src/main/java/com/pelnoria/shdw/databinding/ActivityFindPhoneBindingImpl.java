/*
 * Concrete subclass of ActivityFindPhoneBinding that only forwards its component and root to the
 * superclass.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityFindPhoneBindingImpl extends ActivityFindPhoneBinding {
    public ActivityFindPhoneBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
