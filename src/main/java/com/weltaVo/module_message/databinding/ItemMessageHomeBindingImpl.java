/*
 * Binds one conversation row: it fills avatar, name, time, last message, unread count and pin
 * label from a MessageHomeBean, and forwards taps to a MessageHomeView. Views sit in a nine-slot
 * array in tag order, and four of them get click listeners numbered 1 to 4. The three setters each
 * set their own dirty bit and schedule a rebind. executeBindings reads and clears the flags under
 * the lock, then redraws only when the row-data or full-rebind bit was set.
 */
package com.weltaVo.module_message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.module_message.bean.MessageHomeBean;
import com.example.module_message.view.MessageHomeView;
import com.weltaVo.libbasecoreui.utils.DataBindingUtils;
import com.weltaVo.module_message.BR;
import com.weltaVo.module_message.generated.callback.OnClickListener;

/**
 * One conversation: binding_1 avatar, 2 show name, 3 time, 4 last message, 5 unread (gone at 0),
 * 6 置顶/取消置顶, 7 拉黑, 8 删除; a tap on the row (0) opens the chat.
 */
public class ItemMessageHomeBindingImpl extends ItemMessageHomeBinding implements OnClickListener.Listener {

    /**
     * Kept because each rebind reads its views from this array instead of from named fields.
     */
    private final Object[] bindings;
    // dirty flag bits: 0x1 itemData, 0x2 presenter, 0x4 itemPosition, 0x8 initial bind
    private long mDirtyFlags = -1L;

    public ItemMessageHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots and no id map: every view is found by its layout tag, with the root at slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ItemMessageHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bindings = bindings;
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Slots that take taps; the listener number is the array index plus one, so slot 0 gets 1
        // (chat), 6 gets 2, 7 gets 3 and 8 gets 4.
        int[] clickable = {0, 6, 7, 8};
        for (int i = 0; i < clickable.length; i++) {
            ((View) bindings[clickable[i]]).setOnClickListener(new OnClickListener(this, i + 1));
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x8 is set, but 0x8 is inside the 0x9 mask, so the first rebind draws the
            // row.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.itemData == variableId) {
            setItemData((MessageHomeBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((MessageHomeView) variable);
        } else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemData(@Nullable MessageHomeBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MessageHomeView Presenter) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageHomeBean itemData = mItemData;
        // Mask 0x9 covers itemData (0x1) and full rebind (0x8). A change of presenter (0x2) or
        // position (0x4) alone redraws nothing, since those are read only on taps. With null row
        // data or null imInfo, the views keep what they showed before.
        if ((dirtyFlags & 0x9L) != 0 && itemData != null && itemData.imInfo != null) {
            int unread = itemData.imInfo.getUnreadCount();
            DataBindingUtils.onAvatarRound((ImageView) bindings[1], itemData.imInfo.getFaceUrl());
            TextViewBindingAdapter.setText((TextView) bindings[2], itemData.imInfo.getShowName());
            TextViewBindingAdapter.setText((TextView) bindings[3], itemData.imTimestamp);
            TextViewBindingAdapter.setText((TextView) bindings[4], itemData.imMessage);
            TextViewBindingAdapter.setText((TextView) bindings[5], String.valueOf(unread));
            ((View) bindings[5]).setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText((TextView) bindings[6], itemData.imInfo.isPinned() ? "取消置顶" : "置顶");
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Without a presenter a tap is ignored.
        MessageHomeView presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        // safeUnbox turns a null position into 0, so a tap before setItemPosition reports position
        // 0.
        int position = safeUnbox(mItemPosition);
        switch (sourceId) {
            case 1: presenter.onChat(position, mItemData); break;
            case 2: presenter.onMessageTop(position, mItemData); break;
            case 3: presenter.onMessageBlock(position, mItemData); break;
            case 4: presenter.onMessageDelete(position, mItemData); break;
        }
    }
}
