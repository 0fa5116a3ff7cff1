/*
 * Callbacks through which results reach a BaseMVVMView: update info, a first-login-of-the-day
 * signal, a list of online friends, the imUserSign string with its isResume flag, notice text and
 * user info.
 */
package com.weltaVo.module_host.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.FriendOnlineBean;
import com.wellemex.libdatarepository.bean.UpdateBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;

public interface MainView extends BaseMVVMView {
    void returnUpdateInfo(UpdateBean bean);

    void returnTodayFirstLogin();

    void  returnfriendOnlineNotification(List<FriendOnlineBean> list);

    void returnImUserSign(String imUserSign,boolean isResume);

   void  returnNoticeMsg(String noticeMsg);

    //查询当前用户信息
    void returnUserInfo(UserInfoBean userInfoBean);

}
