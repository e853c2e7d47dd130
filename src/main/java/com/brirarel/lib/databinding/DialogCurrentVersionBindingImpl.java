/*
 * Concrete binding for dialog_current_version; its constructor adds no lookups beyond the
 * parent's.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogCurrentVersionBindingImpl extends DialogCurrentVersionBinding {
    public DialogCurrentVersionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
