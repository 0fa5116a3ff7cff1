/*
 * Binds nothing to the layout root: it has no view fields or dirty flags, and each override
 * returns a constant or does nothing.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// No page uses item_auto_custom_server_left: a binding with no views and no variables.
public class ItemAutoCustomServerLeftBindingImpl extends ViewDataBinding {
    public ItemAutoCustomServerLeftBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
    @Override
    public void invalidateAll() {
    }
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and drops the value, so callers get true even for ids the layout never
        // declares.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
    }
}
