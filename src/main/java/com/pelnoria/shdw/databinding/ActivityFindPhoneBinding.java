/*
 * Binds the find-phone layout during construction. Plain widgets are found by id, while the
 * included title and list layouts are wrapped in bindings of their own. Both inflate overloads end
 * in inflateInternal with the activity_find_phone layout id, and the one-argument form inflates
 * with no parent and does not attach.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.brirarel.lib.databinding.LayoutBinding;
import com.brirarel.lib.databinding.LayoutNormalRecyclerBinding;
import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.pelnoria.shdw.R;

public abstract class ActivityFindPhoneBinding extends LayoutBinding {
    public final TextView deviceCountTextView;
    public final TitleTopWhiteBinding titleLayout;
    public final View chooseTextView;
    public final View bindTextView;
    public final EditText phoneEditText;
    public final LayoutNormalRecyclerBinding listLayout;

    protected ActivityFindPhoneBinding(Object component, View root) {
        super(component, root);
        deviceCountTextView = root.findViewById(R.id.device_count_textView);
        // DataBindingUtil.bind turns the root of the included layout into a binding, and the
        // result is cast to TitleTopWhiteBinding, so that include must use the matching layout or
        // construction fails.
        titleLayout = DataBindingUtil.bind(root.findViewById(R.id.title_layout));
        chooseTextView = root.findViewById(R.id.choose_textView);
        bindTextView = root.findViewById(R.id.bind_textView);
        phoneEditText = root.findViewById(R.id.phone_editText);
        listLayout = DataBindingUtil.bind(root.findViewById(R.id.list_layout));
    }

    public static ActivityFindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFindPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.activity_find_phone, parent, attach, null);
    }
}
