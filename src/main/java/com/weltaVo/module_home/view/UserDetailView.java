/*
 * MVVM view contract for the user detail screen; loaded user data is handed over through
 * returnUserDetail.
 */
package com.weltaVo.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserObjBean;

/**
 * 用户详情页
 */
public interface UserDetailView extends BaseMVVMView {
    void returnUserDetail(UserObjBean data);
}
