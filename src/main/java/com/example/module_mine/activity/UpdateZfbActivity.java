/*
 * Lets the user add or edit withdrawal account details (real name, phone, ID number, account
 * number and a payment QR-code image) and submit them through the view model. When putForwardBean
 * is set by the time initView runs, the form is prefilled, the name, phone and ID fields are
 * locked, and the stored QR code becomes qrCodePath. onGetImage replaces qrCodePath with a picked
 * local file. onConfirm validates the fields in order, uploads qrCodePath, and only after a
 * successful upload adds the returned value as qrCode and calls addAndModifyPutForwardData.
 * onSubmitSuccess shows an add or edit message and closes the screen.
 */
package com.example.module_mine.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_mine.R;
import com.example.module_mine.databinding.ActivityUpdateZfbBinding;
import com.example.module_mine.view.UpdateZfbView;
import com.example.module_mine.viewModel.UpdateZfbViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.oss.UploadFileManager;
import com.weltaVo.libbasecoreui.oss.UploadListener;
import com.weltaVo.libbasecoreui.ui.CommonWebActivity;
import com.weltaVo.libbasecoreui.utils.DataBindingUtils;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.PutForwardBean;
import com.weltaVo.module_route.MineRoute;
import com.yuanshijieApp.lib_picture_selection.listener.ImagePickerListener;
import com.yuanshijieApp.lib_picture_selection.view.PickFileToolsV2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

