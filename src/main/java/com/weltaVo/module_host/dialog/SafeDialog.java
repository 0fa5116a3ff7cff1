/*
 * Shows R.layout.dialog_safe centered, with a dim amount of 0.8, and initData fills tvContent from
 * R.string.alert_safe_des. initView passes the dialog itself to the binding's setView. That lets a
 * click on the layout's clickable TextView reach onQd, which dismisses the dialog.
 */
package com.weltaVo.module_host.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.weltaVo.module_host.R;
import com.weltaVo.module_host.databinding.DialogSafeBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 * 安全风险弹窗
 */
public class SafeDialog extends BaseDialogFragment<DialogSafeBinding> {
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_safe;
    }

    @Override
    protected void initData(Context context) {
        String content =  getResources().getString(R.string.alert_safe_des);
        mBinding.tvContent.setText(content);
    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    protected void initView(Context context, View rootView) {
        // Without this call mView stays null, and the binding's click handler ignores taps.
        mBinding.setView(this);
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }

    // 弹窗背景透明度
    @Override
    public float getDimAmount() {return 0.8f;}
    // 弹窗位置
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void onQd() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
