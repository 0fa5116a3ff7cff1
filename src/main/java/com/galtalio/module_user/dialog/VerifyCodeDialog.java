/*
 * Dialog that shows a picture code for one phone number and sends the typed code to the server for
 * checking. initView hands the dialog to the binding first, so the layout can reach its public
 * methods. initData then loads the first picture. A successful check shows the server's message
 * and closes the dialog.
 */
package com.galtalio.module_user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.DialogVerifyCodeBinding;
import com.weltaVo.lib_net.RetrofitManager;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdialogfragment.BaseDialogFragment;

import java.util.HashMap;

/**
 * 图形验证码弹窗：验证通过后服务端发送短信验证码
 */
public class VerifyCodeDialog extends BaseDialogFragment<DialogVerifyCodeBinding> {

    /**
     * Set once in the constructor. Both the picture URL and the check request use it.
     */
    private final String phone;

    public VerifyCodeDialog(String phone) {
        this.phone = phone;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_verify_code;
    }

    @Override
    protected void initView(Context context, View rootView) {
        mBinding.setView(this);
    }

    @Override
    protected void initData(Context context) {
        getVerifyImg();
    }

    @Override
    protected void initEvent(Context context) {

    }

    public void onCancel() {
        dismiss();
    }

    // 换一张图形验证码
    public void getVerifyImg() {
        // The phone goes into the URL query string. Memory and disk caching are both off, so each
        // call fetches a fresh picture instead of showing the previous one for the same URL.
        Glide.with(this)
                .load(RetrofitManager.getBaseUrl() + "login/verifyImg?phone=" + phone)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mBinding.imgVerify);
    }

    public void onConfirm() {
        String imgCode = mBinding.etAuthCode.getText().toString().trim();
        // An empty code stops here with a hint, and no request is sent.
        if (TextUtils.isEmpty(imgCode)) {
            ToastUtils.showShort("请输入图形验证码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("imgCode", imgCode);
        RepositoryManager.getInstance().getUserRepository().inspectImgVerify(this, map)
                .subscribe(new ProgressObserver<String>(getActivity(), true) {
                    @Override
                    public void _onNext(String s) {
                        ToastUtils.showShort(s);
                        dismiss();
                    }
                });
    }
}
