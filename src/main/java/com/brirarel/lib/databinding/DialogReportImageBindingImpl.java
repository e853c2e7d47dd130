/*
 * Concrete report image dialog binding; the constructor only passes component and root upward.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogReportImageBindingImpl extends DialogReportImageBinding {
    public DialogReportImageBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
