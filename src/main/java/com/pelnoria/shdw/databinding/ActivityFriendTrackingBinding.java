/*
 * Exposes the friend-tracking layout's two text views, the watch_tracking_textView view and the
 * map, all resolved by id when the binding is built. The short inflate passes no parent and no
 * attaching to the long one, which gives the layout id to inflateInternal.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public abstract class ActivityFriendTrackingBinding extends LayoutBinding {
    public final TextView startTextView;
    public final TextView nameTextView;
    public final View watchTrackingTextView;
    public final MapView trackingMap;

    protected ActivityFriendTrackingBinding(Object component, View root) {
        super(component, root);
        startTextView = root.findViewById(R.id.start_textView);
        nameTextView = root.findViewById(R.id.name_textView);
        watchTrackingTextView = root.findViewById(R.id.watch_tracking_textView);
        // The lookup is cast to MapView, so a different view class under tracking_map makes
        // construction fail with ClassCastException.
        trackingMap = root.findViewById(R.id.tracking_map);
    }

    public static ActivityFriendTrackingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFriendTrackingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_friend_tracking, parent, attach, null);
    }
}
