/*
 * Binds one intimate-friend row: a four-slot array holds the root and three tagged views, and each
 * rebind fills avatar, name and intimacy text from the current MessageIntimateBean. Setting
 * itemData marks bit 0x1 and schedules a rebind. executeBindings clears the flags and redraws from
 * whatever bean is set, without checking which bit was dirty.
 */
package com.weltaVo.module_message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weltaVo.libbasecoreui.utils.DataBindingUtils;
import com.weltaVo.module_message.BR;
import com.wellemex.libdatarepository.bean.MessageIntimateBean;

/**
 * One intimate friend: binding_1 the other side's avatar, 2 name, 3 "亲密度 " + intimacy.
 */
public class ItemMessageIntimateBindingImpl extends ItemMessageIntimateBinding {

    private final Object[] bindings;
    // dirty flag bits: 0x1 itemData, 0x2 initial bind
    private long mDirtyFlags = -1L;

    public ItemMessageIntimateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots found by tag only: the root at 0, then the avatar, name and intimacy views at
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemMessageIntimateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bindings = bindings;
        // Clears the layout tags on all four views, root included, once they are mapped.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit; hasPendingBindings stays true until executeBindings zeroes the
            // word.
            mDirtyFlags = 0x2L;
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
            setItemData((MessageIntimateBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemData(@Nullable MessageIntimateBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        MessageIntimateBean itemData = mItemData;
        // A null bean leaves the three views as they were.
        if (itemData != null) {
            DataBindingUtils.onAvatarRound((ImageView) bindings[1], itemData.opponentHandImg);
            TextViewBindingAdapter.setText((TextView) bindings[2], itemData.opponentName);
            // Label plus value, so an intimacy of 42 shows "亲密度 42".
            TextViewBindingAdapter.setText((TextView) bindings[3], "亲密度 " + itemData.intimacy);
        }
    }
}
