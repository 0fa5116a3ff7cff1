/*
 * Concrete binding for fragment_home_page: it finds all fifteen views in one pass, wires eight
 * click listeners once, and routes each click to a method on whichever HomePageFragment is
 * currently set through setView. Views with a binding tag take slots 0 to 8 of the bindings array
 * and views found only by id take slots 9 to 14, which is how the constructor picks each field.
 * Two dirty flags drive rebinding: 0x2, set by invalidateAll, is the only bit executeBindings acts
 * on, while setView sets 0x1. Since each click reads mView at click time, swapping the fragment
 * needs no listener changes.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltaVo.module_home.BR;
import com.weltaVo.module_home.R;

/**
 * Implements the Listener interface so each numbered OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements com.weltaVo.module_home.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array for the six views that have ids but no
        // binding expressions; for example the ViewPager with R.id.vp_home lands in slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMsg, 9);
        sViewsWithIds.put(R.id.layoutMsg1, 10);
        sViewsWithIds.put(R.id.tips_view, 11);
        sViewsWithIds.put(R.id.marquee_root, 12);
        sViewsWithIds.put(R.id.xtl_home, 13);
        sViewsWithIds.put(R.id.vp_home, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The ImageView in slot 8 has no public field and only receives the listener that leads to
     * goSearch.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener carries a fixed source id, mCallback24 through mCallback31 holding ids 1
     * through 8, which picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 8 for tagged views plus slots 9 to 14
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because the layout observes no objects, then casts
        // each slot to its field type; for instance tvMsgSys is slot 1 and tvMsgonLine1 is slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.weltaVo.module_home.view.VerticalMarqueeLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (com.androidkun.xtablayout.XTabLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout placed on these views once they
        // have been located.
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvMsgLookMe.setTag(null);
        this.tvMsgLookMe1.setTag(null);
        this.tvMsgSys.setTag(null);
        this.tvMsgSys1.setTag(null);
        this.tvMsgVideo.setTag(null);
        this.tvMsgVideo1.setTag(null);
        this.tvMsgonLine1.setTag(null);
        // Tags the root with this binding so DataBindingUtil can later find the binding from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 6);
        mCallback30 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 8);
        // Sets flag 0x2 and schedules the first binding pass, which is what attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value, and any pending
                // 0x1 from setView, with just 0x2; executeBindings does nothing with 0x1 anyway.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers the work to executeBindings on a later frame instead of binding
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value before the constructor finishes,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.view is the only variable id this layout declares; any other id returns false so the
        // caller can tell the value was not applied.
        if (BR.view == variableId) {
            // The cast throws ClassCastException if the value is not a HomePageFragment.
            setView((com.weltaVo.module_home.fragment.HomePageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.weltaVo.module_home.fragment.HomePageFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets flag 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the view property hear about the change; the rebind that follows
        // attaches nothing, because no binding depends on 0x1.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; the layout has no observed
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means a setView or invalidateAll
            // arriving during this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltaVo.module_home.fragment.HomePageFragment view = mView;
        // Listeners are set only when 0x2 is present, that is after invalidateAll. For example,
        // after the constructor the flags are 0x2, so all eight listeners are attached; a later
        // setView sets only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView8.setOnClickListener(mCallback31);
            this.tvMsgLookMe.setOnClickListener(mCallback25);
            this.tvMsgLookMe1.setOnClickListener(mCallback28);
            this.tvMsgSys.setOnClickListener(mCallback24);
            this.tvMsgSys1.setOnClickListener(mCallback27);
            this.tvMsgVideo.setOnClickListener(mCallback26);
            this.tvMsgVideo1.setOnClickListener(mCallback29);
            this.tvMsgonLine1.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mView into a local once, so a concurrent setView cannot turn it null
        // between the check and the call; a null fragment makes the click do nothing. Ids 1 and 7
        // call onMessageSystem, 2 and 5 onMessageLookMe, 3 and 6 onMessageMyCall, 4
        // onMessageOnLine and 8 goSearch.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.weltaVo.module_home.fragment.HomePageFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMessageSystem();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.weltaVo.module_home.fragment.HomePageFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMessageLookMe();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.weltaVo.module_home.fragment.HomePageFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMessageMyCall();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.weltaVo.module_home.fragment.HomePageFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMessageOnLine();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.weltaVo.module_home.fragment.HomePageFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMessageLookMe();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.weltaVo.module_home.fragment.HomePageFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMessageMyCall();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.weltaVo.module_home.fragment.HomePageFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMessageSystem();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.weltaVo.module_home.fragment.HomePageFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Source 8 is the ImageView in slot 8, the only view wired to goSearch.
                    view.goSearch();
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
}
