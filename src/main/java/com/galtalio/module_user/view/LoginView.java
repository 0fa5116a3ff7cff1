/*
 * Callbacks LoginActivity implements to receive the login result and the RSA key. It stores both
 * with MmkvUtils.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

/**
 * 登录页：登录成功与RSA公钥的回调
 */
public interface LoginView extends BaseMVVMView {

    void returnLoginSuccess(UserInfoBean userInfoBean);

    void returnRsaKey(String rsaKey);
}
