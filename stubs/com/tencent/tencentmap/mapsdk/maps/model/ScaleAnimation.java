// Stand-in for the Tencent map SDK (native, not runnable here): a scale animation of a marker, kept but not played.
package com.tencent.tencentmap.mapsdk.maps.model;

public class ScaleAnimation extends Animation {
    /**
     * All scale factors are ignored in this stub.
     */
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }
}
