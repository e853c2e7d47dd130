/*
 * Exposes the burglar-alarm dialog's image view and stop view, each resolved by id once in the
 * constructor. It inflates dialog_burglar_alarm through inflateInternal with an optional parent.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class DialogBurglarAlarmBinding extends LayoutBinding {
    public final View burglarImageView;
    public final View stopTextView;

    protected DialogBurglarAlarmBinding(Object component, View root) {
        super(component, root);
        burglarImageView = root.findViewById(R.id.burglar_imageView);
        stopTextView = root.findViewById(R.id.stop_textView);
    }

    /**
     * With no parent given, the inflated root is not attached, so the caller has to place it.
     */
    public static DialogBurglarAlarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBurglarAlarmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_burglar_alarm, parent, attach, null);
    }
}
