/*
 * Concrete binding for activity_login_wechat; the constructor passes both arguments straight to
 * its parent.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityLoginWechatBindingImpl extends ActivityLoginWechatBinding {
    public ActivityLoginWechatBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
