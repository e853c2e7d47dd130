/*
 * Title bar binding for the title_top_black layout, with the back, title and function text views
 * found by id in the constructor. TitleTopWhiteBinding looks up the same ids on title_top_white,
 * so code touching only these three fields works with either bar.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brirarel.lib.R;

public abstract class TitleTopBlackBinding extends LayoutBinding {
    public final TextView backTextView;
    public final TextView titleTextView;
    public final TextView functionTextView;

    protected TitleTopBlackBinding(Object component, View root) {
        super(component, root);
        backTextView = root.findViewById(R.id.back_textView);
        titleTextView = root.findViewById(R.id.title_textView);
        functionTextView = root.findViewById(R.id.function_textView);
    }

    public static TitleTopBlackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleTopBlackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.title_top_black, parent, attach, null);
    }
}
