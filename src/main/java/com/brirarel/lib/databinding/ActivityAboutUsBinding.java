/*
 * Binding for the activity_about_us layout with no child view fields; the one-argument inflate
 * forwards to the three-argument form.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class ActivityAboutUsBinding extends LayoutBinding {

    protected ActivityAboutUsBinding(Object component, View root) {
        super(component, root);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns a detached root, as BaseActivity needs before
        // setContentView.
        return inflate(inflater, null, false);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_about_us, parent, attach, null);
    }
}
