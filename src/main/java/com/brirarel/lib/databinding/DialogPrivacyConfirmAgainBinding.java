/*
 * Binding for the second privacy confirmation layout: a body text plus agree and refuse texts,
 * with no title field, unlike DialogAppPricacyBinding.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brirarel.lib.R;

public abstract class DialogPrivacyConfirmAgainBinding extends LayoutBinding {
    public final TextView contentTextView;
    public final TextView agreeTextView;
    public final TextView refuseTextView;

    protected DialogPrivacyConfirmAgainBinding(Object component, View root) {
        super(component, root);
        // findViewById searches only this root, so the ids it shares with the first privacy dialog
        // always resolve within this layout.
        contentTextView = root.findViewById(R.id.content_textView);
        agreeTextView = root.findViewById(R.id.agree_textView);
        refuseTextView = root.findViewById(R.id.refuse_textView);
    }

    public static DialogPrivacyConfirmAgainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPrivacyConfirmAgainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.dialog_privacy_confirm_again, parent, attach, null);
    }
}
