// Stand-in for the Tencent map SDK (native, not runnable here): animations of a marker run together, kept but not played.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    private final List<Animation> animations = new ArrayList<>();

    /**
     * shareInterpolator is ignored in this stub.
     */
    public AnimationSet(boolean shareInterpolator) {
    }

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }
}
