/*
 * Binding for the activity_full_screen_qrcode layout; it holds no view fields of its own, so
 * callers look up any child view themselves.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class ActivityFullScreenQrcodeBinding extends LayoutBinding {

    protected ActivityFullScreenQrcodeBinding(Object component, View root) {
        super(component, root);
    }

    public static ActivityFullScreenQrcodeBinding inflate(LayoutInflater inflater) {
        // BaseActivity's reflection looks up exactly this static inflate(LayoutInflater) signature
        // on its binding type argument.
        return inflate(inflater, null, false);
    }

    public static ActivityFullScreenQrcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_full_screen_qrcode, parent, attach, null);
    }
}
