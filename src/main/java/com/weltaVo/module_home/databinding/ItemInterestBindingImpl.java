/*
 * Binds one user row: a UserObjBean fills the avatar, online indicator, nickname, sex icon, age,
 * signature and a follow button, and an InterestPresenter receives clicks on the row and on the
 * button. The three setters record a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and rewrites the views only when the item-data bit or the full-refresh
 * bit is present. Click listeners are attached on the full-refresh pass that the constructor
 * starts, and they route through _internalCallbackOnClick, which reads presenter, data and
 * position at click time, so changing the presenter or the position needs no view update.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltaVo.module_home.BR;
import com.weltaVo.module_home.R;

public class ItemInterestBindingImpl extends ItemInterestBinding implements com.weltaVo.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * mCallback21 reports source id 1 for the root row and mCallback22 reports id 2 for the follow
     * button; both are created in the constructor and attached during the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the number of views mapped from the layout; mapBindings returns them in
        // an array indexed 0 to 7, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is the follow button, which the base class stores as tvInterest; the 0 is the
        // local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the layout marker that was used to find the view during
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvInterest.setTag(null);
        // Linking the root view to this binding lets the binding be found again from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 2);
        // invalidateAll has to run after the callbacks exist, because the full-refresh bit it sets
        // is what makes executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 8 replaces the initial -1 instead of OR-ing into it, so only the
                // full-refresh bit is left; executeBindings reads bit 8 as "attach listeners" and,
                // through the 0x9 mask, as "rebind all data views".
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including one a setter wrote after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts to the declared type, so a value of the wrong class throws
        // ClassCastException; an unknown id matches no branch and the method returns false.
        if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.UserObjBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.weltaVo.module_home.presenter.InterestPresenter) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.wellemex.libdatarepository.bean.UserObjBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 1 marks new item data; of the three setter bits it is the only one inside the
            // 0x9 mask, so only this setter causes views to be rewritten.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.weltaVo.module_home.presenter.InterestPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 2 is never tested in executeBindings; the presenter is read when a click
            // arrives.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 4 also only schedules a pass; the position is read in the click handler.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and schedules another pass instead of being lost; after construction, for
            // example, the local copy is 8 and the field becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDataIsFollow = 0;
        int itemDataSex = 0;
        int colorInt = 0;
        java.lang.String itemDataNickName = null;
        java.lang.String itemDataAge = null;
        android.graphics.drawable.Drawable itemDataSexDrawable = null;
        com.wellemex.libdatarepository.bean.UserObjBean itemData = mItemData;
        android.graphics.drawable.Drawable tvInterestBackground = null;
        java.lang.String signText = null;
        boolean signIsEmpty = false;
        boolean itemDataIsFollowInt0 = false;
        java.lang.String itemDataUserSign = null;
        boolean itemDataSexInt1 = false;
        boolean itemDataSexInt0 = false;
        int itemDataSexVisibility = 0;
        java.lang.String itemDataImg = null;
        com.weltaVo.module_home.presenter.InterestPresenter presenter = mPresenter;
        java.lang.String tvInterestText = null;
        int itemDataOnline = 0;
        java.lang.Integer itemPosition = mItemPosition;

        if ((dirtyFlags & 0x9L) != 0) {

                // With null data every value keeps its default: isFollow and sex are 0, so the
                // button gets the first label, color_9c88ba and shape_interest_tv, the sex icon is
                // hidden, and the signature shows the placeholder because TextUtils.isEmpty treats
                // null as empty.
                if (itemData != null) {
                    // read itemData.isFollow
                    itemDataIsFollow = itemData.getIsFollow();
                    // read itemData.nickName
                    itemDataNickName = itemData.getNickName();
                    // read itemData.age
                    itemDataAge = itemData.getAge();
                    // read itemData.userSign
                    itemDataUserSign = itemData.getUserSign();
                    // read itemData.sex
                    itemDataSex = itemData.getSex();
                    // read itemData.headImg
                    itemDataImg = itemData.getHeadImg();
                    // read itemData.online
                    itemDataOnline = itemData.getOnline();
                }

                // read itemData.isFollow == 0
                itemDataIsFollowInt0 = (itemDataIsFollow) == (0);
                // read TextUtils.isEmpty(itemData.userSign)
                signIsEmpty = android.text.TextUtils.isEmpty(itemDataUserSign);
                // read itemData.sex == 1
                itemDataSexInt1 = (itemDataSex) == (1);
                // read itemData.sex == 0
                itemDataSexInt0 = (itemDataSex) == (0);
            if ((dirtyFlags & 0x9L) != 0) {
                // An isFollow of 0 picks color_9c88ba for the button text; any other value, such
                // as 1, picks color_5e13cd, matching the background and label chosen further down.
                if (itemDataIsFollowInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    colorInt = getColorFromResource(tvInterest, R.color.color_9c88ba);
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    colorInt = getColorFromResource(tvInterest, R.color.color_5e13cd);
                }
            }
                if ((dirtyFlags & 0x9L) != 0) {
                    // A null or empty signature is replaced by a fixed placeholder text; otherwise
                    // the user's own text is shown unchanged.
                    if (signIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // Example: sex 1 shows ic_age_for_men, sex 2 shows ic_age_for_women, and sex 0
                    // sets the women drawable but hides the icon with GONE.
                    if (itemDataSexInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemDataSexInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read itemData.isFollow == 0 ? @drawable/shape_interest_tv : @drawable/shape_interest_tv_cancel
                tvInterestBackground = ((itemDataIsFollowInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvInterest.getContext(), R.drawable.shape_interest_tv)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvInterest.getContext(), R.drawable.shape_interest_tv_cancel)));
                // There are two fixed labels: the first for isFollow 0 and the second for every
                // other value.
                tvInterestText = ((itemDataIsFollowInt0) ? ("\u5173\u6ce8") : ("\u53d6\u6d88\u5173\u6ce8"));
                // read itemData.sex == 1 ? @drawable/ic_age_for_men : @drawable/ic_age_for_women
                itemDataSexDrawable = ((itemDataSexInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_age_for_men)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_age_for_women)));
                // read itemData.sex == 0 ? View.GONE : View.VISIBLE
                itemDataSexVisibility = ((itemDataSexInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(itemData.userSign) ? placeholder text : itemData.userSign
                signText = ((signIsEmpty) ? ("TA\u5f88\u61d2\uff0c\u6ca1\u6709\u586b\u5199\u4e2a\u6027\u7b7e\u540d\uff01") : (itemDataUserSign));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full-refresh pass, not on every data change.
            this.mboundView0.setOnClickListener(mCallback21);
            this.tvInterest.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // onAvatarRound gets the head image string and onlineBg gets the online value; how
            // each is drawn is decided inside DataBindingUtils.
            com.weltaVo.libbasecoreui.utils.DataBindingUtils.onAvatarRound(this.mboundView1, itemDataImg);
            com.weltaVo.libbasecoreui.utils.DataBindingUtils.onlineBg(this.mboundView2, itemDataOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataNickName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, itemDataSexDrawable);
            // Visibility is applied after the drawable, so a row with sex 0 keeps the women icon
            // set but hidden.
            this.mboundView5.setVisibility(itemDataSexVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDataAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, signText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvInterest, tvInterestBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterest, tvInterestText);
            // Background, label and text color all come from the same isFollow test, so the
            // button's three attributes change together.
            this.tvInterest.setTextColor(colorInt);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.wellemex.libdatarepository.bean.UserObjBean itemData = mItemData;
        // presenter
        com.weltaVo.module_home.presenter.InterestPresenter presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;

        // Id 1 comes from the root row, and onItemClick receives the position and data as they
        // stand at click time; with a null presenter the click does nothing.
        if (sourceId == 1) {
            // presenter onItemClick
            boolean presenterJavaLangObjectNull = false;
            // presenter != null
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.onItemClick(itemPosition, itemData);
            }
        }
        else if (sourceId == 2) {
            // presenter onFollow
            boolean presenterJavaLangObjectNull = false;
            // presenter != null
            presenterJavaLangObjectNull = (presenter) != (null);
            // Id 2 comes from the follow button, and onFollow receives the clicked view rather
            // than the position; any other id is ignored.
            if (presenterJavaLangObjectNull) {

                presenter.onFollow(callbackArg_0, itemData);
            }
        }
    }
}
