/*
 * Concrete subclass of DialogIsFriendBinding that only forwards the component and root.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogIsFriendBindingImpl extends DialogIsFriendBinding {
    public DialogIsFriendBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
