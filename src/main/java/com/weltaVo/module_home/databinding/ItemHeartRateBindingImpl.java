/*
 * Binds a HeartRateBean to a list row and sends row clicks to a BaseBindingItemPresenter along
 * with the item and its position. The row shows a cover image in a round avatar, the nickname, the
 * age text, a VIP badge and at most one of two sex icons. Setters raise bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings copies and clears the flags, recomputes
 * view values when itemData or the initial-bind bit (0x9) is set, and attaches the single click
 * listener only on the initial bind.
 */
package com.weltaVo.module_home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weltaVo.libbasecoreui.utils.DataBindingUtils;
import com.weltaVo.libbasecoreui.widget.RoundImageView;
import com.weltaVo.module_home.BR;
import com.weltaVo.module_home.generated.callback.OnClickListener;
import com.wellemex.libdatarepository.bean.HeartRateBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

public class ItemHeartRateBindingImpl extends ItemHeartRateBinding implements OnClickListener.Listener {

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
    private final RelativeLayout rlItem;
    @NonNull
    private final RoundImageView rivAvatar;
    @NonNull
    private final ImageView ivSexMale;
    @NonNull
    private final ImageView ivSexFemale;
    @NonNull
    private final TextView tvAge;
    @NonNull
    private final ImageView ivVip;
    // listeners
    private final OnClickListener mCallback7;
    // dirty flag bits: 0x1 itemData, 0x2 presenter, 0x4 itemPosition, 0x8 initial bind
    private long mDirtyFlags = -1L;

    public ItemHeartRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is mapped into 7 slots. Slot 2 goes to the superclass as tvName and the
        // rest are taken below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHeartRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.rlItem = (RelativeLayout) bindings[0];
        this.rlItem.setTag(null);
        this.rivAvatar = (RoundImageView) bindings[1];
        this.rivAvatar.setTag(null);
        this.ivSexFemale = (ImageView) bindings[3];
        this.ivSexFemale.setTag(null);
        this.ivSexMale = (ImageView) bindings[4];
        this.ivSexMale.setTag(null);
        this.tvAge = (TextView) bindings[5];
        this.tvAge.setTag(null);
        this.ivVip = (ImageView) bindings[6];
        this.ivVip.setTag(null);
        // tvName is a superclass field filled from slot 2; its tag is cleared here like the
        // others.
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 satisfies both the 0x9 view mask and the 0x8 listener mask, so the
                // first pass binds everything.
                mDirtyFlags = 0x8L;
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
        // Returns false for unknown ids. A known id with a value of the wrong type fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((HeartRateBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable HeartRateBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        // Presenter (0x2) and position (0x4) bits fall outside both masks, so changing them
        // redraws nothing. The click handler reads them when the row is clicked.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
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
            // Copying and clearing under the lock lets a setter that runs mid-bind raise new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDataNickName = null;
        HeartRateBean itemData = mItemData;
        String itemDataAge = null;
        boolean itemDataIsSvip = false;
        Integer itemDataSex = null;
        int safeUnboxItemDataSex = 0;
        BaseBindingItemPresenter presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        String itemDataCoverImg = null;
        int ivVipAndroidVisibilityVISIBLEViewGONE = 0;
        boolean itemDataAgeAndroidTextIsEmptyItemDataAge = false;
        int ivSexMaleAndroidVisibilityVISIBLEViewGONE = 0;
        int ivSexFemaleAndroidVisibilityVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // Fields are read directly, not through getters. With a null itemData, nickName,
                // age and coverImg stay null, isSvip stays false and sex stays null.
                if (itemData != null) {
                    // read itemData.nickName
                    itemDataNickName = itemData.nickName;
                    // read itemData.age
                    itemDataAge = itemData.age;
                    // read itemData.isSvip
                    itemDataIsSvip = itemData.isSvip;
                    // read itemData.sex
                    itemDataSex = itemData.sex;
                    // read itemData.coverImg
                    itemDataCoverImg = itemData.coverImg;
                }
            // These branch bits (0x10 and up) live only in the local copy and are not stored back.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataIsSvip) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(itemData.age)
                itemDataAgeAndroidTextIsEmptyItemDataAge = TextUtils.isEmpty(itemDataAge);
                // read itemData.isSvip ? View.VISIBLE : View.GONE
                ivVipAndroidVisibilityVISIBLEViewGONE = ((itemDataIsSvip) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(itemData.sex)
                safeUnboxItemDataSex = ViewDataBinding.safeUnbox(itemDataSex);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataAgeAndroidTextIsEmptyItemDataAge) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read safeUnbox(itemData.sex) == 1
            boolean safeUnboxItemDataSexInt1 = false;
            // read safeUnbox(itemData.sex) == 2
            boolean safeUnboxItemDataSexInt2 = false;

            // safeUnbox turns a null sex into 0, so neither test below matches. Example: sex null
            // gives 0, and both icons are GONE; sex 1 shows ivSexMale only; sex 2 shows
            // ivSexFemale only; any other value hides both.
            if ((safeUnboxItemDataSex) == (1)) {
                safeUnboxItemDataSexInt1 = true;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxItemDataSexInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Separate from the check for 1, so at most one of the two booleans can be true.
            if ((safeUnboxItemDataSex) == (2)) {
                safeUnboxItemDataSexInt2 = true;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxItemDataSexInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(itemData.sex) == 1 ? View.VISIBLE : View.GONE
                ivSexMaleAndroidVisibilityVISIBLEViewGONE = ((safeUnboxItemDataSexInt1) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(itemData.sex) == 2 ? View.VISIBLE : View.GONE
                ivSexFemaleAndroidVisibilityVISIBLEViewGONE = ((safeUnboxItemDataSexInt2) ? (View.VISIBLE) : (View.GONE));
        }
        // Declared outside the block so it defaults to null, but it is only assigned and used
        // inside the 0x9 block below.
        String itemDataAgeAndroidTextIsEmptyItemDataAge1 = null;
        // TextUtils.isEmpty treats null as empty too. Example: an age of null or "" gives "",
        // while "25" is passed through unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            // empty age is shown as an empty string
            itemDataAgeAndroidTextIsEmptyItemDataAge1 = itemDataAgeAndroidTextIsEmptyItemDataAge ? "" : itemDataAge;

            // The avatar is loaded from coverImg, which is null when itemData is null.
            DataBindingUtils.onDisplayImage(this.rivAvatar, itemDataCoverImg);
            this.ivSexMale.setVisibility(ivSexMaleAndroidVisibilityVISIBLEViewGONE);
            this.ivSexFemale.setVisibility(ivSexFemaleAndroidVisibilityVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvAge, itemDataAgeAndroidTextIsEmptyItemDataAge1);
            // The VIP badge is VISIBLE only when isSvip is true and GONE otherwise, including when
            // itemData is null.
            this.ivVip.setVisibility(ivVipAndroidVisibilityVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvName, itemDataNickName);
        }
        // Attached on the initial bind only; the listener stays in place for later rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlItem.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    // only one click source (the root item), so sourceId is not checked
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HeartRateBean itemData = mItemData;
        BaseBindingItemPresenter presenter = mPresenter;
        Integer itemPosition = mItemPosition;

        // With no presenter the click does nothing. The position is passed as stored and may be
        // null.
        if (presenter != null) {
            presenter.onItemClick(itemPosition, itemData);
        }
    }
}
