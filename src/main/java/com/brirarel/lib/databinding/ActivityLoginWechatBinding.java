/*
 * Binding for the activity_login_wechat layout with no view fields; inflating without a parent
 * yields a detached root for setContentView.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class ActivityLoginWechatBinding extends LayoutBinding {

    protected ActivityLoginWechatBinding(Object component, View root) {
        super(component, root);
    }

    public static ActivityLoginWechatBinding inflate(LayoutInflater inflater) {
        // BaseActivity calls this single-argument overload by reflection, so renaming it or
        // changing its parameter breaks screens using this binding.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginWechatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_login_wechat, parent, attach, null);
    }
}
