/*
 * Binds one picture-style feed item to its row views and sends taps back to a presenter. Setters
 * store the item data, presenter and position, set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, derives each text, drawable, color and
 * visibility from the item, and writes them to the views. The five click listeners are attached
 * only on a full rebind. Each one goes through _internalCallbackOnClick to a presenter method and
 * reads the current fields at tap time, so presenter and position changes need no view update of
 * their own.
 */
package com.weltaVo.module_home.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.weltaVo.libbasecoreui.utils.TimeUtils;
import com.weltaVo.module_home.BR;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.generated.callback.OnClickListener;
import com.weltaVo.module_home.view.DynamicsHomeView;
import com.wellemex.libdatarepository.bean.DynamicsBean;

/**
 * Implements the callback listener interface so that each OnClickListener instance can call back
 * into this binding with its own source id.
 */
public class ItemDynamicsPictureBindingImpl extends ItemDynamicsPictureBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The recyclerView is mapped by its id into slot 13, the last of the 14 slots requested in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 13);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * Source ids given in the constructor: 1 is the root row, 2 is imgAccostView, 3 is the
     * LinearLayout mboundView8, 4 is mboundView11 and 5 is mboundView12. The numbers in the field
     * names do not match these ids.
     */
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback41;

    // 0x1 itemData, 0x2 presenter, 0x4 itemPosition, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemDynamicsPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 view slots, indices 0 through 13, then hands the array to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemDynamicsPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange handling
        // none. Slots 5, 13, 4 and 2 go to the superclass as its named view fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing each view's tag removes the layout marker that mapBindings used to find it.
        this.imgAccostView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback43 = new OnClickListener(this, 5);
        mCallback42 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 3);
        // Marks a full rebind, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed. 0x8 alone is enough because the view-writing
            // block tests mask 0x9 and the listener block tests 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending until executeBindings clears the flags, including the
            // presenter and position bits that change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id returns false, so the caller can tell the variable is not in this
        // layout. A value of the wrong type for a known id fails on the cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.DynamicsBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((com.weltaVo.module_home.view.DynamicsHomeView) variable);
        } else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.wellemex.libdatarepository.bean.DynamicsBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // Bit 0x1 is inside the 0x9 mask, so new item data rewrites every data-driven view on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.weltaVo.module_home.view.DynamicsHomeView Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is outside every mask tested in executeBindings. The presenter is read only
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            // Like the presenter, the position is read only at click time, so bit 0x4 triggers no
            // view writes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock. A setter that runs during binding sets fresh
        // bits and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at defaults, so the view block below still writes a consistent set of
        // values when itemData is null.
        java.lang.String itemDataNickName = null;
        java.lang.String itemDataTimeStr = null;
        com.wellemex.libdatarepository.bean.DynamicsBean itemData = mItemData;
        int itemDataSex = 0;
        com.weltaVo.module_home.view.DynamicsHomeView presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        int itemDataPraiseLander = 0;
        java.lang.String itemDataAgeText = null;
        java.lang.String stringValueOfItemDataPraiseTotal = null;
        int itemDataPraiseTotal = 0;
        int itemDataIsFollow = 0;
        int itemDataIsSayHello = 0;
        long itemDataCreateTime = 0;
        java.lang.String itemDataAge = null;
        int itemDataState = 0;
        boolean itemDataIsOwn = false;
        boolean itemDataIsFollow0 = false;
        boolean itemDataIsSayHello1 = false;
        boolean itemDataSex1 = false;
        boolean addressEmpty = false;
        boolean itemDataPraiseLander1 = false;
        boolean itemDataState2 = false;
        boolean itemDataState1 = false;
        Drawable imgAccostViewDrawable = null;
        Drawable mboundView3Background = null;
        Drawable mboundView9Drawable = null;
        Drawable mboundView12Background = null;
        int mboundView12TextColor = 0;
        int intItemDataIsOwn80 = 0;
        int addressEmptyInt80 = 0;
        int intItemDataState2Int80 = 0;
        java.lang.String followText = null;
        java.lang.String mboundView12Text = null;
        java.lang.String handImg = null;
        java.lang.String itemDataContent = null;
        java.lang.String itemDataAddress = null;

        // Mask 0x9 means item data changed or a full rebind is pending. When neither bit is set,
        // no value is derived and the view-writing block below is skipped too.
        if ((dirtyFlags & 0x9L) != 0) {

            // With null item data every field keeps its default (0, false or null). The row then
            // shows the women age badge, a hidden address, the unselected like icon and a visible
            // follow button with the isFollow-0 style.
            if (itemData != null) {
                // read itemData.isFollow
                itemDataIsFollow = itemData.isFollow;
                // read itemData.isSayHello
                itemDataIsSayHello = itemData.isSayHello;
                // read itemData.nickName
                itemDataNickName = itemData.nickName;
                // read itemData.praiseTotal
                itemDataPraiseTotal = itemData.praiseTotal;
                // read itemData.content
                itemDataContent = itemData.content;
                // read itemData.sex
                itemDataSex = itemData.sex;
                // read itemData.createTime
                itemDataCreateTime = itemData.createTime;
                // read itemData.address
                itemDataAddress = itemData.address;
                // read itemData.age
                itemDataAge = itemData.age;
                // read itemData.praiseLander
                itemDataPraiseLander = itemData.praiseLander;
                // read itemData.state
                itemDataState = itemData.state;
                // read itemData.isOwn
                itemDataIsOwn = itemData.isOwn;
                // read itemData.handImg
                handImg = itemData.handImg;
            }

            // Each derived condition records its branch as an extra bit in the local dirtyFlags
            // copy.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemDataIsOwn) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // read (itemData.isFollow == 0)
            itemDataIsFollow0 = (itemDataIsFollow == 0);
            // read (itemData.isSayHello == 1)
            itemDataIsSayHello1 = (itemDataIsSayHello == 1);
            // read "" + itemData.praiseTotal
            stringValueOfItemDataPraiseTotal = "" + itemDataPraiseTotal;
            // read (itemData.sex == 1)
            itemDataSex1 = (itemDataSex == 1);
            // read TimeUtils.getTimeStr(itemData.createTime)
            itemDataTimeStr = TimeUtils.getTimeStr(itemDataCreateTime);
            // read TextUtils.isEmpty(itemData.address)
            addressEmpty = TextUtils.isEmpty(itemDataAddress);
            // read "    " + itemData.age
            itemDataAgeText = "    " + itemDataAge;
            // read (itemData.praiseLander == 1)
            itemDataPraiseLander1 = (itemDataPraiseLander == 1);
            // read (itemData.state == 2)
            itemDataState2 = (itemDataState == 2);
            // read (itemData.state == 1)
            itemDataState1 = (itemDataState == 1);
            // read (itemData.isOwn)?(8):(0)
            intItemDataIsOwn80 = itemDataIsOwn ? 8 : 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemDataIsFollow0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemDataIsSayHello1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemDataSex1) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (addressEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemDataPraiseLander1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemDataState2) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // State 1 sets 0x200, and any other state sets 0x100, which is the bit that later
            // enables the follow-label block.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemDataState1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // An isFollow of 0 picks the blue border and color_5e13cd text. Any other value, not
            // only 1, picks the aaa3c2 border and color.
            if (itemDataIsFollow0) {
                mboundView12Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.shape_blue_border_1dp);
            } else {
                mboundView12Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.shape_color_aaa3c2_3dp_1dp);
            }
            // read (itemData.isFollow == 0)?(@color/color_5e13cd):(@color/color_aaa3c2)
            if (itemDataIsFollow0) {
                mboundView12TextColor = getColorFromResource(mboundView12, R.color.color_5e13cd);
            } else {
                mboundView12TextColor = getColorFromResource(mboundView12, R.color.color_aaa3c2);
            }
            // read (itemData.isSayHello == 1)?(@drawable/direct_message):(@drawable/say_hello)
            imgAccostViewDrawable = AppCompatResources.getDrawable(imgAccostView.getContext(),
                    itemDataIsSayHello1 ? R.drawable.direct_message : R.drawable.say_hello);
            // read (itemData.sex == 1)?(@drawable/ic_age_for_men):(@drawable/ic_age_for_women)
            mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(),
                    itemDataSex1 ? R.drawable.ic_age_for_men : R.drawable.ic_age_for_women);
            // read TextUtils.isEmpty(itemData.address)?(8):(0)
            addressEmptyInt80 = addressEmpty ? 8 : 0;
            // read (itemData.praiseLander == 1)?(@drawable/ic_help_select):(@drawable/ic_help_not_select)
            if (itemDataPraiseLander1) {
                mboundView9Drawable = AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_help_select);
            } else {
                mboundView9Drawable = AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_help_not_select);
            }
            // read (itemData.state == 2)?(8):(0)
            intItemDataState2Int80 = itemDataState2 ? 8 : 0;
        }
        // Bit 0x100 is set only when item values were derived and state is not 1, so the follow
        // label is computed only when it can be shown. For example, isFollow 1 picks the first
        // label, while 0 or 2 picks the second. For state 1, followText stays null and is not
        // used.
        if ((dirtyFlags & 0x100L) != 0) {
            // read (itemData.isFollow == 1)
            boolean itemDataIsFollow1 = (itemDataIsFollow == 1);
            if ((dirtyFlags & 0x100L) != 0) {
                if (itemDataIsFollow1) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // read (itemData.isFollow == 1)?("取消关注"):("关注")
            followText = itemDataIsFollow1 ? "取消关注" : "关注";
        }
        // State 1 overrides the follow label with the delete label. For example, state 1 with
        // isFollow 1 still shows "删除".
        if ((dirtyFlags & 0x9L) != 0) {
            // read (itemData.state == 1)?("删除"):(followText)
            mboundView12Text = itemDataState1 ? "删除" : followText;
        }
        // Views are written only after all values are derived. Visibility 8 is View.GONE and 0 is
        // View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgAccostView, imgAccostViewDrawable);
            // The avatar is loaded from the handImg string through the shared DataBindingUtils
            // helper, not set as a drawable.
            com.weltaVo.libbasecoreui.utils.DataBindingUtils.onDisplayImage(this.mboundView1, handImg);
            // A praiseTotal of 12 is shown as "12". With null item data the count shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfItemDataPraiseTotal);
            // When isOwn is true, mboundView11 is hidden, so onMore cannot be triggered from it.
            this.mboundView11.setVisibility(intItemDataIsOwn80);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, mboundView12Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12Text);
            this.mboundView12.setTextColor(mboundView12TextColor);
            // State 2 hides mboundView12, which removes the follow or delete control and its
            // onFollow click target.
            this.mboundView12.setVisibility(intItemDataState2Int80);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            // The age text is four spaces then the age, so "23" gives "    23". A null age renders
            // as the spaces followed by "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataAgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDataAddress);
            // The address text is set even when empty. The view is hidden when TextUtils.isEmpty
            // is true, which covers both null and empty addresses.
            this.mboundView7.setVisibility(addressEmptyInt80);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDataTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataNickName);
        }
        // Listeners are attached only on a full rebind. They read mPresenter, mItemData and
        // mItemPosition when clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imgAccostView.setOnClickListener(mCallback40);
            this.mboundView0.setOnClickListener(mCallback39);
            this.mboundView11.setOnClickListener(mCallback42);
            this.mboundView12.setOnClickListener(mCallback43);
            this.mboundView8.setOnClickListener(mCallback41);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case first copies the fields into locals and does nothing without a presenter. Item
        // data and position are passed as they are, possibly null. An unknown source id takes no
        // action.
        switch (sourceId) {
            // Source 1 is the root row, which calls onItemClick with the position and the item.
            case 1: {
                DynamicsBean itemData = mItemData;
                DynamicsHomeView presenter = mPresenter;
                Integer itemPosition = mItemPosition;
                if (presenter != null) {
                    presenter.onItemClick(itemPosition, itemData);
                }
                break;
            }
            // Source 2 is imgAccostView. Only the item is passed here, with no position.
            case 2: {
                DynamicsBean itemData = mItemData;
                DynamicsHomeView presenter = mPresenter;
                if (presenter != null) {
                    presenter.onAccost(itemData);
                }
                break;
            }
            // Source 3 is the LinearLayout mboundView8, which calls onLike.
            case 3: {
                DynamicsBean itemData = mItemData;
                DynamicsHomeView presenter = mPresenter;
                Integer itemPosition = mItemPosition;
                if (presenter != null) {
                    presenter.onLike(itemPosition, itemData);
                }
                break;
            }
            // Source 4 is mboundView11, which is hidden when isOwn is true.
            case 4: {
                DynamicsBean itemData = mItemData;
                DynamicsHomeView presenter = mPresenter;
                Integer itemPosition = mItemPosition;
                if (presenter != null) {
                    presenter.onMore(itemPosition, itemData);
                }
                break;
            }
            // Source 5 is mboundView12. onFollow is called whatever label is showing, including
            // the state-1 delete label, and the presenter receives the item with its state to tell
            // these cases apart.
            case 5: {
                DynamicsBean itemData = mItemData;
                DynamicsHomeView presenter = mPresenter;
                Integer itemPosition = mItemPosition;
                if (presenter != null) {
                    presenter.onFollow(itemPosition, itemData);
                }
                break;
            }
        }
    }
}
