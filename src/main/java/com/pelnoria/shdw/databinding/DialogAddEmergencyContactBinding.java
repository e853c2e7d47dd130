/*
 * Holds the views of the add-emergency-contact dialog, found by id in the constructor: the close
 * and cancel views, the contact and relative text views, and the add view. The
 * dialog_add_emergency_contact layout is inflated through inflateInternal, and the one-argument
 * inflate supplies no parent.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class DialogAddEmergencyContactBinding extends LayoutBinding {
    public final View closeImageView;
    public final View cancelTextView;
    /**
     * contactTextView and relativeTextView are typed TextView, so callers can set their text
     * without casting. The cast happens here instead and throws if the layout uses another view
     * class.
     */
    public final TextView contactTextView;
    public final TextView relativeTextView;
    public final View addTextView;

    protected DialogAddEmergencyContactBinding(Object component, View root) {
        super(component, root);
        closeImageView = root.findViewById(R.id.close_imageView);
        cancelTextView = root.findViewById(R.id.cancel_textView);
        contactTextView = root.findViewById(R.id.contact_textView);
        relativeTextView = root.findViewById(R.id.relative_textView);
        addTextView = root.findViewById(R.id.add_textView);
    }

    public static DialogAddEmergencyContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAddEmergencyContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_add_emergency_contact, parent, attach, null);
    }
}
