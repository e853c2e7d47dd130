/*
 * Concrete subclass of ActivityFriendTrackingBinding whose constructor passes the component and
 * root straight to it.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityFriendTrackingBindingImpl extends ActivityFriendTrackingBinding {
    public ActivityFriendTrackingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
