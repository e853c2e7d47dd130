/*
 * Base of every binding here: a ViewDataBinding with no observed fields and no-op hooks, so
 * subclasses only inflate and hold views.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    protected LayoutBinding(Object component, View root) {
        super(component, root, 0);
        // Clears any tag from the layout before setRootTag marks the root with this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
