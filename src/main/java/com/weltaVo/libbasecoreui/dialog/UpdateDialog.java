/*
 * Update prompt that fills the version and release-note text from an UpdateBean. The update button
 * hands the download address to an app that handles a view intent and then closes the dialog;
 * cancel only closes.
 */
package com.weltaVo.libbasecoreui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.weltaVo.libbasecoreui.R;
import com.weltaVo.libbasecoreui.databinding.DialogUpdateBinding;
import com.wellemex.libdatarepository.bean.UpdateBean;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 * 版本更新提示，立即更新用浏览器打开下载地址
 */
public class UpdateDialog extends BaseDialogFragment<DialogUpdateBinding> {

    private final UpdateBean updateBean;

    public UpdateDialog(UpdateBean updateBean) {
        this.updateBean = updateBean;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_update;
    }

    @Override
    protected void initView(Context context, View root) {
    }

    @Override
    protected void initData(Context context) {
        // The version name is prefixed with V, so versionName 2.1 shows as 发现新版本 V2.1.
        mBinding.tvVersion.setText("发现新版本 V" + updateBean.getVersionName());
        mBinding.tvContent.setText(updateBean.getContent());
    }

    @Override
    protected void initEvent(Context context) {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvUpdate.setOnClickListener(v -> {
            // startActivity throws ActivityNotFoundException when no installed app can view the
            // address, so getDownloadUrl() must return a URL some app opens.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateBean.getDownloadUrl())));
            dismiss();
        });
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }
}
