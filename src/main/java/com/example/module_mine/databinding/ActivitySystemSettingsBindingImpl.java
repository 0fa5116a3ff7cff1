/*
 * Binds the settings layout to a SystemSettingsActivity by turning taps on ten views into calls on
 * it, from clearCache through onLogout. The constructor captures fifteen views through mapBindings
 * and keeps eleven of them privately: the root ScrollView, two LinearLayouts and eight TextViews.
 * It then creates ten numbered click listeners and calls invalidateAll, which sets bit 0x2 and
 * schedules a bind. executeBindings attaches each listener to the view with the same number while
 * that bit is set. On a tap, _internalCallbackOnClick switches on that number and calls the
 * matching method on the current mView. setView only stores the activity and sets bit 0x1.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_mine.BR;
import com.example.module_mine.R;
import com.example.module_mine.activity.SystemSettingsActivity;

public class ActivitySystemSettingsBindingImpl extends ActivitySystemSettingsBinding implements com.example.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 10 hold the views the layout binds itself. These four id views take slots 11
        // to 14, which makes the array size 15.
        sViewsWithIds.put(R.id.cb_msg_voice, 11);
        sViewsWithIds.put(R.id.cb_msg_vibrator, 12);
        sViewsWithIds.put(R.id.tv_cache, 13);
        sViewsWithIds.put(R.id.tv_code, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;

    public ActivitySystemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySystemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order here. cbMsgVibrator comes from slot 12 and
        // cbMsgVoice from slot 11, and because both are CheckBox casts, swapping them would swap
        // the two boxes without any error.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding in the root view's tag, so the binding can be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.module_mine.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.example.module_mine.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.example.module_mine.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.example.module_mine.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.example.module_mine.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.example.module_mine.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.example.module_mine.generated.callback.OnClickListener(this, 10);
        // Runs after the listeners exist. It overwrites the all-ones starting flags with 0x2 and
        // schedules the first bind, so the listeners are attached even without setView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit. That loses nothing, because
                // executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first bind, then again after each setView until the
            // next one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves mView unchanged. A non-null object of the wrong
        // type under BR.view throws ClassCastException, while null passes and clears mView.
        if (BR.view == variableId) {
            setView((SystemSettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable SystemSettingsActivity View) {
        this.mView = View;
        synchronized(this) {
            // Only bit 0x1 is set. After a bind the flags are 0, setView makes them 0x1, and 0x1 &
            // 0x2 is 0, so the listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setView that lands mid-pass keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners go on once, at the first bind; they read mView when clicked
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            // mboundView10 sits second only because of name order. Each view still gets the
            // listener with its own number.
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // An unknown number falls through every case and does nothing, and the clicked view
        // argument is never used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SystemSettingsActivity view = mView;
                // A tap before setView, or after setView(null), reaches this check and is ignored.
                // Every case below follows the same rule.
                if ((view) != (null)) {
                    view.clearCache();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SystemSettingsActivity view = mView;
                if ((view) != (null)) {
                    view.onCheckUpdate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SystemSettingsActivity view = mView;
                if ((view) != (null)) {
                    view.onCustomerServe();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SystemSettingsActivity view = mView;
                if ((view) != (null)) {
                    view.onPrivacySetting();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SystemSettingsActivity view = mView;
                if ((view) != (null)) {
                    view.onBlackList();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SystemSettingsActivity view = mView;
                if ((view) != (null)) {
                    view.onFeedBack();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                SystemSettingsActivity view = mView;
                if ((view) != (null)) {
                    view.onUserAgree();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                SystemSettingsActivity view = mView;
                if ((view) != (null)) {
                    view.onUserPrivacy();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                SystemSettingsActivity view = mView;
                if ((view) != (null)) {
                    view.onAccountCancellation();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                SystemSettingsActivity view = mView;
                if ((view) != (null)) {
                    view.onLogout();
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
