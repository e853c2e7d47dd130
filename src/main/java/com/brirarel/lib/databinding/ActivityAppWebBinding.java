/*
 * Binding for the in-app web screen that exposes its WebView and its nested title bar binding,
 * both taken from the inflated root.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;
import com.brirarel.lib.R;

public abstract class ActivityAppWebBinding extends LayoutBinding {
    public final TitleTopWhiteBinding titleLayout;
    public final WebView webView;

    protected ActivityAppWebBinding(Object component, View root) {
        super(component, root);
        // The title_layout view is bound with DataBindingUtil to get a nested TitleTopWhiteBinding
        // rather than a plain view reference.
        titleLayout = DataBindingUtil.bind(root.findViewById(R.id.title_layout));
        webView = root.findViewById(R.id.web_view);
    }

    public static ActivityAppWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAppWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_app_web, parent, attach, null);
    }
}
