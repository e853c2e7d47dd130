/*
 * Gives typed access to the views of the edit-friend-info layout, each found by id once in the
 * constructor, after the superclass constructor has run with the same component and root. The
 * inflate overloads hand the activity_edit_friend_info layout id to inflateInternal, and the short
 * form supplies no parent and no attaching.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.widget.SwitchCompat;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class ActivityEditFriendInfoBinding extends LayoutBinding {
    public final View viewStatus;
    public final View closeImageView;
    public final EditText nickEditText;
    public final SwitchCompat shieldSwitchButton;
    public final View watchTextView;
    public final View deleteTextView;
    public final View saveTextView;

    protected ActivityEditFriendInfoBinding(Object component, View root) {
        super(component, root);
        viewStatus = root.findViewById(R.id.viewStatus);
        closeImageView = root.findViewById(R.id.close_imageView);
        // nickEditText and shieldSwitchButton are typed more narrowly than View, so the generic
        // lookup casts them here, and construction throws ClassCastException if the layout holds
        // another widget class under those ids.
        nickEditText = root.findViewById(R.id.nick_editText);
        shieldSwitchButton = root.findViewById(R.id.shield_switchButton);
        watchTextView = root.findViewById(R.id.watch_textView);
        deleteTextView = root.findViewById(R.id.delete_textView);
        saveTextView = root.findViewById(R.id.save_textView);
    }

    public static ActivityEditFriendInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditFriendInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_edit_friend_info, parent, attach, null);
    }
}
