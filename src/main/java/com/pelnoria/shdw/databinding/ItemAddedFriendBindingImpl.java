/*
 * Concrete subclass of ItemAddedFriendBinding that only forwards the component and root.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemAddedFriendBindingImpl extends ItemAddedFriendBinding {
    public ItemAddedFriendBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
