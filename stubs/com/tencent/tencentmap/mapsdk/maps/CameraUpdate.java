// Stand-in for the Tencent map SDK (native, not runnable here): a camera change; NaN fields and a null target keep the current value.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom, tilt, bearing;

    CameraUpdate(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    CameraPosition apply(CameraPosition from) {
        return new CameraPosition(target != null ? target : from.target,
                Float.isNaN(zoom) ? from.zoom : zoom,
                Float.isNaN(tilt) ? from.tilt : tilt,
                Float.isNaN(bearing) ? from.bearing : bearing);
    }
}
