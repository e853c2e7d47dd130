/*
 * Inflates the item_help_user layout through inflateInternal without declaring any view fields.
 * The one-argument inflate passes a null parent and false, so nothing is attached.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class ItemHelpUserBinding extends LayoutBinding {

    protected ItemHelpUserBinding(Object component, View root) {
        super(component, root);
    }

    public static ItemHelpUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHelpUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.item_help_user, parent, attach, null);
    }
}
