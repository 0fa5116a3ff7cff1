/*
 * Binds another user row from a LikeListBean, whose public fields are read directly: avatar,
 * online indicator, nickname, sex icon, age text tinted by sex, and a follow button whose label
 * depends on type and state. It uses the same dirty-bit cycle. Setters set bits 1, 2 or 4,
 * invalidateAll sets bit 8, and executeBindings rewrites the data views when bit 1 or 8 is present
 * and attaches click listeners only on bit 8. The state field is read in a second step gated by an
 * intermediate bit. Clicks on the inner row layout and on the button both pass the position to a
 * LikeListView.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltaVo.module_home.BR;
import com.weltaVo.module_home.R;

public class ItemLikeListBindingImpl extends ItemLikeListBinding implements com.weltaVo.module_home.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mCallback45 reports id 1 for the inner row layout and mCallback46 reports id 2 for the
     * follow button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLikeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped; here the follow button is at index 7, and both the outer and the
        // inner layout take a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLikeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 7 becomes the base-class tvInterest field; a local field count of 0
        // means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvInterest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.weltaVo.module_home.generated.callback.OnClickListener(this, 2);
        // invalidateAll has to follow the callback creation, since the full-refresh bit it sets is
        // what attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 so that only the full-refresh bit 8 is left.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong class throws ClassCastException; the presenter has to be a
        // LikeListView, and an unknown id returns false.
        if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.LikeListBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.weltaVo.module_home.view.LikeListView) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.wellemex.libdatarepository.bean.LikeListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 1 is the only setter bit inside the 0x9 mask, so only new item data rewrites the
            // views.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.weltaVo.module_home.view.LikeListView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter and position bits only schedule a pass; both values are read at click
            // time.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so bits set during a pass start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataNickName = null;
        int itemDataSex = 0;
        java.lang.String itemDataAge = null;
        java.lang.String itemDataImg = null;
        int itemDataSexColor = 0;
        android.graphics.drawable.Drawable itemDataSexDrawable = null;
        int itemDataType = 0;
        int itemDataState = 0;
        com.wellemex.libdatarepository.bean.LikeListBean itemData = mItemData;
        com.weltaVo.module_home.view.LikeListView presenter = mPresenter;
        boolean itemDataSexInt1 = false;
        boolean itemDataSexInt = false;
        boolean itemDataTypeInt1 = false;
        boolean itemDataStateInt0 = false;
        int itemDataSexVisibility = 0;
        java.lang.String itemDataStateText = null;
        java.lang.String tvInterestText = null;
        java.lang.Integer itemPosition = mItemPosition;
        int itemDataOnline = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null bean leaves sex, type and online at 0 and the strings null.
                if (itemData != null) {
                    // read itemData.nickName
                    itemDataNickName = itemData.nickName;
                    // read itemData.age
                    itemDataAge = itemData.age;
                    // read itemData.sex
                    itemDataSex = itemData.sex;
                    // read itemData.type
                    itemDataType = itemData.type;
                    // read itemData.headImg
                    itemDataImg = itemData.headImg;
                    // read itemData.online
                    itemDataOnline = itemData.online;
                }

                    // read ItemData.sex == 1
                    itemDataSexInt1 = (itemDataSex) == (1);
                    // read ItemData.sex == 0
                    itemDataSexInt = (itemDataSex) == (0);
                    // read itemData.type == 1
                    itemDataTypeInt1 = (itemDataType) == (1);

            if ((dirtyFlags & 0x9L) != 0) {
                // Sex 1 tints the age text color_00c2ff and selects the man icon; any other value,
                // 0 included, uses color_ff3434 and the woman icon.
                if (itemDataSexInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    itemDataSexColor = getColorFromResource(mboundView6, R.color.color_00c2ff);
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    itemDataSexColor = getColorFromResource(mboundView6, R.color.color_ff3434);
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // Sex 0 hides the sex icon, while the age text keeps the color chosen above.
                if (itemDataSexInt) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // Bit 0x400 is set only when type is not 1, and it is the gate that decides below
                // whether state is read at all.
                if (itemDataTypeInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read ItemData.sex == 1 ? @drawable/man : @drawable/woman
                itemDataSexDrawable = ((itemDataSexInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.man)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.woman)));
                // read ItemData.sex == 0 ? View.GONE : View.VISIBLE
                itemDataSexVisibility = ((itemDataSexInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
                if ((dirtyFlags & 0x400L) != 0) {
                    // read (itemData.state) == (0)
                    if (itemData != null) {
                        // read itemData.state
                        itemDataState = itemData.state;
                    }

                    // This step runs only when the data was rebound and type is not 1; a null bean
                    // gives state 0 and so the first label.
                    itemDataStateInt0 = (itemDataState) == (0);
                    if((dirtyFlags & 0x400L) != 0) {
                        if(itemDataStateInt0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                            // Example: state 0 yields the first fixed label, and state 2 yields
                            // the second.
                            itemDataStateText = ((itemDataStateInt0) ? ("\u5173\u6ce8") : ("\u53d6\u6d88\u5173\u6ce8"));
                }

        // Type 1 always shows the second fixed label and ignores state; any other type uses the
        // label chosen from state. Without bit 1 or 8 the button text is left untouched, because
        // the set call below sits under the same mask.
        if ((dirtyFlags & 0x9L) != 0) {
                // read ItemData.type == 1 ? fixed text : text by state
                tvInterestText = ((itemDataTypeInt1) ? ("\u53d6\u6d88\u5173\u6ce8") : (itemDataStateText));
        }

        // Listeners go on the inner layout, not the root, and on the button, and only during a
        // full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback45);
            this.tvInterest.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.weltaVo.libbasecoreui.utils.DataBindingUtils.onAvatarRound(this.mboundView2, itemDataImg);
            com.weltaVo.libbasecoreui.utils.DataBindingUtils.onlineBg(this.mboundView3, itemDataOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataNickName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, itemDataSexDrawable);
            this.mboundView5.setVisibility(itemDataSexVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDataAge);
            // Only the age view is tinted; this binding sets no color or background on the follow
            // button.
            this.mboundView6.setTextColor(itemDataSexColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterest, tvInterestText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // itemData
        com.wellemex.libdatarepository.bean.LikeListBean itemData = mItemData;
        // presenter
        com.weltaVo.module_home.view.LikeListView presenter = mPresenter;

        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // The presenter null check is done once, before the branch; with no presenter neither
        // click does anything.
        if (sourceId == 1) {
            // presenter onItemClick
            if (presenterJavaLangObjectNull) {

                presenter.onItemClick(itemPosition, itemData);
            }
        }
        else if (sourceId == 2) {
            // presenter onFollow
            if (presenterJavaLangObjectNull) {

                // Here onFollow receives the row position, not the clicked view; any id other than
                // 1 or 2 is ignored.
                presenter.onFollow(itemPosition, itemData);
            }
        }
    }
}
