/*
 * Holds the image and text views of the layout_empty layout, found by id once in the constructor
 * after LayoutBinding has tagged the root. Callers set the picture and message through these
 * fields, and the inflate overloads create the tree via inflateInternal.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.brirarel.lib.R;

public abstract class LayoutEmptyBinding extends LayoutBinding {
    public final ImageView emptyImageView;
    public final TextView emptyTextView;

    protected LayoutEmptyBinding(Object component, View root) {
        super(component, root);
        emptyImageView = root.findViewById(R.id.empty_imageView);
        emptyTextView = root.findViewById(R.id.empty_textView);
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.layout_empty, parent, attach, null);
    }
}