@Route(path = MineRoute.ZFB_UPDATE_ADD)
@CreateViewModel(UpdateZfbViewModel.class)
public class UpdateZfbActivity extends BaseMVVMActivity<UpdateZfbViewModel, ActivityUpdateZfbBinding>  implements UpdateZfbView {
    /**
     * Read by initView, onConfirm and onSubmitSuccess: null selects add mode, non-null selects
     * edit mode and supplies the sign sent as putIdSign.
     */
    public PutForwardBean putForwardBean;// 提现详情
    private PickFileToolsV2 pickFileTools;//图片选择
    /**
     * Holds either a local file path from the picker or, in edit mode, the stored QR-code value;
     * onConfirm refuses to submit while it is empty.
     */
    private String qrCodePath;// 收款码路径
    /**
     * Must contain both bracketed titles exactly as initData searches for them, because the span
     * ranges are computed from their indexOf positions.
     */
    private String agree="完成即代表你同意《个人承揽协议》《自由职业者服务协议》";

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_zfb;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        // Add mode: with no existing record the form stays empty and every field stays editable.
        if(putForwardBean == null){
            return;
        }
        mBinding.btnUpdate.setText("安全修改");
        mBinding.realName.setText(putForwardBean.getRealName() == null ? "":putForwardBean.getRealName());
        mBinding.accountPhone.setText(putForwardBean.getAccountPhone() == null ? "":putForwardBean.getAccountPhone());
        mBinding.idCard.setText(putForwardBean.getIdCard() == null ? "":putForwardBean.getIdCard());
        mBinding.accountNumber.setText(putForwardBean.getAccountNumber() == null ? "":putForwardBean.getAccountNumber());
        DataBindingUtils.onDisplayImageNothing(mBinding.qrCode, putForwardBean.getQrCode());
        // In edit mode name, phone and ID card are locked against input, while the account number
        // field stays editable.
        mBinding.realName.setFocusable(false);
        mBinding.realName.setFocusableInTouchMode(false);
        mBinding.accountPhone.setFocusable(false);
        mBinding.accountPhone.setFocusableInTouchMode(false);
        mBinding.idCard.setFocusable(false);
        mBinding.idCard.setFocusableInTouchMode(false);
        // Seeding the path with the stored QR code lets the QR-code check in onConfirm pass even
        // if no new image is picked.
        qrCodePath=putForwardBean.getQrCode();
    }

    @Override
    public void initData() {
        super.initData();
        // Worked example: in agree the first title starts at index 8 and is 8 characters long,
        // giving range 8–16; the second starts at 16 and is 11 long, giving 16–27.
        int index = agree.indexOf("《个人承揽协议》");
        int index_2 = agree.indexOf("《自由职业者服务协议》");
        SpannableString spannableString = new SpannableString(agree);
        // Each title gets a colour span and a clickable span over the same range;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.weltaVo.lib_res.R.color.color_ff6de6)), index, index + "《个人承揽协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 在此处处理点击事件
                String url = ConfigConstants.WEB_VIEW.INDIVIDUAL_CONTRACTING_AGREEMENT;
                CommonWebActivity.start(UpdateZfbActivity.this, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline; the span stays clickable.
                ds.setUnderlineText(false);
            }
        }, index, index + "《个人承揽协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.weltaVo.lib_res.R.color.color_ff6de6)), index_2, index_2 + "《自由职业者服务协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 在此处处理点击事件
                String url = ConfigConstants.WEB_VIEW.FREELANCER_SERVICE_AGREEMENT;
                CommonWebActivity.start(UpdateZfbActivity.this, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, index_2, index_2 + "《自由职业者服务协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        mBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgree.setText(spannableString);
    }

    /**
     * The picker is created once and reused; onActivityResult can forward results to it only after
     * this has run.
     */
    public void onGetImage(){
        if (pickFileTools == null) {
            pickFileTools = PickFileToolsV2.init(this);
        }
        getRandomName();
        // Picks a single image; the callback prefers the Android Q copy path, falls back to the
        // real path when that is empty, and shows the result in the QR-code preview.
        pickFileTools.pickOne(-1, true, 0, new ImagePickerListener() {

            @Override
            public void onPickFileList(List<LocalMedia> list, int pickType) {
                super.onPickFileList(list, pickType);
                if (TextUtils.isEmpty(list.get(0).getAndroidQToPath())) {
                    qrCodePath=list.get(0).getRealPath();
                } else {
                    qrCodePath=list.get(0).getAndroidQToPath();
                }
                DataBindingUtils.onDisplayImageNothing(mBinding.qrCode,qrCodePath);
            }
        });
    }

    //生成一个随机文件名
    public String getRandomName(){
        // Adds a random 0–9999 to the current millisecond time, so a time of 5000 and a draw of 42
        // give "5042.png".
        Random r = new Random();
        long timeMillis = System.currentTimeMillis();
        long rand = r.nextInt(10000) + timeMillis;
        String fileName = rand + ".png";
        return fileName;
    }

    /**
     * Fields are checked in screen order and the method stops at the first empty one with a toast;
     * the trimmed values are what get sent.
     */
    public void onConfirm(){
        String realName=mBinding.realName.getText().toString().trim();
        if(TextUtils.isEmpty(realName)){
            ToastUtils.showShort("请输入支付宝姓名");
            return;
        }
        String accountPhone=mBinding.accountPhone.getText().toString().trim();
        if(TextUtils.isEmpty(accountPhone)){
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        String idCard=mBinding.idCard.getText().toString().trim();
        if(TextUtils.isEmpty(idCard)){
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        String account=mBinding.accountNumber.getText().toString().trim();
        if(TextUtils.isEmpty(account)){
            ToastUtils.showShort("请输入支付宝账号");
            return;
        }
        if(TextUtils.isEmpty(qrCodePath)){
            ToastUtils.showShort("请上传收款码");
            return;
        }
        // Submission also requires the agreement checkbox, and the toast repeats the full
        // agreement sentence.
        if (!mBinding.ivCheck.isChecked()){
            ToastUtils.showShort("请先勾选"+agree);
            return;
        }
        // Request body: putIdSign is included only in edit mode, isDefault is 1 or 0 from the
        // default checkbox, and qrCode is added only after the upload returns.
        Map<String, Object> map=new HashMap<>();
        map.put("realName",realName);
        map.put("accountPhone",accountPhone);
        map.put("idCard",idCard);
        map.put("accountNumber",account);
        if (putForwardBean!=null) {
            map.put("putIdSign", putForwardBean.getSign());
        }
        map.put("isDefault",mBinding.cbDefault.isChecked() ? 1 : 0);
        map.put("type",0);
        // The upload runs before submission. On success the first returned string becomes qrCode
        // and the submit is posted to the UI thread; on failure nothing is submitted.
        UploadFileManager.getInstance().uploadPath(this, qrCodePath, "", new UploadListener() {
            @Override
            public void onUploadStringSuccess(final List<String> file) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        map.put("qrCode",file.get(0));
                        mViewModel.addAndModifyPutForwardData(map);
                    }
                });
            }

            @Override
            public void onUploadFailed() {
                ToastUtils.showShort("上传失败");
            }
        });

    }

    @Override
    public void onSubmitSuccess() {
        if (putForwardBean!=null) {
            ToastUtils.showShort("修改成功");
        }else {
            ToastUtils.showShort("添加成功");
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pickFileTools != null) {
            pickFileTools.onActivityResult(requestCode,resultCode,data);
        }
    }
}
