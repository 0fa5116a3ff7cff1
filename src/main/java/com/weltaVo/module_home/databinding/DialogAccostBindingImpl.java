/*
 * Binds the accost dialog's three clickable views to the AccostDialog set as variable. The
 * constructor calls invalidateAll, which sets bit 0x2. The next executeBindings sees that bit and
 * attaches a listener per view with ids 1 to 3. On a click, _internalCallbackOnClick reads the
 * current mView and dispatches by id. setView only stores the dialog.
 */
package com.weltaVo.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.weltaVo.module_home.BR;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.generated.callback.OnClickListener;

public class DialogAccostBindingImpl extends DialogAccostBinding implements OnClickListener.Listener {
    /**
     * Places the recycler in slot 4 and the checkbox in slot 5 of the bindings array; mapBindings
     * is sized 6 to cover slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rc_accost, 4);
        sViewsWithIds.put(R.id.cb_accost, 5);
    }
    private final View[] mboundViews;
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAccostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogAccostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        // 1 今日不再提醒，2 取消，3 搭讪
        mboundViews = new View[]{(View) bindings[1], (View) bindings[2], (View) bindings[3]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, and it means the click listeners must be
            // attached.
            mDirtyFlags = 0x2L;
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
        // Returns false for any other id, so the caller knows the variable was not taken.
        if (BR.view != variableId) {
            return false;
        }
        setView((com.weltaVo.module_home.dialog.AccostDialog) variable);
        return true;
    }

    /**
     * Sets no dirty bit and requests no rebind, because the listeners read mView at click time; a
     * later call takes effect on the next click.
     */
    public void setView(com.weltaVo.module_home.dialog.AccostDialog View) {
        this.mView = View;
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
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 0; i < mboundViews.length; i++) {
                // Index i gives callback id i+1, so the three slots map to ids 1, 2 and 3 in the
                // order of mboundViews.
                mboundViews[i].setOnClickListener(new OnClickListener(this, i + 1));
            }
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.weltaVo.module_home.dialog.AccostDialog view = mView;
        if (view == null) {
            return;
        }
        // Clicks are ignored while mView is null, and any id other than 1 or 2 goes to onConfirm.
        if (sourceId == 1) {
            view.noticeChange();
        } else if (sourceId == 2) {
            view.onCancel();
        } else {
            view.onConfirm();
        }
    }
}
