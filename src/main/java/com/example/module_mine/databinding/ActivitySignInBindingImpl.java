/*
 * Binds the sign-in layout. mapBindings collects 25 views, with slot 0 the root LinearLayout and
 * slots 1 to 24 the views listed by id, and every view except the root goes to the parent's
 * fields. Like the other bindings here, it keeps the MySignActivity passed to setView and tracks
 * changes with two dirty bits. Its executeBindings only clears those bits, so a binding pass
 * changes no view.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_mine.BR;
import com.example.module_mine.R;
import com.example.module_mine.activity.MySignActivity;

/**
 * No expressions: the page sets every view itself.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order. sign_tv takes 23 and sign_list takes 24, the reverse of their
        // order in the super call below.
        sViewsWithIds.put(R.id.arrow_im, 1);
        sViewsWithIds.put(R.id.day1_ll, 2);
        sViewsWithIds.put(R.id.day1_num_tv, 3);
        sViewsWithIds.put(R.id.day1_time_tv, 4);
        sViewsWithIds.put(R.id.day2_ll, 5);
        sViewsWithIds.put(R.id.day2_num_tv, 6);
        sViewsWithIds.put(R.id.day2_time_tv, 7);
        sViewsWithIds.put(R.id.day3_ll, 8);
        sViewsWithIds.put(R.id.day3_num_tv, 9);
        sViewsWithIds.put(R.id.day3_time_tv, 10);
        sViewsWithIds.put(R.id.day4_ll, 11);
        sViewsWithIds.put(R.id.day4_num_tv, 12);
        sViewsWithIds.put(R.id.day4_time_tv, 13);
        sViewsWithIds.put(R.id.day5_ll, 14);
        sViewsWithIds.put(R.id.day5_num_tv, 15);
        sViewsWithIds.put(R.id.day5_time_tv, 16);
        sViewsWithIds.put(R.id.day6_ll, 17);
        sViewsWithIds.put(R.id.day6_num_tv, 18);
        sViewsWithIds.put(R.id.day6_time_tv, 19);
        sViewsWithIds.put(R.id.day7_ll, 20);
        sViewsWithIds.put(R.id.day7_num_tv, 21);
        sViewsWithIds.put(R.id.day7_time_tv, 22);
        sViewsWithIds.put(R.id.sign_tv, 23);
        sViewsWithIds.put(R.id.sign_list, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots are the root at 0 plus the 24 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ListView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and asks for a rebind, so hasPendingBindings reports true until the first
        // executeBindings clears the flags.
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
            // executeBindings always zeroes the flags. This is therefore true only between a
            // setView or invalidateAll and the next bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A non-null object of the wrong type under BR.view throws
        // ClassCastException, while null passes and clears mView.
        if (BR.view == variableId) {
            setView((MySignActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable MySignActivity View) {
        this.mView = View;
        synchronized(this) {
            // The 0x1 bit and the property notice let observers of BR.view react. This binding's
            // own pass draws nothing from the stored activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (local field count 0), so nothing can mark the binding dirty
        // this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock is the whole pass. Executing pending bindings
            // only clears the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
