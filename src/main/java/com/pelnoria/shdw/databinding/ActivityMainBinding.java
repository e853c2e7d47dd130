/*
 * Collects the main screen's views: the user list, several image and layout views, and the map,
 * each looked up by id once during construction. The short inflate uses no parent and no attaching
 * and defers to the long form, which passes the activity_main layout id to inflateInternal.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public abstract class ActivityMainBinding extends LayoutBinding {
    public final RecyclerView userRecyclerView;
    public final View messageImageView;
    public final View backLocationImageView;
    public final View addFriendLayout;
    public final View findPhoneLayout;
    public final View guardLayout;
    public final View helpImageView;
    public final View userImageView;
    /**
     * The field is cast to MapView when assigned, so a layout with a mismatched class under
     * map_view fails here.
     */
    public final MapView mapView;

    protected ActivityMainBinding(Object component, View root) {
        super(component, root);
        userRecyclerView = root.findViewById(R.id.user_recyclerView);
        messageImageView = root.findViewById(R.id.message_imageView);
        backLocationImageView = root.findViewById(R.id.back_location_imageView);
        // ActivityGuardBinding uses the id add_friend_layout too. Each binding searches only its
        // own root, so the shared id does not mix the two screens' views.
        addFriendLayout = root.findViewById(R.id.add_friend_layout);
        findPhoneLayout = root.findViewById(R.id.find_phone_layout);
        guardLayout = root.findViewById(R.id.guard_layout);
        helpImageView = root.findViewById(R.id.help_imageView);
        userImageView = root.findViewById(R.id.user_imageView);
        mapView = root.findViewById(R.id.map_view);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_main, parent, attach, null);
    }
}
