/*
 * Binds the recharge layout to a RechargeCoinsActivity by routing taps on four text views to its
 * onRechargeAgreement, onWx, onZfb and onDetermine. The constructor captures nine views through
 * mapBindings, builds four numbered click listeners and calls invalidateAll, which sets dirty bit
 * 0x2 and schedules a bind. executeBindings attaches the listeners while that bit is set. The
 * listener numbers match the cases of _internalCallbackOnClick, which calls the chosen method on
 * whatever mView holds at that moment. setView only stores the activity and sets bit 0x1.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_mine.BR;
import com.example.module_mine.R;
import com.example.module_mine.activity.RechargeCoinsActivity;

public class ActivityRechargeCoinsBindingImpl extends ActivityRechargeCoinsBinding implements com.example.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are slots in the array that mapBindings fills. Slots 0 to 4 hold the views
        // the layout binds itself, and slots 5 to 8 hold these four views found by id, which is
        // why the array size passed below is 9.
        sViewsWithIds.put(R.id.my_action_bar, 5);
        sViewsWithIds.put(R.id.balance, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.iv_check, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityRechargeCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in field order, not slot order. balance comes from slot 6, while
        // the action bar comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (com.example.module_mine.widget.MyActionBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.module_mine.generated.callback.OnClickListener(this, 4);
        // Must come after the listeners exist. It replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and schedules executeBindings, so the listeners go on even if
        // setView is never called.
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
        // Any other id returns false and leaves mView unchanged. A non-null object of another type
        // under BR.view fails the cast with ClassCastException, while null passes and clears
        // mView.
        if (BR.view == variableId) {
            setView((RechargeCoinsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable RechargeCoinsActivity View) {
        this.mView = View;
        synchronized(this) {
            // Only bit 0x1 is set, so a later setView never attaches the listeners again. For
            // example, the flags are 0 after a bind, setView makes them 0x1, and 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setView that lands during the bind
            // therefore leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners go on once, at the first bind; they read mView when clicked
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // An unknown number does nothing, and the clicked view argument is unused. A click while
        // mView is null is simply ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RechargeCoinsActivity view = mView;
                if ((view) != (null)) {
                    view.onRechargeAgreement();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RechargeCoinsActivity view = mView;
                if ((view) != (null)) {
                    view.onWx();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                RechargeCoinsActivity view = mView;
                if ((view) != (null)) {
                    view.onZfb();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                RechargeCoinsActivity view = mView;
                if ((view) != (null)) {
                    view.onDetermine();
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
