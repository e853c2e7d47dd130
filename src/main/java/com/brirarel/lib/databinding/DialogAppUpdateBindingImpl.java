/*
 * Concrete app update dialog binding; the constructor only forwards the component and root upward.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogAppUpdateBindingImpl extends DialogAppUpdateBinding {
    public DialogAppUpdateBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
