/*
 * Builds the push settings binding from the inflated layout: mapBindings fills a nine-slot array
 * that the constructor splits into the parent's public views and two private ones. Dirty flags,
 * guarded by synchronizing on this, drive executeBindings, where bit 0x2 from invalidateAll
 * attaches four click listeners on the first pass and bit 0x1 only records setView. Each listener
 * carries an id from 1 to 4, and _internalCallbackOnClick turns that id into a call on the current
 * page: chooseType with 0, 1 or 2, or onadd.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_mine.BR;
import com.example.module_mine.R;
import com.example.module_mine.activity.PushSettingActivity;

/**
 * The add button passes the page's current tab (view.type), read when it is clicked.
 */
public class ActivityPushSettingBindingImpl extends ActivityPushSettingBinding implements com.example.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the four views without listeners; the root (slot 0) and the four clickable
        // views (slots 1 to 4) are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wenben_tv, 5);
        sViewsWithIds.put(R.id.tupian_tv, 6);
        sViewsWithIds.put(R.id.luyin_tv, 7);
        sViewsWithIds.put(R.id.msg_lv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityPushSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, matching the highest slot 8 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by field: wenbenLl 1, tupianLl 2, luyinLl 3, wenbenTv 5, tupianTv 6, luyinTv 7,
        // msgLv 8; the casts must change together with the id map.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ListView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.luyinLl.setTag(null);
        this.tupianLl.setTag(null);
        this.wenbenLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.module_mine.generated.callback.OnClickListener(this, 4);
        // Sets flag 0x2 so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so a pending 0x1 is dropped; executeBindings
                // never acts on 0x1 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted; any other id returns false, and a variable of another type
        // makes the cast throw.
        if (BR.view == variableId) {
            setView((PushSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable PushSettingActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is never read by executeBindings; the callbacks pick up mView when clicked.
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
            // Copies and clears under the lock, so a change arriving during the bind sets new
            // flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners go on once, at the first bind; they read mView when clicked
        if ((dirtyFlags & 0x2L) != 0) {

            // Wiring: wenbenLl gets id 1, tupianLl id 2, luyinLl id 3 and mboundView4 id 4;
            // tapping luyinLl therefore runs case 3 and calls chooseType(2).
            this.luyinLl.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.tupianLl.setOnClickListener(mCallback2);
            this.wenbenLl.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PushSettingActivity view = mView;
                // With no page set, any of the four clicks does nothing.
                if ((view) != (null)) {
                    view.chooseType(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PushSettingActivity view = mView;
                if ((view) != (null)) {
                    // Example: tapping tupianLl fires mCallback2, source id 2, so the page gets
                    // chooseType(1).
                    view.chooseType(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PushSettingActivity view = mView;
                if ((view) != (null)) {
                    view.chooseType(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                PushSettingActivity view = mView;
                if ((view) != (null)) {
                    // Read fresh on each click, so onadd gets whatever type the page holds at that
                    // moment.
                    int viewType = view.type;
                    view.onadd(viewType);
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
