/*
 * Holds the one text view of layout_permission_tips, found by id when the binding is built.
 * Callers set the text themselves, because the binding hooks here never write to views.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brirarel.lib.R;

public abstract class LayoutPermissionTipsBinding extends LayoutBinding {
    public final TextView tipsTextView;

    protected LayoutPermissionTipsBinding(Object component, View root) {
        super(component, root);
        tipsTextView = root.findViewById(R.id.tips_textView);
    }

    public static LayoutPermissionTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPermissionTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.layout_permission_tips, parent, attach, null);
    }
}
