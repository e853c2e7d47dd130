/*
 * Concrete subclass of ActivityWallpaperListBinding that just passes the component and root to the
 * superclass.
 */
package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityWallpaperListBindingImpl extends ActivityWallpaperListBinding {
    public ActivityWallpaperListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
