/*
 * Binds the message home fragment layout: the root refresh layout and a recycler view looked up by
 * id become fields, and one variable, view, can be set. Setting it marks dirty bit 0x1, notifies
 * listeners and schedules a rebind. The rebind only clears the flags, because no view reads the
 * variable. The dirty-flag word is read and written only under the instance lock.
 */
package com.weltaVo.module_message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_message.view.MessageHomeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltaVo.module_message.BR;
import com.weltaVo.module_message.R;

public class FragmentMessageHomeBindingImpl extends FragmentMessageHomeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Fills slot 1 of the bindings array with the view carrying this id; slot 0 is always the
        // root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at index 0 and the recycler view at index 1, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentMessageHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        // Clears the tag the layout placed on the root once mapping is done; setRootTag then links
        // the root to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and 0x1 is the view variable's bit, so any non-zero value
            // means a rebind is pending.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.view == variableId) {
            setView((MessageHomeView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable MessageHomeView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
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
