/*
 * Confirmation dialog for clearing messages. The caller registers an OnCallBack, cancel only
 * closes the dialog, and confirm closes it and then notifies the callback.
 */
package com.weltaVo.libbasecoreui.dialog;

import android.content.Context;
import android.view.View;

import com.weltaVo.libbasecoreui.R;
import com.weltaVo.libbasecoreui.databinding.DialogClearMessageBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 * 清空消息确认弹窗，点确定后回调
 */
public class ClearMessageDialogFragment extends BaseDialogFragment<DialogClearMessageBinding> {

    public interface OnCallBack {
        void onConfirm();
    }

    /**
     * May stay null; confirm then just closes the dialog.
     */
    private OnCallBack onCallBack;

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_clear_message;
    }

    @Override
    protected void initView(Context context, View root) {
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    protected void initEvent(Context context) {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            // The null check lets the dialog be shown without a listener.
            if (onCallBack != null) {
                onCallBack.onConfirm();
            }
        });
    }
}
