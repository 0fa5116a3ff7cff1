/*
 * Concrete binding for the list layout, which binds no variables. Its executeBindings only clears
 * the dirty flag, and its setVariable ignores whatever it is given.
 */
package com.weltaVo.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.weltaVo.module_home.R;

public class FragmentHomeListBindingImpl extends FragmentHomeListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title goes to slot 1 and the refresh layout to slot 2, and mapBindings is sized 3 to
        // match.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recyclerViewLayout, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentHomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout) bindings[2], (android.widget.TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything, so setting a variable on
        // this layout has no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing needs binding, so clearing the flag is enough for hasPendingBindings to return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
