/*
 * Concrete subclass of ActivityGuardBinding that adds nothing beyond forwarding its constructor
 * arguments.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityGuardBindingImpl extends ActivityGuardBinding {
    public ActivityGuardBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
