package com.pelnoria.shdw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutMarkerUserBindingImpl extends LayoutMarkerUserBinding {
    public LayoutMarkerUserBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
