/*
 * Concrete subclass of ActivityEditFriendInfoBinding whose constructor only forwards the component
 * and the root view.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityEditFriendInfoBindingImpl extends ActivityEditFriendInfoBinding {
    public ActivityEditFriendInfoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
