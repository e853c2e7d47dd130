/*
 * Concrete image share dialog binding; its constructor forwards component and root without adding
 * lookups.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogImageShareBindingImpl extends DialogImageShareBinding {
    public DialogImageShareBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
