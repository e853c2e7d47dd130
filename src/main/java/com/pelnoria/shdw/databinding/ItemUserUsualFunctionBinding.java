/*
 * Abstract binding for item_user_usual_function. The parameterless-parent inflate calls the full
 * overload with null and false, which then calls inflateInternal with this layout id and a null
 * final argument.
 */
package com.pelnoria.shdw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brirarel.lib.databinding.LayoutBinding;
import com.pelnoria.shdw.R;

public abstract class ItemUserUsualFunctionBinding extends LayoutBinding {

    protected ItemUserUsualFunctionBinding(Object component, View root) {
        super(component, root);
    }

    public static ItemUserUsualFunctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserUsualFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.item_user_usual_function, parent, attach, null);
    }
}
