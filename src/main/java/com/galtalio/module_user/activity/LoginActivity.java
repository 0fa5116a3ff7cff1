/*
 * Login page built on the MVVM base: the base activity binds activity_login, creates LoginModel
 * and then calls initData and initEvent. A stored user with a token jumps straight to the main
 * route. Otherwise the model is asked for the RSA key and for activation. Phone login goes through
 * VerifyCodeDialog to get the SMS code, then sends phone and code to registerOrLogin. WeChat login
 * returns as a WxLoginEvent and is passed to wechatLogin. The LoginView callbacks store the
 * results with MmkvUtils.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityLoginBinding;
import com.galtalio.module_user.dialog.VerifyCodeDialog;
import com.galtalio.module_user.model.LoginModel;
import com.galtalio.module_user.view.LoginView;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.event.WxLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

import standin.wechat.WeChatSignIn;

/**
 * 登录页（启动页）：已登录直接进入主页；手机号+短信验证码登录或注册，微信登录
 */
@Route(path = "/user/route/LOGIN")
@CreateViewModel(LoginModel.class)
public class LoginActivity extends BaseMVVMActivity<LoginModel, ActivityLoginBinding> implements LoginView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Reads the same USER_BEAN key that returnLoginSuccess writes, so an earlier login is
        // remembered.
        UserInfoBean user = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            toMain();
            // Returning here skips the RSA and activation requests for a user who is already
            // signed in.
            return;
        }
        mViewModel.getRSA();
        mViewModel.activation();
    }

    @Override
    public void initEvent() {
        mBinding.tvGetCode.setOnClickListener(v -> onGetCode());
        mBinding.tvLogin.setOnClickListener(v -> onLogin());
        // 微信授权拿到code后发出WxLoginEvent
        mBinding.tvWechat.setOnClickListener(v -> WeChatSignIn.sendAuth(code -> EventBus.getDefault().post(new WxLoginEvent(code))));
    }

    // 获取验证码：先过图形验证码
    private void onGetCode() {
        String phone = mBinding.etPhone.getText().toString().trim();
        // The number is checked before any dialog opens, so VerifyCodeDialog always gets a trimmed
        // number that passed this check.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        new VerifyCodeDialog(phone).show(getSupportFragmentManager());
    }

    private void onLogin() {
        String phone = mBinding.etPhone.getText().toString().trim();
        String code = mBinding.etCode.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // The body map for registerOrLogin uses the keys "phone" and "code".
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        mViewModel.registerOrLogin(map);
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returning true makes the base class register this page with EventBus in onCreate and
        // unregister it in onDestroy. onWxLogin depends on that registration to receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLogin(WxLoginEvent event) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", event.getData());
        mViewModel.wechatLogin(map);
    }

    @Override
    public void returnLoginSuccess(UserInfoBean userInfoBean) {
        MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(), userInfoBean);
        toMain();
    }

    @Override
    public void returnRsaKey(String rsaKey) {
        MmkvUtils.save(ConfigConstants.COMMON.RSA_KEY.name(), rsaKey);
    }

    private void toMain() {
        // Calling finish() after navigating removes the login page, so Back from the main page
        // does not return here.
        ARouter.getInstance().build("/host/route/MAIN").navigation(this);
        finish();
    }
}
