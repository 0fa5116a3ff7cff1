/*
 * Binds the intimate-friends fragment layout, whose only bound view is its root. No views are
 * looked up by id and there are no variables, so a rebind just clears the dirty flags.
 */
package com.weltaVo.module_message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout;

public class FragmentMessageIntimateBindingImpl extends FragmentMessageIntimateBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because nothing besides the root needs an id lookup.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public FragmentMessageIntimateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root RecyclerRefreshViewLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FragmentMessageIntimateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerRefreshViewLayout) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 marks a full rebind; hasPendingBindings stays true until executeBindings zeroes
            // the word.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
