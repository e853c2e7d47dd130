/*
 * Inflates the item_added_friend layout through inflateInternal and declares no view fields of its
 * own. The one-argument inflate delegates to the three-argument one with a null parent and no
 * attaching.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class ItemAddedFriendBinding extends LayoutBinding {

    protected ItemAddedFriendBinding(Object component, View root) {
        super(component, root);
    }

    public static ItemAddedFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddedFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.item_added_friend, parent, attach, null);
    }
}
