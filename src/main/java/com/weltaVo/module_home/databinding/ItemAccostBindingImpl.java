/*
 * Binds one accost row: avatar, nickname, and a check mark shown only when the item is checked.
 * setItemData sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x8. executeBindings
 * redraws the row on either bit but attaches the row's click listener only on 0x8. A tap calls
 * presenter.onSelectChange with the tapped view and the current item.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;

import com.weltaVo.module_home.BR;
import com.weltaVo.module_home.generated.callback.OnClickListener;

public class ItemAccostBindingImpl extends ItemAccostBinding implements OnClickListener.Listener {
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * One listener with id 1, created once and reused for the root view.
     */
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAccostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id-to-slot map is passed, and the four slots 0 to 3 hold the root, avatar, name and
        // check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemAccostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.RecommendBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((com.weltaVo.module_home.presenter.AccostPresenter) variable);
        } else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(com.wellemex.libdatarepository.bean.RecommendBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    /**
     * Stored without a rebind, because the presenter is read at tap time.
     */
    public void setPresenter(com.weltaVo.module_home.presenter.AccostPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    /**
     * Stored only; nothing in this binding reads the position.
     */
    public void setItemPosition(Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.RecommendBean itemData = mItemData;
        // The mask 0x9 is 0x1 | 0x8, so both new item data and a full invalidate redraw the row.
        // With null itemData the avatar and name are set to null and the check mark is hidden.
        if ((dirtyFlags & 0x9L) != 0) {
            // read itemData.headImg, itemData.nickName, itemData.isCheck ? View.VISIBLE : View.GONE
            com.weltaVo.libbasecoreui.utils.DataBindingUtils.onAvatarRound(this.mboundView1, itemData == null ? null : itemData.getHeadImg());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemData == null ? null : itemData.getNickName());
            // For example, isCheck true gives VISIBLE, while false or null data gives GONE, so the
            // hidden mark takes up no space.
            this.imgCheck.setVisibility(itemData != null && itemData.isCheck() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.weltaVo.module_home.presenter.AccostPresenter presenter = mPresenter;
        // Taps are ignored while the presenter is null. mItemData is read at tap time and may be
        // null.
        if (presenter != null) {
            presenter.onSelectChange(callbackArg_0, mItemData);
        }
    }
}
