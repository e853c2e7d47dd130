/*
 * Inflates the activity_start layout through inflateInternal and declares no view fields of its
 * own.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class ActivityStartBinding extends LayoutBinding {

    protected ActivityStartBinding(Object component, View root) {
        super(component, root);
    }

    /**
     * Passes a null parent and false, so nothing is attached and the caller must place the
     * returned root itself.
     */
    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_start, parent, attach, null);
    }
}
