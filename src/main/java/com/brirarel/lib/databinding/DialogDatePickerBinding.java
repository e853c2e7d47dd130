/*
 * Binding for a date picker dialog that holds the title, the platform DatePicker and the cancel
 * and confirm texts. All four are found by id once, when the binding is constructed.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import com.brirarel.lib.R;

public abstract class DialogDatePickerBinding extends LayoutBinding {
    public final TextView titleTextView;
    /**
     * A platform DatePicker: callers read the chosen year, month and day from it, and its month is
     * zero-based.
     */
    public final DatePicker datePicker;
    public final TextView cancelTextView;
    public final TextView confirmTextView;

    protected DialogDatePickerBinding(Object component, View root) {
        super(component, root);
        titleTextView = root.findViewById(R.id.title_textView);
        datePicker = root.findViewById(R.id.date_picker);
        cancelTextView = root.findViewById(R.id.cancel_textView);
        confirmTextView = root.findViewById(R.id.confirm_textView);
    }

    public static DialogDatePickerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root comes back unattached, ready for a dialog.
        return inflate(inflater, null, false);
    }

    public static DialogDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_date_picker, parent, attach, null);
    }
}
