/*
 * Binding for a general message dialog with title, message body, positive and negative TextViews,
 * each looked up by id once at construction.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brirarel.lib.R;

public abstract class DialogMessageBinding extends LayoutBinding {
    public final TextView messageTitle;
    public final TextView messageMessage;
    public final TextView messagePositive;
    public final TextView messageNegative;

    protected DialogMessageBinding(Object component, View root) {
        super(component, root);
        messageTitle = root.findViewById(R.id.message_title);
        messageMessage = root.findViewById(R.id.message_message);
        messagePositive = root.findViewById(R.id.message_positive);
        // findViewById returns null for an id absent from the layout, which leaves that field null
        // rather than failing here.
        messageNegative = root.findViewById(R.id.message_negative);
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_message, parent, attach, null);
    }
}
