/*
 * Binding for the login screen that caches its input and action views at construction. These are
 * the phone and code fields, the countdown code button, the agreement checkbox and text, and the
 * two login triggers. Lookups run once, so the fields stay fixed for the binding's life.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.brirarel.lib.R;
import com.brirarel.lib.widget.ZZCountDownButton;

public abstract class ActivityLoginBinding extends LayoutBinding {
    public final CheckBox loginAgreementCheckBox;
    /**
     * Typed only as View, so callers get click handling but no text methods without a cast.
     */
    public final View loginTextView;
    public final ZZCountDownButton codeTextView;
    public final View onekeyLoginTextView;
    public final TextView agreementTextView;
    public final EditText phoneEditText;
    public final EditText codeEditText;

    protected ActivityLoginBinding(Object component, View root) {
        super(component, root);
        loginAgreementCheckBox = root.findViewById(R.id.login_agreement_checkBox);
        loginTextView = root.findViewById(R.id.login_textView);
        // Assigned as ZZCountDownButton, so a different view type under code_textView fails this
        // implicit cast when the binding is built.
        codeTextView = root.findViewById(R.id.code_textView);
        onekeyLoginTextView = root.findViewById(R.id.onekey_login_textView);
        agreementTextView = root.findViewById(R.id.agreement_textView);
        phoneEditText = root.findViewById(R.id.phone_editText);
        codeEditText = root.findViewById(R.id.code_editText);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_login, parent, attach, null);
    }
}
