/*
 * Resolves the guard screen's add-friend view and recycler view by id once, in the constructor. It
 * inflates the activity_guard layout through inflateInternal, and the one-argument inflate uses no
 * parent.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class ActivityGuardBinding extends LayoutBinding {
    public final View addFriendLayout;
    public final RecyclerView guardRecyclerView;

    protected ActivityGuardBinding(Object component, View root) {
        super(component, root);
        addFriendLayout = root.findViewById(R.id.add_friend_layout);
        // If the id is missing, findViewById returns null, so this final field is left null
        // instead of failing here.
        guardRecyclerView = root.findViewById(R.id.guard_recyclerView);
    }

    public static ActivityGuardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGuardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_guard, parent, attach, null);
    }
}
