// Stand-in for the Tencent map SDK (native, not runnable here): map UI options, accepted and unused.
package com.tencent.tencentmap.mapsdk.maps;

public final class UiSettings {
    /**
     * Does nothing in this stub; the SDK moves its logo.
     */
    public void setLogoPosition(int anchor, int[] margins) {
    }
}
