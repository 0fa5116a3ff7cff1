/*
 * Binds the warning dialog layout: tv_content fills slot 2 of a three-slot bindings array, slot 1
 * gets a click listener with source id 1, and the WarningDialog variable is accepted under
 * BR.view. executeBindings writes nothing to the views; only the click callback reads the
 * variable.
 */
package com.weltaVo.module_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_message.dialog.WarningDialog;
import com.weltaVo.module_message.BR;
import com.weltaVo.module_message.R;
import com.weltaVo.module_message.generated.callback.OnClickListener;

/**
 * binding_1 is the 取消 button, calling WarningDialog.onCancel.
 */
public class DialogWarningBindingImpl extends DialogWarningBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    /**
     * Bit 0x1 is set by setView and 0x2 by invalidateAll; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[1]).setOnClickListener(new OnClickListener(this, 1));
        // By this point slot 1's listener routes clicks into _internalCallbackOnClick, and
        // setRootTag stores this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setView((WarningDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable WarningDialog View) {
        // The dialog reference is read at click time, so a later setView takes effect without
        // registering the listener again.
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
        // Reads the field once into a local; a click before setView, or after setView(null), does
        // nothing. sourceId is not checked, as only source 1 is created here.
        WarningDialog view = mView;
        if (view != null) {
            view.onCancel();
        }
    }
}
