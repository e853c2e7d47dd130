/*
 * Concrete binding that only passes the component and root up; all view lookups happen in
 * ActivityAddFriendBinding's constructor.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAddFriendBindingImpl extends ActivityAddFriendBinding {
    public ActivityAddFriendBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
