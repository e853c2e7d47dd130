/*
 * Binding for the activity_test layout without view fields; both inflate overloads end in
 * inflateInternal with R.layout.activity_test.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class ActivityTestBinding extends LayoutBinding {

    protected ActivityTestBinding(Object component, View root) {
        super(component, root);
    }

    public static ActivityTestBinding inflate(LayoutInflater inflater) {
        // The parent is null and attach is false, matching what BaseActivity expects from its
        // reflective call.
        return inflate(inflater, null, false);
    }

    public static ActivityTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_test, parent, attach, null);
    }
}
