/*
 * Inflates item_report_image_question into a binding with no view fields or variables. Every
 * binding hook it inherits from LayoutBinding does nothing, so no view is updated after inflation.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class ItemReportImageQuestionBinding extends LayoutBinding {

    protected ItemReportImageQuestionBinding(Object component, View root) {
        super(component, root);
    }

    public static ItemReportImageQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReportImageQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.item_report_image_question, parent, attach, null);
    }
}
