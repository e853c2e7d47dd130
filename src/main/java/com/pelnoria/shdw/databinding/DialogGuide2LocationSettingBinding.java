/*
 * Exposes the close and open views of the location-setting guide dialog, which are looked up by id
 * at construction. It inflates dialog_guide_2_location_setting through inflateInternal.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class DialogGuide2LocationSettingBinding extends LayoutBinding {
    public final View closeTextView;
    public final View openTextView;

    protected DialogGuide2LocationSettingBinding(Object component, View root) {
        super(component, root);
        closeTextView = root.findViewById(R.id.close_textView);
        openTextView = root.findViewById(R.id.open_textView);
    }

    public static DialogGuide2LocationSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogGuide2LocationSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The layout resource name keeps underscores around the digit, as in
        // dialog_guide_2_location_setting, while the class name drops them.
        return inflateInternal(inflater, R.layout.dialog_guide_2_location_setting, parent, attach, null);
    }
}
