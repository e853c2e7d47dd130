/*
 * Holds the views of the dialog_text_picker layout. The constructor finds the title, wheel, cancel
 * and confirm views by id once, so later code reads fields instead of searching the tree. Both
 * inflate overloads end in inflateInternal with no binding component.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.brirarel.lib.R;

public abstract class DialogTextPickerBinding extends LayoutBinding {
    public final TextView titleTextView;
    public final NumberPicker wheelPicker;
    public final TextView cancelTextView;
    public final TextView confirmTextView;

    protected DialogTextPickerBinding(Object component, View root) {
        super(component, root);
        titleTextView = root.findViewById(R.id.title_textView);
        wheelPicker = root.findViewById(R.id.wheel_picker);
        cancelTextView = root.findViewById(R.id.cancel_textView);
        confirmTextView = root.findViewById(R.id.confirm_textView);
    }

    public static DialogTextPickerBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static DialogTextPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_text_picker, parent, attach, null);
    }
}
