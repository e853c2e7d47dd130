/*
 * Concrete subclass of ActivityMessageBinding that forwards the component and root without adding
 * anything.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {
    public ActivityMessageBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
