/*
 * Binding for the activity_normal_recycler layout; it keeps no child view fields, so the list view
 * is reached by the caller's own lookup.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class ActivityNormalRecyclerBinding extends LayoutBinding {

    protected ActivityNormalRecyclerBinding(Object component, View root) {
        super(component, root);
    }

    public static ActivityNormalRecyclerBinding inflate(LayoutInflater inflater) {
        // BaseActivity reflects on this exact static signature taking one LayoutInflater.
        return inflate(inflater, null, false);
    }

    public static ActivityNormalRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_normal_recycler, parent, attach, null);
    }
}
