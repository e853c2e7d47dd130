// Stand-in for the Tencent map SDK (native, not runnable here): a line kept by the map.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public PolylineOptions getOptions() {
        return options;
    }
}
