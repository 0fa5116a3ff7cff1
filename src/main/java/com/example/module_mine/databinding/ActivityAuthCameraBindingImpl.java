/*
 * Concrete binding that maps seven views, hands four of them to ActivityAuthCameraBinding, and
 * keeps a FrameLayout root and two ImageViews for itself. The two ImageViews get click listeners
 * that call onBack (source id 1) and onSwitchCamera (source id 2) on the bound AuthCameraActivity.
 * A dirty-flag word under synchronized(this) marks pending listener setup (0x2) or a changed view
 * (0x1). invalidateAll and setView set bits and request a rebind, and executeBindings takes and
 * clears the word, attaching listeners only when 0x2 was in it.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_mine.BR;
import com.example.module_mine.R;
import com.example.module_mine.activity.AuthCameraActivity;

public class ActivityAuthCameraBindingImpl extends ActivityAuthCameraBinding implements com.example.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots found by id: 3 gls_surface_view, 4 rl_titler_bar, 5 tv_content, 6 record_btn;
        // slots 0 to 2 are the root and the two clickable ImageViews.
        sViewsWithIds.put(R.id.gls_surface_view, 3);
        sViewsWithIds.put(R.id.rl_titler_bar, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.record_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityAuthCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, one for each view kept by this binding or its base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAuthCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order, not index order: glsSurfaceView 3, recordBtn
        // 6, rlTitlerBar 4, tvContent 5; a swapped slot would cast the wrong view and throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.opengl.GLSurfaceView) bindings[3]
            , (com.weltaVo.libbasecoreui.widget.RecordBtn) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.module_mine.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts as all ones from its initializer, which runs before this body; this
        // call leaves 0x2, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.view, 15, is accepted; other ids return false.
        if (BR.view == variableId) {
            setView((AuthCameraActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable AuthCameraActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x1 alone gives executeBindings nothing to do, but keeps hasPendingBindings true
            // until the next pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners go on once, at the first bind; they read mView when clicked
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: the first pass sees 0x2 and sets both listeners; a later pass that sees
            // only 0x1 skips this block.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AuthCameraActivity view = mView;
                // Without a view, a tap on back does nothing.
                if ((view) != (null)) {
                    view.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AuthCameraActivity view = mView;
                // Camera switching is likewise ignored while mView is null.
                if ((view) != (null)) {
                    view.onSwitchCamera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
