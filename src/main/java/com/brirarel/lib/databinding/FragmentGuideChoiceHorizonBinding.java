/*
 * Inflates fragment_guide_choice_horizon, a separate layout from fragment_guide_choice, though
 * both bindings have the same shape. It keeps no view fields, and with attach true the view is
 * added to the given parent during inflation.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.R;

public abstract class FragmentGuideChoiceHorizonBinding extends LayoutBinding {

    protected FragmentGuideChoiceHorizonBinding(Object component, View root) {
        super(component, root);
    }

    public static FragmentGuideChoiceHorizonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGuideChoiceHorizonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.fragment_guide_choice_horizon, parent, attach, null);
    }
}
