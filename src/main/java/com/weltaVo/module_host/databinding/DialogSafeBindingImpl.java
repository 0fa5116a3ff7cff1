/*
 * Binds R.layout.dialog_safe to a SafeDialog. The constructor takes the root LinearLayout, an
 * untagged TextView and tvContent from a three-slot array, creates a single click callback with id
 * 1 and schedules the first binding pass. Dirty bits decide what executeBindings does. Bit 0x2,
 * set by invalidateAll, attaches the callback to the untagged TextView, while bit 0x1, set by
 * setView, only records that the variable changed. A click reads mView at that moment and calls
 * its onQd when it is not null.
 */
package com.weltaVo.module_host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltaVo.module_host.BR;
import com.weltaVo.module_host.R;

public class DialogSafeBindingImpl extends DialogSafeBinding implements com.weltaVo.module_host.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills a three-slot array, and tvContent lands in slot 2. Slots 0 and 1 hold
        // the root layout and the untagged TextView.
        sViewsWithIds.put(R.id.tvContent, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final android.widget.TextView boundTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    /**
     * Starts as -1L, with all bits set, so a binding counts as pending from construction.
     * hasPendingBindings reports true while any bit is set.
     */
    private long mDirtyFlags = -1L;

    public DialogSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.boundTextView = (android.widget.TextView) bindings[1];
        this.boundTextView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.weltaVo.module_host.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so that the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 from setView is dropped. That
                // bit changes nothing in executeBindings anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            // A value that is neither a SafeDialog nor null throws ClassCastException at this
            // cast.
            setView((com.weltaVo.module_host.dialog.SafeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.weltaVo.module_host.dialog.SafeDialog View) {
        this.mView = View;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means flags set while this pass runs
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltaVo.module_host.dialog.SafeDialog view = mView;
        // For example, after invalidateAll the flags are 0x2 and the listener is set. After only
        // setView they are 0x1, and the views are left unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            this.boundTextView.setOnClickListener(callback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.weltaVo.module_host.dialog.SafeDialog view = mView;



        // mView is read at click time, so a later setView changes the target without a rebind. If
        // it was never set, or was set to null, the click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onQd();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
