/*
 * Inflates fragment_guide_choice with the shared LayoutBinding behaviour. It keeps no view fields,
 * and the short inflate overload passes a null parent and no attach.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class FragmentGuideChoiceBinding extends LayoutBinding {

    protected FragmentGuideChoiceBinding(Object component, View root) {
        super(component, root);
    }

    public static FragmentGuideChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGuideChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.fragment_guide_choice, parent, attach, null);
    }
}
