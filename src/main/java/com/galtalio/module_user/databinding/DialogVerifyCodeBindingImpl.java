/*
 * Binds a verification-code dialog layout to the VerifyCodeDialog held in mView. The constructor
 * maps the views, builds three click listeners tagged with source ids and calls invalidateAll,
 * which sets dirty bit 0x2 and requests a rebind. executeBindings then attaches those listeners to
 * the views. A click comes back through _internalCallbackOnClick, which calls onCancel,
 * getVerifyImg or onConfirm on whatever mView holds at that moment. mDirtyFlags is the shared
 * state and is touched only under synchronized(this).
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class DialogVerifyCodeBindingImpl extends DialogVerifyCodeBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the mapped array: the
        // code input at 4 and the verification image at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_auth_code, 4);
        sViewsWithIds.put(R.id.img_verify, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5. Slots 0 to 3 hold the root, the image view, the text
        // view and the confirm button, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        // Slots 3, 4 and 5 become the base-class button, input and image fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.codeBtnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        // This must come after the listeners are created, because the rebind it requests assigns
        // those listener fields to the views.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.dialog.VerifyCodeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.galtalio.module_user.dialog.VerifyCodeDialog View) {
        // The listeners read mView at click time, so a new dialog receives later clicks without
        // the listeners being attached again.
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view as changed, but executeBindings does not test it, so a rebind
            // caused only by this call changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any bit set by another thread during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.dialog.VerifyCodeDialog view = mView;
        // Example: right after construction the flags are 0x2, so all three listeners are set.
        // After only setView the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.codeBtnConfirm.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView to a local so the null check and the call use the same reference.
        // With no view set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.galtalio.module_user.dialog.VerifyCodeDialog view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.galtalio.module_user.dialog.VerifyCodeDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.getVerifyImg();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.galtalio.module_user.dialog.VerifyCodeDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onConfirm();
                }
                break;
            }
        }
    }
}
