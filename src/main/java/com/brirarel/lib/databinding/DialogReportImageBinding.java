/*
 * Binding for the dialog_report_image layout with no view fields; the one-argument inflate
 * forwards with a null parent.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class DialogReportImageBinding extends LayoutBinding {

    /**
     * Protected, so the concrete DialogReportImageBindingImpl builds it.
     */
    protected DialogReportImageBinding(Object component, View root) {
        super(component, root);
    }

    public static DialogReportImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogReportImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_report_image, parent, attach, null);
    }
}
