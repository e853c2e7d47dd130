// Stand-in for the Tencent map SDK (native, not runnable here): a marker kept by the map.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.view.View;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;
    private final View view;
    private LatLng position;
    private Animation animation;

    public Marker(MarkerOptions options, List<Marker> owner, View view) {
        this.options = options;
        this.owner = owner;
        this.view = view;
        position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        view.invalidate();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public Animation getAnimation() {
        return animation;
    }

    /**
     * Plays nothing in this stub and only reports whether an animation is set; the SDK runs it on
     * the marker.
     */
    public boolean startAnimation() {
        return animation != null;
    }

    public void remove() {
        owner.remove(this);
        view.invalidate();
    }
}
