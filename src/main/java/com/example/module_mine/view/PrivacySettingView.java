/*
 * Gets the loaded user from PrivacySettingViewModel and, after a privacy update succeeds, the very
 * map that was submitted.
 */
package com.example.module_mine.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.Map;

public interface PrivacySettingView extends BaseMVVMView {

    void onReturnUserInfo(UserInfoBean userInfoBean);

    /**
     * 回传提交时的同一个map
     */
    void onUpdateSuccess(Map<String, Object> map);
}
