/*
 * Binds the message page layout and turns taps on six views into calls on the MessagePageView
 * variable. The constructor gives each view in slots 1 to 6 a click listener whose source id
 * equals its slot number, and the click callback switches on that id. Slots 7 to 9 are found by id
 * and become the banner, tab bar and pager fields. Setting the view variable only marks a dirty
 * bit, because the variable is read when a tap arrives rather than during a rebind.
 */
package com.weltaVo.module_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.example.module_message.view.MessagePageView;
import com.weltaVo.libbasecoreui.widget.banner.MZBannerView;
import com.weltaVo.module_message.BR;
import com.weltaVo.module_message.R;
import com.weltaVo.module_message.generated.callback.OnClickListener;

/**
 * binding_1..6: 搜索、系统消息、谁看过我、通话记录、在线、清空, each calling the same-named MessagePageView method.
 */
public class FragmentPageMessageBindingImpl extends FragmentPageMessageBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 7, 8 and 9 of a ten-slot array; slots 1 to 6 are the tagged
        // clickable views and slot 0 is the root.
        sViewsWithIds.put(R.id.mz_banner, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    private long mDirtyFlags = -1L;

    public FragmentPageMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentPageMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is both the tvClearMessage field and the sixth clickable view.
        super(bindingComponent, root, 0, (MZBannerView) bindings[7], (XTabLayout) bindings[8], (TextView) bindings[6], (ViewPager) bindings[9]);
        root.setTag(null);
        // Source id i equals the slot index, so a tap on the view in slot 3 reaches case 3 in the
        // callback.
        for (int i = 1; i <= 6; i++) {
            ((View) bindings[i]).setTag(null);
            ((View) bindings[i]).setOnClickListener(new OnClickListener(this, i));
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets full-rebind bit 0x2; bit 0x1 belongs to the view variable.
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
        if (BR.view == variableId) {
            setView((MessagePageView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable MessagePageView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local so one object handles the whole tap; until setView supplies a
        // non-null value, taps do nothing.
        MessagePageView view = mView;
        if (view == null) {
            return;
        }
        switch (sourceId) {
            case 1: view.onSearch(); break;
            case 2: view.onMessageSystem(); break;
            case 3: view.onMessageLookMe(); break;
            case 4: view.onMessageMyCall(); break;
            case 5: view.onMessageOnLine(); break;
            case 6: view.onClearMessage(); break;
        }
    }
}
