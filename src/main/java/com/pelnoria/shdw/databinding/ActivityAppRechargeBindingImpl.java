/*
 * Concrete subclass of ActivityAppRechargeBinding that only passes the component and the root view
 * up to it.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAppRechargeBindingImpl extends ActivityAppRechargeBinding {
    public ActivityAppRechargeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
