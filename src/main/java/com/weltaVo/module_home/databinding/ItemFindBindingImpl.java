/*
 * Binds one user card in a list to a UserObjBean and sends its two clicks to a FindPresenter. The
 * card shows an avatar, nickname, age on a sex-dependent background, two verification badges, a
 * signature and three tag images. Each setter stores its variable, ORs a bit into mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings then copies and clears the flags
 * and reapplies only what the set bits call for. Views are refreshed when itemData or the
 * initial-bind bit is set, and listeners are attached only on the initial bind.
 */
package com.weltaVo.module_home.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weltaVo.libbasecoreui.utils.DataBindingUtils;
import com.weltaVo.module_home.BR;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.generated.callback.OnClickListener;
import com.weltaVo.module_home.presenter.FindPresenter;
import com.wellemex.libdatarepository.bean.UserObjBean;

/**
 * Also acts as the click target for both row listeners: each OnClickListener calls back into
 * _internalCallbackOnClick with its own id.
 */
public class ItemFindBindingImpl extends ItemFindBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout llItem;
    @NonNull
    private final ImageView ivHead;
    @NonNull
    private final ImageView ivTag0;
    @NonNull
    private final ImageView ivTag1;
    @NonNull
    private final ImageView ivTag2;
    @NonNull
    private final View viewOnline;
    @NonNull
    private final TextView tvNickName;
    @NonNull
    private final LinearLayout llSex;
    @NonNull
    private final TextView tvAge;
    @NonNull
    private final ImageView ivRealAuth;
    @NonNull
    private final ImageView ivIdcardAuth;
    @NonNull
    private final TextView tvSign;
    // listeners
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback6;
    // dirty flag bits: 0x1 itemData, 0x2 presenter, 0x4 itemPosition, 0x8 initial bind
    private long mDirtyFlags = -1L;

    public ItemFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 13-slot array. Slots 0 to 11 are taken by
        // the private constructor and slot 12 goes to the superclass as imgAccostView1. The null
        // sIncludes and sViewsWithIds mean there are no included layouts and no extra id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            );
        this.imgAccostView1.setTag(null);
        this.llItem = (LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to find the view, so the
        // view's tag is free once binding is set up.
        this.llItem.setTag(null);
        this.ivHead = (ImageView) bindings[1];
        this.ivHead.setTag(null);
        this.ivTag1 = (ImageView) bindings[10];
        this.ivTag1.setTag(null);
        this.ivTag2 = (ImageView) bindings[11];
        this.ivTag2.setTag(null);
        this.viewOnline = (View) bindings[2];
        this.viewOnline.setTag(null);
        this.tvNickName = (TextView) bindings[3];
        this.tvNickName.setTag(null);
        this.llSex = (LinearLayout) bindings[4];
        this.llSex.setTag(null);
        this.tvAge = (TextView) bindings[5];
        this.tvAge.setTag(null);
        this.ivRealAuth = (ImageView) bindings[6];
        this.ivRealAuth.setTag(null);
        this.ivIdcardAuth = (ImageView) bindings[7];
        this.ivIdcardAuth.setTag(null);
        this.tvSign = (TextView) bindings[8];
        this.tvSign.setTag(null);
        this.ivTag0 = (ImageView) bindings[9];
        this.ivTag0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Forces the first full bind, so every view and both listeners get set without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x8. That bit passes both the 0x9 view
                // mask and the 0x8 listener mask, so everything is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means work is still queued; executeBindings resets the field to 0
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // not applied. A value of the wrong type for a known id fails with a ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((UserObjBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((FindPresenter) variable);
        }
        else if (BR.itemPosition == variableId) {
            // A null Integer passes the cast and is stored as a null position.
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable UserObjBean ItemData) {
        // The field is written before the flag is raised, so the pass triggered below reads this
        // value.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable FindPresenter Presenter) {
        // Bit 0x2 is in neither the 0x9 nor the 0x8 mask, so a new presenter alone redraws
        // nothing. The click handler reads mPresenter only when a click happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Bit 0x4 likewise triggers no view update; the position matters only when the row is
        // clicked.
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding raises fresh
        // bits and causes another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDataCoverExamineStr = null;
        UserObjBean itemData = mItemData;
        int itemDataIsSayHello = 0;
        String itemDataNickName = null;
        String itemDataAge = null;
        int itemDataRealAuth = 0;
        int itemDataIsAuthIdcard = 0;
        String itemDataUserSign = null;
        int itemDataSex = 0;
        String itemDataHeadImg = null;
        FindPresenter presenter = mPresenter;
        int itemDataOnline = 0;
        Integer itemPosition = mItemPosition;
        boolean itemDataIsSayHelloInt1 = false;
        boolean itemDataRealAuthInt1 = false;
        boolean itemDataIsAuthIdcardInt1 = false;
        boolean textUtilsIsEmptyItemDataUserSign = false;
        boolean itemDataSexInt1 = false;
        Drawable itemDataIsSayHelloInt1DirectMessageSHello = null;
        int itemDataRealAuthInt1VisibleGone = 0;
        int itemDataIsAuthIdcardInt1VisibleGone = 0;
        Drawable itemDataSexInt1IcAgeForMenIcAgeForWomen = null;

        // 0x9 is itemData (0x1) OR initial bind (0x8). Example: after setItemData the flags are
        // 0x1, and 0x1 & 0x9 is non-zero, so this runs. After setPresenter alone the flags are
        // 0x2, and 0x2 & 0x9 is 0, so this is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null itemData the defaults stand: strings are null and ints are 0. Every
                // "== 1" test is then false, which gives the s_hello drawable, both badges GONE,
                // the women's age background and the placeholder signature.
                if (itemData != null) {
                    // read itemData.coverExamineStr
                    itemDataCoverExamineStr = itemData.getCoverExamineStr();
                    // read itemData.isSayHello
                    itemDataIsSayHello = itemData.getIsSayHello();
                    // read itemData.nickName
                    itemDataNickName = itemData.getNickName();
                    // read itemData.age
                    itemDataAge = itemData.getAge();
                    // read itemData.realAuth
                    itemDataRealAuth = itemData.getRealAuth();
                    // read itemData.isAuthIdcard
                    itemDataIsAuthIdcard = itemData.getIsAuthIdcard();
                    // read itemData.userSign
                    itemDataUserSign = itemData.getUserSign();
                    // read itemData.sex
                    itemDataSex = itemData.getSex();
                    // read itemData.headImg
                    itemDataHeadImg = itemData.getHeadImg();
                    // read itemData.online
                    itemDataOnline = itemData.getOnline();
                }


                // read itemData.isSayHello == 1
                itemDataIsSayHelloInt1 = (itemDataIsSayHello) == (1);
                // read itemData.realAuth == 1
                itemDataRealAuthInt1 = (itemDataRealAuth) == (1);
                // read itemData.isAuthIdcard == 1
                itemDataIsAuthIdcardInt1 = (itemDataIsAuthIdcard) == (1);
                // read TextUtils.isEmpty(itemData.userSign)
                textUtilsIsEmptyItemDataUserSign = TextUtils.isEmpty(itemDataUserSign);
                // read itemData.sex == 1
                itemDataSexInt1 = (itemDataSex) == (1);
            // These branch bits from 0x10 upward are set only in the local copy and are not
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataIsSayHelloInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataRealAuthInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataIsAuthIdcardInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(textUtilsIsEmptyItemDataUserSign) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataSexInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read itemData.isSayHello == 1 ? @drawable/direct_message : @drawable/s_hello
                itemDataIsSayHelloInt1DirectMessageSHello = itemDataIsSayHelloInt1 ? AppCompatResources.getDrawable(imgAccostView1.getContext(), R.drawable.direct_message) : AppCompatResources.getDrawable(imgAccostView1.getContext(), R.drawable.s_hello);
                // read itemData.realAuth == 1 ? View.VISIBLE : View.GONE
                itemDataRealAuthInt1VisibleGone = ((itemDataRealAuthInt1) ? (View.VISIBLE) : (View.GONE));
                // read itemData.isAuthIdcard == 1 ? View.VISIBLE : View.GONE
                itemDataIsAuthIdcardInt1VisibleGone = ((itemDataIsAuthIdcardInt1) ? (View.VISIBLE) : (View.GONE));
                // read itemData.sex == 1 ? @drawable/ic_age_for_men : @drawable/ic_age_for_women
                itemDataSexInt1IcAgeForMenIcAgeForWomen = (itemDataSexInt1) ? AppCompatResources.getDrawable(llSex.getContext(), R.drawable.ic_age_for_men) : AppCompatResources.getDrawable(llSex.getContext(), R.drawable.ic_age_for_women);
        }
        // This uses the same 0x9 mask as the block above, so every value applied here was just
        // computed there.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgAccostView1, itemDataIsSayHelloInt1DirectMessageSHello);
            DataBindingUtils.onImageRound(this.ivHead, itemDataHeadImg);
            // ivTag0, ivTag1 and ivTag2 all receive the same coverExamineStr, with indexes 0, 1
            // and 2 respectively.
            DataBindingUtils.onBitmapIndexImage(this.ivTag1, itemDataCoverExamineStr, 1);
            DataBindingUtils.onBitmapIndexImage(this.ivTag2, itemDataCoverExamineStr, 2);
            DataBindingUtils.onlineBg(this.viewOnline, itemDataOnline);
            TextViewBindingAdapter.setText(this.tvNickName, itemDataNickName);
            ViewBindingAdapter.setBackground(this.llSex, itemDataSexInt1IcAgeForMenIcAgeForWomen);
            TextViewBindingAdapter.setText(this.tvAge, itemDataAge);
            // The real-auth and id-card badges are VISIBLE only when their flag is exactly 1.
            // Example: a realAuth of 2 leaves the badge GONE.
            this.ivRealAuth.setVisibility(itemDataRealAuthInt1VisibleGone);
            this.ivIdcardAuth.setVisibility(itemDataIsAuthIdcardInt1VisibleGone);
            // When userSign is null or "" (TextUtils.isEmpty), a fixed placeholder string is shown
            // instead.
            TextViewBindingAdapter.setText(this.tvSign, ((textUtilsIsEmptyItemDataUserSign) ? ("TA很懒，没有填写个性签名！") : (itemDataUserSign)));
            DataBindingUtils.onBitmapIndexImage(this.ivTag0, itemDataCoverExamineStr, 0);
        }
        // Listeners are attached once and stay attached. New data still reaches the presenter
        // because the handler reads the fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgAccostView1.setOnClickListener(mCallback5);
            this.llItem.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // sourceId 1: root item click, sourceId 2: accost button click
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UserObjBean itemData = mItemData;
        // If the presenter is null when the click arrives, the click is ignored in both cases.
        FindPresenter presenter = mPresenter;

        switch(sourceId) {
            case 1: {
                Integer itemPosition = mItemPosition;
                if (presenter != null) {
                    // The position is passed as stored, so it may be null if setItemPosition was
                    // never called.
                    presenter.onItemClick(itemPosition, itemData);
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    // Passes the clicked view, which is imgAccostView1, instead of the position.
                    presenter.onAccost(callbackArg_0, itemData);
                }
                break;
            }
        }
    }
}
