/*
 * Binding for the dialog_image_share layout with no view fields; the single-argument inflate
 * forwards with no parent and no attach.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class DialogImageShareBinding extends LayoutBinding {

    /**
     * Protected, so instances come from the Impl subclass.
     */
    protected DialogImageShareBinding(Object component, View root) {
        super(component, root);
    }

    public static DialogImageShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogImageShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_image_share, parent, attach, null);
    }
}
