/*
 * Settings screen that shows the app version and cache size, saves the message sound and vibration
 * switches through MmkvUtils, and opens the customer service, privacy, blacklist, feedback and
 * agreement screens. Update checks and account cancellation go through the view model, and their
 * replies come back in returnUpdateInfo and returnAccountCancellation. Logout and a successful
 * cancellation both only show a toast and post an UPDATE_TOKEN event on EventBus; whoever
 * subscribes to it acts on it.
 */
package com.example.module_mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_mine.R;
import com.example.module_mine.databinding.ActivitySystemSettingsBinding;
import com.example.module_mine.utils.MyDataCleanManager;
import com.example.module_mine.view.SystemSettingsView;
import com.example.module_mine.viewModel.SystemSettingsViewModel;
import com.weltaVo.lib_data.constants.EventBusConstants;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.libbasecoreui.constants.AppConfigInfo;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.dialog.UpdateDialog;
import com.weltaVo.libbasecoreui.ui.CommonWebActivity;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UpdateBean;
import com.weltaVo.module_route.MineRoute;

import org.greenrobot.eventbus.EventBus;

@Route(path = MineRoute.SYSTEM_SETTINGS)
@CreateViewModel(SystemSettingsViewModel.class)
public class SystemSettingsActivity extends BaseMVVMActivity<SystemSettingsViewModel, ActivitySystemSettingsBinding> implements SystemSettingsView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_settings;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        // initData sets tvCode again, this time from the installed package's version name.
        mBinding.tvCode.setText(AppConfigInfo.VERSION_NAME);
    }

    @Override
    public void initData() {
        super.initData();
        //数据初始化
        mBinding.cbMsgVoice.setChecked(MmkvUtils.getMsgVoiceNotice());
        mBinding.cbMsgVibrator.setChecked(MmkvUtils.getMsgVibratorNotice());
        //添加改变事件
        mBinding.cbMsgVoice.setOnCheckedChangeListener((buttonView, isChecked) -> MmkvUtils.saveMsgVoiceNotice(isChecked));
        mBinding.cbMsgVibrator.setOnCheckedChangeListener((buttonView, isChecked) -> MmkvUtils.saveMsgVibratorNotice(isChecked));
        // MyDataCleanManager computes the cache size text.
        mBinding.tvCache.setText(MyDataCleanManager.getTotalCacheSize(getApplicationContext()));

        mBinding.tvCode.setText(AppUtils.getAppInfo().getVersionName());
    }

    //清粗缓存
    @Override
    public void clearCache() {
        MyDataCleanManager.clearAllCache(getApplicationContext());
        // "0.0" is written directly after clearing, without measuring the cache again.
        mBinding.tvCache.setText("0.0");
        ToastUtils.showShort("清除完成");
    }

    //检查更新
    @Override
    public void onCheckUpdate() {
        mViewModel.checkUpdate();
    }

    //客服服务
    @Override
    public void onCustomerServe() {
        ARouter.getInstance().build("/mine/route/MY_AUTO_CUSTOM_SERVER")
                .withBoolean("chat", true)
                .navigation();
    }

    //隐私设置
    @Override
    public void onPrivacySetting() {
        ARouter.getInstance().build("/mine/route/MY_PRIVACY_SETTING").navigation();
    }


    //黑名单列表
    @Override
    public void onBlackList() {
        ARouter.getInstance().build("/mine/route/MY_BLACK_LIST")
                .navigation();
    }


    //意见反馈
    @Override
    public void onFeedBack() {
        ARouter.getInstance().build("/mine/route/MY_FEED_BACK")
                .navigation();
    }


    //用户协议
    @Override
    public void onUserAgree(){
        CommonWebActivity.start(this, ConfigConstants.WEB_VIEW.USER_AGREE);
    }

    //隐私协议
    @Override
    public void onUserPrivacy(){
        CommonWebActivity.start(this, ConfigConstants.WEB_VIEW.PRIVACY_AGREE);
    }

    //注销账号
    @Override
    public void onAccountCancellation() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("注销提示")
                .setMessage("您正在操作账号注销，一旦点击“确认注销”，本账号资料将从平台销毁，不可恢复，请确认是否注销?")
                .setNegativeButton("确认注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mViewModel.accountCancellation();
                    }
                })
                .setPositiveButton("取消注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        alertDialog.show();
    }


    //退出登录
    @Override
    public void onLogout() {
        ToastUtils.showShort("退出登录");
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_TOKEN));
    }


    @Override
    public void returnUpdateInfo(UpdateBean info) {
        // The update reply can arrive after the screen has started closing, and no dialog is shown
        // then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Compares the installed versionCode with the server's value parsed as an int. For
        // example, an installed 12 against "12" reports the latest version, and against "13" it
        // opens UpdateDialog.
        if (AppUtils.getAppInfo().getVersionCode() >= Integer.valueOf(info.getVersionCode())) {
            ToastUtils.showShort("当前已经是最新版本");
            return;
        }
        new UpdateDialog(info).show(getSupportFragmentManager());
    }

    @Override
    public void returnAccountCancellation() {
        ToastUtils.showShort("注销成功");
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_TOKEN));
    }

}
