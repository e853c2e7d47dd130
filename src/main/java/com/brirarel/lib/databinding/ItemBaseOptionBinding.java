/*
 * Inflates item_base_option and holds only the root. For a list item the three-argument inflate is
 * the one that takes the parent, so the root's layout params come from that parent even when
 * attach is false.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class ItemBaseOptionBinding extends LayoutBinding {

    protected ItemBaseOptionBinding(Object component, View root) {
        super(component, root);
    }

    public static ItemBaseOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBaseOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.item_base_option, parent, attach, null);
    }
}
