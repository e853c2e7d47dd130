// Stand-in for the Tencent map SDK (native, not runnable here): a fade animation of a marker, kept but not played.
package com.tencent.tencentmap.mapsdk.maps.model;

public class AlphaAnimation extends Animation {
    /**
     * Both alphas are ignored in this stub, so no fade is kept.
     */
    public AlphaAnimation(float fromAlpha, float toAlpha) {
    }
}
