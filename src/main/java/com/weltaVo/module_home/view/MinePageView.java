/*
 * Callbacks for the "mine" page. The return methods are called by MinePageModel with loaded data.
 * The on methods are page actions, several of which take the current user bean.
 */
package com.weltaVo.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.FollowStatisticsBean;
import com.wellemex.libdatarepository.bean.ImgUrlBean;
import com.wellemex.libdatarepository.bean.MyCertificationBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;

public interface MinePageView extends BaseMVVMView {
    /**
     * Called only after the bean has been saved to local storage.
     */
    void returnUserInfo(UserInfoBean data);

    void returnFollowStatistics(FollowStatisticsBean data);

    /**
     * Carries no data and signals only that the save response arrived.
     */
    void returnSaveData();

    void returnMyCertificationData(MyCertificationBean data);

    void returnImgUrl(List<ImgUrlBean> data);



    void onHead();
    void onPersonalInfoEdit();

    void onPersonalHomepage(UserInfoBean data);

    void onSignActivity(UserInfoBean data);

    void onRechargeCoins(UserInfoBean data);

    void onMutualLike(UserInfoBean data);

    void onWhoLikeMe(UserInfoBean data);
    void onLikeWho(UserInfoBean data);

    void onMyCertification();

    void onInviteMoney();
    void onNetworkingMy();
    void onVip();


    void onWithdrawal();
    void onWithdrawalDetails();


    void onAccountBalance();


    void onFaceUnitySetting();
    void onChatSettings();
    void onSystemSettings();
    void onUnderageMode();
    void onCustomerServe();
    void onUserAssistance();
    void onComplaintsReport();
    void onUsageGuidelines();


}
