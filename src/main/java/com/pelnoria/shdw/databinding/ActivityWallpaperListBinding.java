/*
 * Gives the wallpaper-list screen its recycler view and a nested title binding, both resolved when
 * the binding is built. The two lookups don't depend on each other, so their order doesn't matter.
 * The activity_wallpaper_list layout is inflated through inflateInternal, and the short overload
 * passes no parent.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.brirarel.lib.databinding.LayoutBinding;
import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.pelnoria.shdw.R;

public abstract class ActivityWallpaperListBinding extends LayoutBinding {
    public final RecyclerView rvWallpaperList;
    public final TitleTopWhiteBinding titleLayout;

    protected ActivityWallpaperListBinding(Object component, View root) {
        super(component, root);
        rvWallpaperList = root.findViewById(R.id.rvWallpaperList);
        // The root of the include is wrapped by DataBindingUtil.bind and cast to
        // TitleTopWhiteBinding.
        titleLayout = DataBindingUtil.bind(root.findViewById(R.id.title_layout));
    }

    public static ActivityWallpaperListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWallpaperListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_wallpaper_list, parent, attach, null);
    }
}
