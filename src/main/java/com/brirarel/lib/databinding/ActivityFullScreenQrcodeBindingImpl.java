/*
 * Concrete full-screen QR code binding; its constructor adds nothing beyond passing component and
 * root upward.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityFullScreenQrcodeBindingImpl extends ActivityFullScreenQrcodeBinding {
    public ActivityFullScreenQrcodeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
