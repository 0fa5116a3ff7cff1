/*
 * Binds the "mine" page. It fills the avatar, nickname, ID, balance and profit views from a
 * UserInfoBean and sends taps on 14 views to MinePageView methods chosen by slot number. setData
 * sets bit 0x2 and requests a rebind. invalidateAll sets bit 0x4, which makes the next
 * executeBindings attach the click listeners. The text is refreshed when either bit is set and the
 * data is non-null. Clicks read mView and mData at the moment of the tap.
 */
package com.weltaVo.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.weltaVo.libbasecoreui.utils.DataBindingUtils;
import com.weltaVo.module_home.BR;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.generated.callback.OnClickListener;
import com.weltaVo.module_home.view.MinePageView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public class FragmentMinePageBindingImpl extends FragmentMinePageBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places these views in slots 18 to 22, so mapBindings is sized 23 to cover slots 0 to 22.
        sViewsWithIds.put(R.id.rv_list, 18);
        sViewsWithIds.put(R.id.rv_list1, 19);
        sViewsWithIds.put(R.id.tv_like_who, 20);
        sViewsWithIds.put(R.id.tv_who_like_me, 21);
        sViewsWithIds.put(R.id.tv_mutual_like, 22);
    }
    // slots bound to a click; the callback id is the slot
    private static final int[] CLICKS = {1, 2, 4, 5, 6, 7, 8, 9, 11, 12, 14, 15, 16, 17};
    /**
     * Kept so executeBindings can fetch each view by slot. Slots 3, 10, 13 and 18 to 22 are not in
     * CLICKS and get no listener.
     */
    private final Object[] bindings;
    /**
     * Slot 2 shows the nickname and is also in CLICKS, so tapping it calls onPersonalInfoEdit.
     */
    private final TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentMinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[18],
                (androidx.recyclerview.widget.RecyclerView) bindings[19], (TextView) bindings[10], (TextView) bindings[3],
                (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[13], (TextView) bindings[21]);
        this.bindings = bindings;
        this.mboundView2 = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks the listeners as needing attachment; the 0x6 mask in executeBindings also
            // refreshes the text on this bit.
            mDirtyFlags = 0x4L;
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
        if (BR.view == variableId) {
            setView((MinePageView) variable);
        } else if (BR.data == variableId) {
            setData((UserInfoBean) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * No rebind is requested, because mView is only read when a click arrives.
     */
    public void setView(MinePageView View) {
        this.mView = View;
    }

    public void setData(UserInfoBean Data) {
        this.mData = Data;
        synchronized (this) {
            // For example, after setData the flags are 0x2. Then 0x2 & 0x6 is non-zero, so the
            // text is redrawn, while 0x2 & 0x4 is zero, so the listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
        UserInfoBean data = mData;
        // With null data the views keep whatever they showed before, because nothing is cleared.
        if ((dirtyFlags & 0x6L) != 0 && data != null) {
            // read data.headImg, data.nickName, "ID:" + data.idcard, data.balance, data.profit
            DataBindingUtils.onAvatarRound(this.ivHead, data.getHeadImg());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data.getNickName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIcCard, "ID:" + data.getIdcard());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, String.valueOf(data.getBalance()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShouyi, String.valueOf(data.getProfit()));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            for (int slot : CLICKS) {
                ((View) bindings[slot]).setOnClickListener(new OnClickListener(this, slot));
            }
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MinePageView view = mView;
        // mData may be null here, and it is passed as is to the handlers that take it. Ids not
        // listed in the switch do nothing.
        UserInfoBean data = mData;
        if (view == null) {
            return;
        }
        switch (sourceId) {
            case 1: view.onHead(); break;
            case 2: view.onPersonalInfoEdit(); break;
            case 4: view.onPersonalHomepage(data); break;
            case 5: view.onSignActivity(data); break;
            case 6: view.onLikeWho(data); break;
            case 7: view.onWhoLikeMe(data); break;
            case 8: view.onMutualLike(data); break;
            case 9: view.onAccountBalance(); break;
            case 11: view.onRechargeCoins(data); break;
            case 12: view.onWithdrawal(); break;
            case 14: view.onWithdrawalDetails(); break;
            case 15: view.onVip(); break;
            case 16: view.onComplaintsReport(); break;
            case 17: view.onUsageGuidelines(); break;
        }
    }
}
