/*
 * Concrete network error dialog binding; constructing it runs both button lookups.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogNetworkErrorBindingImpl extends DialogNetworkErrorBinding {
    public DialogNetworkErrorBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
