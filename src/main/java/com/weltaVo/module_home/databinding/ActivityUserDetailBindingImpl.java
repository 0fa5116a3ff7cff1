/*
 * Binds a user-profile layout to a UserObjBean and a UserDetailActivity. setData or setView stores
 * the object, sets a dirty bit and calls requestRebind, which leads to executeBindings. That pass
 * snapshots and clears the bits, reads the bean's fields, and pushes texts and visibilities into
 * the views. Four click listeners are built once in the constructor and attached on a full
 * invalidation. Each one forwards its source id to _internalCallbackOnClick, which reads the
 * current activity at click time and calls one of its methods. mDirtyFlags is the shared state,
 * and it is read and changed under synchronized(this).
 */
package com.weltaVo.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltaVo.module_home.BR;
import com.weltaVo.module_home.R;

/**
 * Implements the callback Listener so that each click listener built in the constructor can call
 * back into this binding with its own source id.
 */
public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding implements com.weltaVo.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids listed here are views that mapBindings must find by id, and each one gets a
        // fixed slot from 19 to 27 in the bindings array. Slots 0 to 18 hold the root and the
        // views this class sets texts, visibilities or listeners on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ne_user_detail, 19);
        sViewsWithIds.put(R.id.mzBanner, 20);
        sViewsWithIds.put(R.id.img_wealth, 21);
        sViewsWithIds.put(R.id.tv_wealth, 22);
        sViewsWithIds.put(R.id.iv_text_title, 23);
        sViewsWithIds.put(R.id.xtl_detail, 24);
        sViewsWithIds.put(R.id.vp_detail, 25);
        sViewsWithIds.put(R.id.gif_sv, 26);
        sViewsWithIds.put(R.id.ll_action, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView15;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ActivityUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 28 is one more than the highest index used, 27, so every mapped view
        // has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means the base watches no observable fields, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[26]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (com.weltaVo.libbasecoreui.widget.banner.MZBannerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (com.weltaVo.libbasecoreui.widget.GradientTextView) bindings[22]
            , (com.weltaVo.libbasecoreui.widget.WrapContentHeightViewPager) bindings[25]
            , (com.androidkun.xtablayout.XTabLayout) bindings[24]
            );
        // Clearing each bound view's tag removes the marker used to locate it during mapping.
        // setRootTag then marks the root so the binding can be found from that view.
        this.ibdGoBack.setTag(null);
        this.llWealth.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1
        // (mCallback34) calls onCall, 2 (mCallback35) calls onVideo, 3 (mCallback36) calls
        // onDirectMsg and 4 (mCallback37) calls onGift.
        mCallback36 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 1);
        // This call must come after the listeners are built, because the rebind it requests
        // attaches them when bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x4.
                // Nothing is lost, because 0x4 passes both the 0x4 test that attaches listeners
                // and the 0x5 test that refreshes every data-driven view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed, since that
            // method zeroes the field before it does anything else.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.wellemex.libdatarepository.bean.UserObjBean) variable);
        }
        else if (BR.view == variableId) {
            setView((com.weltaVo.module_home.activity.UserDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which falls inside the 0x5 mask, so the next pass re-reads every field of the
     * bean. A null bean shows the defaults described in executeBindings.
     */
    public void setData(@Nullable com.wellemex.libdatarepository.bean.UserObjBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no test in executeBindings checks. The activity is read only when a
     * click arrives, so replacing it takes effect without any view refresh.
     */
    public void setView(@Nullable com.weltaVo.module_home.activity.UserDetailActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, so a change inside the bean does not trigger
        // a rebind; only a new setData call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits and requests another pass instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals once lets the whole pass work on one pair of objects,
        // even if a setter replaces them meanwhile.
        com.wellemex.libdatarepository.bean.UserObjBean data = mData;
        com.weltaVo.module_home.activity.UserDetailActivity view = mView;
        // These defaults stand when data is null. Numbers stay 0 and strings stay null, so every
        // == 1 or == 2 test below is false, each guarded view becomes GONE, and the name, age,
        // city and idcard texts are set to null.
        java.lang.String dataIdcard = null;
        int dataPositionSwitch = 0;
        int dataSex = 0;
        java.lang.String dataCurrentCity = null;
        int dataIsSvip = 0;
        java.lang.String dataUserSign = null;
        java.lang.String dataAge = null;
        int dataIsAuthIdcard = 0;
        java.lang.String dataNickName = null;
        com.wellemex.libdatarepository.bean.UserObjBean.AnchorSetupBean dataAnchorSetup = null;
        int dataRealAuth = 0;
        boolean dataPositionSwitchInt1 = false;
        boolean dataSex2 = false;
        boolean dataSex1 = false;
        boolean dataIsSvip1 = false;
        boolean textUtilsIsEmptyDataUserSign = false;
        boolean dataIsAuthIdcard1 = false;
        boolean dataRealAuth1 = false;
        double dataVideoGold = 0.0;
        double dataTextGold = 0.0;
        double dataVoiceGold = 0.0;
        int dataPositionSwitchVisibility = 0;
        int dataSex2Visibility = 0;
        int dataSex1Visibility = 0;
        int dataIsSvipVisibility = 0;
        int dataIsAuthIdcardVisibility = 0;
        int dataRealAuthVisibility = 0;
        java.lang.String videoGoldText = null;
        java.lang.String textGoldText = null;
        java.lang.String voiceGoldText = null;
        java.lang.String userSignText = null;

        if ((dirtyFlags & 0x5L) != 0) {


                if (data != null) {
                    // read data.idcard
                    dataIdcard = data.getIdcard();
                    // read data.positionSwitch
                    dataPositionSwitch = data.getPositionSwitch();
                    // read data.sex
                    dataSex = data.getSex();
                    // read data.currentCity
                    dataCurrentCity = data.getCurrentCity();
                    // read data.isSvip
                    dataIsSvip = data.getIsSvip();
                    // read data.userSign
                    dataUserSign = data.getUserSign();
                    // read data.age
                    dataAge = data.getAge();
                    // read data.isAuthIdcard
                    dataIsAuthIdcard = data.getIsAuthIdcard();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.anchorSetup
                    dataAnchorSetup = data.getAnchorSetup();
                    // read data.realAuth
                    dataRealAuth = data.getRealAuth();
                }


                // read data.positionSwitch == 1
                dataPositionSwitchInt1 = (dataPositionSwitch) == (1);
                // read data.sex == 2
                dataSex2 = (dataSex) == (2);
                // read data.sex == 1
                dataSex1 = (dataSex) == (1);
                // read data.isSvip == 1
                dataIsSvip1 = (dataIsSvip) == (1);
            // read TextUtils.isEmpty(data.userSign)
            textUtilsIsEmptyDataUserSign = android.text.TextUtils.isEmpty(dataUserSign);
                // read data.isAuthIdcard == 1
                dataIsAuthIdcard1 = (dataIsAuthIdcard) == (1);
                // read data.realAuth == 1
                dataRealAuth1 = (dataRealAuth) == (1);
            // These ORs change only the local copy, marking which side of each condition was taken
            // with the bit pairs listed in the flag mapping. The visibilities are then computed
            // straight from the booleans.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataPositionSwitchInt1) {
                        dirtyFlags |= 0x100L;
                    }
                else {
                        dirtyFlags |= 0x80L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataSex2) {
                        dirtyFlags |= 0x1000L;
                    }
                else {
                        dirtyFlags |= 0x800L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataSex1) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsSvip1) {
                        dirtyFlags |= 0x10L;
                    }
                else {
                        dirtyFlags |= 0x8L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyDataUserSign) {
                        dirtyFlags |= 0x10000L;
                    }
                else {
                        dirtyFlags |= 0x8000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsAuthIdcard1) {
                        dirtyFlags |= 0x400L;
                    }
                else {
                        dirtyFlags |= 0x200L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataRealAuth1) {
                        dirtyFlags |= 0x4000L;
                    }
                else {
                        dirtyFlags |= 0x2000L;
                    }
            }
                // A null anchorSetup leaves all three prices at 0.0, so each price text still
                // appears. For example, String.valueOf(12.0) gives "12.0", so a price of 12 is
                // shown as 12.0 followed by its fixed suffix.
                if (dataAnchorSetup != null) {
                    // read data.anchorSetup.videoGold
                    dataVideoGold = dataAnchorSetup.getVideoGold();
                    // read data.anchorSetup.textGold
                    dataTextGold = dataAnchorSetup.getTextGold();
                    // read data.anchorSetup.voiceGold
                    dataVoiceGold = dataAnchorSetup.getVoiceGold();
                }


                // read data.positionSwitch == 1 ? View.VISIBLE : View.GONE
                dataPositionSwitchVisibility = ((dataPositionSwitchInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.sex == 2 ? View.VISIBLE : View.GONE
                dataSex2Visibility = ((dataSex2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.sex == 1 ? View.VISIBLE : View.GONE
                dataSex1Visibility = ((dataSex1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isSvip == 1 ? View.VISIBLE : View.GONE
                dataIsSvipVisibility = ((dataIsSvip1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isAuthIdcard == 1 ? View.VISIBLE : View.GONE
                dataIsAuthIdcardVisibility = ((dataIsAuthIdcard1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.realAuth == 1 ? View.VISIBLE : View.GONE
                dataRealAuthVisibility = ((dataRealAuth1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read String.valueOf(data.anchorSetup.videoGold) + "\u91d1\u5e01/\u5206\u949f"
            videoGoldText = java.lang.String.valueOf(dataVideoGold) + "\u91d1\u5e01/\u5206\u949f";
            // read String.valueOf(data.anchorSetup.textGold) + "\u91d1\u5e01/\u6761\u6d88\u606f"
            textGoldText = java.lang.String.valueOf(dataTextGold) + "\u91d1\u5e01/\u6761\u6d88\u606f";
            // read String.valueOf(data.anchorSetup.voiceGold) + "\u91d1\u5e01/\u5206\u949f"
            voiceGoldText = java.lang.String.valueOf(dataVoiceGold) + "\u91d1\u5e01/\u5206\u949f";
        }
        // A null or empty signature is replaced by a fixed placeholder string, and a non-empty one
        // is shown as it is. Because this uses the same 0x5 test as the block above,
        // textUtilsIsEmptyDataUserSign has always just been computed here.
        if ((dirtyFlags & 0x5L) != 0) {
                // read TextUtils.isEmpty(data.userSign) ? "TA\u5f88\u61d2\uff0c\u6ca1\u6709\u586b\u5199\u4e2a\u6027\u7b7e\u540d\uff01" : data.userSign
                userSignText = ((textUtilsIsEmptyDataUserSign) ? ("TA\u5f88\u61d2\uff0c\u6ca1\u6709\u586b\u5199\u4e2a\u6027\u7b7e\u540d\uff01") : (dataUserSign));
        }
            // Listeners are attached only on a full invalidation, since the listener objects never
            // change. ibdGoBack gets mCallback37, which leads to onGift. mboundView15,
            // mboundView16 and mboundView17 get the onCall, onVideo and onDirectMsg callbacks.
            if ((dirtyFlags & 0x4L) != 0) {
                this.ibdGoBack.setOnClickListener(mCallback37);
                this.mboundView15.setOnClickListener(mCallback34);
                this.mboundView16.setOnClickListener(mCallback35);
                this.mboundView17.setOnClickListener(mCallback36);
            }
        if ((dirtyFlags & 0x5L) != 0) {
            // A sex value of 1 shows llWealth and the age in mboundView6. A value of 2 shows
            // mboundView10 and the age in mboundView5. Any other value, such as the 0 from a null
            // bean, hides all four views.
            this.llWealth.setVisibility(dataSex1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNickName);
            this.mboundView10.setVisibility(dataSex2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, textGoldText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, voiceGoldText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, videoGoldText);
            // mboundView14 is an EditText. The adapter leaves the text alone when it already
            // matches, so an unchanged signature does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, userSignText);
            this.mboundView2.setVisibility(dataIsSvipVisibility);
            // The realAuth and isAuthIdcard values each control one image, shown only when the
            // value is exactly 1.
            this.mboundView3.setVisibility(dataRealAuthVisibility);
            this.mboundView4.setVisibility(dataIsAuthIdcardVisibility);
            this.mboundView5.setVisibility(dataSex2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAge);
            this.mboundView6.setVisibility(dataSex1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataCurrentCity);
            // The city text is always set but is visible only when positionSwitch is 1.
            this.mboundView7.setVisibility(dataPositionSwitchVisibility);
            // The idcard text has no visibility condition, so mboundView8 always shows it, and it
            // is blank when the bean is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataIdcard);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView into a local, so a setView(null) landing between the null check
        // and the call cannot cause a NullPointerException. A click while no activity is set does
        // nothing, and an id outside 1 to 4 matches no case.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view
                com.weltaVo.module_home.activity.UserDetailActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onVideo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.weltaVo.module_home.activity.UserDetailActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onDirectMsg();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.weltaVo.module_home.activity.UserDetailActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onGift();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.weltaVo.module_home.activity.UserDetailActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onCall();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flag 3 (0x8L): data.isSvip == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.isSvip == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.sex == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.sex == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.positionSwitch == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): data.positionSwitch == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): data.isAuthIdcard == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): data.isAuthIdcard == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): data.sex == 2 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): data.sex == 2 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): data.realAuth == 1 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): data.realAuth == 1 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): TextUtils.isEmpty(data.userSign) ? "TA很懒，没有填写个性签名！" : data.userSign
        flag 16 (0x10000L): TextUtils.isEmpty(data.userSign) ? "TA很懒，没有填写个性签名！" : data.userSign
    flag mapping end*/
}
