/*
 * Wraps the layout_normal_recycler layout and keeps its RecyclerView in listRecyclerView, looked
 * up once by id. The caller still supplies the adapter and layout manager, since this binding sets
 * nothing on the list.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.brirarel.lib.R;

public abstract class LayoutNormalRecyclerBinding extends LayoutBinding {
    public final RecyclerView listRecyclerView;

    protected LayoutNormalRecyclerBinding(Object component, View root) {
        super(component, root);
        listRecyclerView = root.findViewById(R.id.list_recyclerView);
    }

    public static LayoutNormalRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNormalRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.layout_normal_recycler, parent, attach, null);
    }
}
