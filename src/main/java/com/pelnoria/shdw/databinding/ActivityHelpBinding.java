/*
 * Holds the help screen's recycler view and its add and ask views, which are found by id when the
 * binding is constructed. Inflation goes through inflateInternal with the activity_help layout,
 * and the single-argument overload passes a null parent and false for attaching.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class ActivityHelpBinding extends LayoutBinding {
    public final RecyclerView helpRecyclerView;
    public final View addLayout;
    public final View askLayout;

    protected ActivityHelpBinding(Object component, View root) {
        super(component, root);
        // The field is typed RecyclerView, so a view of any other class under help_recyclerView
        // throws ClassCastException here.
        helpRecyclerView = root.findViewById(R.id.help_recyclerView);
        addLayout = root.findViewById(R.id.add_layout);
        askLayout = root.findViewById(R.id.ask_layout);
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_help, parent, attach, null);
    }
}
