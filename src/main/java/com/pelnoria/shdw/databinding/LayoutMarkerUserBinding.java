/*
 * Binding for layout_marker_user that exposes the avatar image view. Both inflate overloads go
 * through inflateInternal with that layout id, and the constructor looks the view up in the root
 * once.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class LayoutMarkerUserBinding extends LayoutBinding {
    public final ImageView avatarImageView;

    protected LayoutMarkerUserBinding(Object component, View root) {
        super(component, root);
        // Resolved once at construction into a final field; findViewById yields null if the
        // inflated layout has no avatar_imageView.
        avatarImageView = root.findViewById(R.id.avatar_imageView);
    }

    public static LayoutMarkerUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMarkerUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.layout_marker_user, parent, attach, null);
    }
}
