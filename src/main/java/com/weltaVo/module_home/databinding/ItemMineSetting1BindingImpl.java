/*
 * Concrete binding for a settings row. The row image and text come from a MineSettingBean, and a
 * tap on the root LinearLayout goes to the presenter together with the stored position and item.
 * Changes are recorded as bits in one long, always read and written under synchronized(this).
 * Setters mark bits and request a rebind; executeBindings takes and clears the bits, then updates
 * only the marked views. Only setItemData marks a bit; presenter, view and position are just
 * stored and are read when a click arrives.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;

import com.weltaVo.module_home.BR;
import com.weltaVo.module_home.generated.callback.OnClickListener;

public class ItemMineSetting1BindingImpl extends ItemMineSetting1Binding implements OnClickListener.Listener {
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately narrows this to
     * 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineSetting1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 3 tagged views, which fill indices 0 to 2 of the array the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMineSetting1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick, which ignores it because this layout
        // has a single click callback.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit: executeBindings tests it alone for the click listener
            // and inside mask 0x12 for the image and text.
            mDirtyFlags = 0x10L;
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
        // Dispatches on the BR id; an unknown id returns false, telling the caller this layout has
        // no such variable.
        if (BR.presenter == variableId) {
            setPresenter((com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter) variable);
        } else if (BR.itemData == variableId) {
            setItemData((com.weltaVo.module_home.bean.MineSettingBean) variable);
        } else if (BR.view == variableId) {
            setView((View) variable);
        } else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPresenter(com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    public void setItemData(com.weltaVo.module_home.bean.MineSettingBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // Bit 0x2 marks new item data and falls inside executeBindings' 0x12 mask; the rebind
            // request follows, so the views update on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public void setView(View View) {
        this.mView = View;
    }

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
        com.weltaVo.module_home.bean.MineSettingBean itemData = mItemData;
        // Mask 0x12 is 0x10 or 0x2. After setItemData alone the flags are 0x2: 0x2 & 0x12 is
        // non-zero, so image and text update, while 0x2 & 0x10 is zero, so the listener is not set
        // again. A null item skips the update and leaves the views as they were.
        if ((dirtyFlags & 0x12L) != 0 && itemData != null) {
            // read itemData.modelRes, itemData.modelName
            com.weltaVo.libbasecoreui.utils.DataBindingUtils.onImageRes(this.mboundView1, itemData.modelRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemData.modelName);
        }
        // The root click listener is attached only on a full invalidate, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onItemClick(safeUnbox(mItemPosition), mItemData);
        }
    }
}
