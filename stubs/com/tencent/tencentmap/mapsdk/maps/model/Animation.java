// Stand-in for the Tencent map SDK (native, not runnable here): a marker animation, kept but not played.
package com.tencent.tencentmap.mapsdk.maps.model;

public abstract class Animation {
    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
