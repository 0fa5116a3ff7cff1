/*
 * Exposes account, wallet, withdrawal, invitation, certification, profile, greeting-message,
 * sign-in and charge-setting requests through one shared instance. Each method forwards to the
 * mineService field inherited from BaseRepository and returns the AndroidObservable it gets back.
 * The constructor is private, so getInstance is the only way in. Methods given a LifecycleOwner
 * call with(owner) before returning. savePersonalInfoData, addCover, commitEmotionAuth, autoBind
 * and shareWxAppid take no owner and return the service observable unbound. No state is kept
 * beyond the singleton reference, so calls can be made in any order.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.weltaVo.lib_net.common.BaseListData;
import com.weltaVo.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AccountBalanceBean;
import com.wellemex.libdatarepository.bean.AccountBalanceDetailsBean;
import com.wellemex.libdatarepository.bean.ApplicationRechargeBean;
import com.wellemex.libdatarepository.bean.ApplicationRecordBean;
import com.wellemex.libdatarepository.bean.ChargeSetBean;
import com.wellemex.libdatarepository.bean.CustomServerBean;
import com.wellemex.libdatarepository.bean.HelloBean;
import com.wellemex.libdatarepository.bean.InviteMoneyBean;
import com.wellemex.libdatarepository.bean.MemberPurchaseBean;
import com.wellemex.libdatarepository.bean.MyCertificationBean;
import com.wellemex.libdatarepository.bean.MyHelloBean;
import com.wellemex.libdatarepository.bean.MyInviteBean;
import com.wellemex.libdatarepository.bean.NetworkingDirectBean;
import com.wellemex.libdatarepository.bean.NetworkingMyBean;
import com.wellemex.libdatarepository.bean.NetworkingTeamBean;
import com.wellemex.libdatarepository.bean.PersonalInfoBean;
import com.wellemex.libdatarepository.bean.PromotionPosterBean;
import com.wellemex.libdatarepository.bean.PutForwardBean;
import com.wellemex.libdatarepository.bean.RechargeCoinsBean;
import com.wellemex.libdatarepository.bean.RechargePriceBean;
import com.wellemex.libdatarepository.bean.ReportVictimBean;
import com.wellemex.libdatarepository.bean.RewardsInviteBean;
import com.wellemex.libdatarepository.bean.SignBean;
import com.wellemex.libdatarepository.bean.SignInfo;
import com.wellemex.libdatarepository.bean.UserAssistanceBean;
import com.wellemex.libdatarepository.bean.UserObjBean;
import com.wellemex.libdatarepository.bean.WithdrawalDetailsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineRepository extends BaseRepository{

    /**
     * Holds the lazily created instance. It is volatile so that the unlocked first read in
     * getInstance never sees a partly constructed object.
     */
    private volatile static MineRepository singleton = null;
    private MineRepository() {
    }
    /**
     * Uses double-checked locking. Once the instance exists, the outer test returns without
     * locking, and the inner test keeps two racing first callers from both constructing one. The
     * monitor is UserRepository.class, the same one HomeRepository.getInstance locks, so the first
     * creation of either repository waits for the other.
     */
    public static MineRepository getInstance() {
        if (singleton == null) {
            synchronized (UserRepository.class) {
                if (singleton == null) {
                    singleton = new MineRepository();
                }
            }
        }
        return singleton;
    }

    /**
     * This is a paged call returning BaseListData, as most map-taking list methods here do. The
     * map holds the request fields and is not inspected in this class.
     */
    public AndroidObservable<BaseListData<MyInviteBean>> getMyInviteList(LifecycleOwner owner, Map<String,Object> map){
        return mineService.getMyInviteList(map).with(owner);
    }

    public AndroidObservable<BaseListData<RewardsInviteBean>> getRewardsInviteList(LifecycleOwner owner, Map<String,Object> map){
        return mineService.getRewardsInviteList(map).with(owner);
    }

    /**
     * Returns a plain List, not a BaseListData page.
     */
    public AndroidObservable<List<RechargePriceBean>> getRechargePriceList(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getRechargePriceList(map).with(owner);
    }

    public AndroidObservable<MemberPurchaseBean> getMemberPurchaseData(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getMemberPurchaseData(map).with(owner);
    }

    public AndroidObservable<List<UserAssistanceBean>> getUserAssistanceList(LifecycleOwner owner){
        return mineService.getUserAssistanceList().with(owner);
    }

    public AndroidObservable<MyCertificationBean> getMyCertificationData(LifecycleOwner owner){
        return mineService.getMyCertificationData().with(owner);
    }

    /**
     * The direct list and the direct-home list below both return NetworkingDirectBean pages but go
     * to separate service methods.
     */
    public AndroidObservable<BaseListData<NetworkingDirectBean>> getNetworkingDirectList(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getNetworkingDirectList(map).with(owner);
    }
    public AndroidObservable<BaseListData<NetworkingTeamBean>> getNetworkingTeamList(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getNetworkingTeamList(map).with(owner);
    }
    public AndroidObservable<BaseListData<NetworkingDirectBean>> getNetworkingDirectHomeList(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getNetworkingDirectHomeList(map).with(owner);
    }

    public AndroidObservable<BaseListData<ReportVictimBean>> getReportVictimList(LifecycleOwner owner, Map<String,Object> map){
        return mineService.getReportVictimList(map).with(owner);
    }
    /**
     * The account and income lists share AccountBalanceBean pages. The two detail calls below, and
     * getWithdrawalDetailsData, all return AccountBalanceDetailsBean.
     */
    public AndroidObservable<BaseListData<AccountBalanceBean>> getAccountBalanceList(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getAccountBalanceList(map).with(owner);
    }
    public AndroidObservable<BaseListData<AccountBalanceBean>> getIncomeBalanceList(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getIncomeBalanceList(map).with(owner);
    }
    public AndroidObservable<BaseListData<WithdrawalDetailsBean>> getWithdrawalDetailsList(LifecycleOwner owner, Map<String,Object> map){
        return mineService.getWithdrawalDetailsList(map).with(owner);
    }
    public AndroidObservable<AccountBalanceDetailsBean> getAccountBalanceData(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getAccountBalanceData(map).with(owner);
    }
    public AndroidObservable<AccountBalanceDetailsBean> getIncomeBalanceData(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getIncomeBalanceData(map).with(owner);
    }
    public AndroidObservable<Object> accountCancellation(LifecycleOwner owner){
        return mineService.accountCancellation().with(owner);
    }
    public AndroidObservable<PersonalInfoBean> getPersonalInfoData(LifecycleOwner owner){
        return mineService.getPersonalInfoData().with(owner);
    }
    /**
     * No owner is taken, so with is not applied to this save.
     */
    public AndroidObservable<Object> savePersonalInfoData(Map<String,Object> map){
        return mineService.savePersonalInfoData(map);
    }
    /**
     * Returns the nested PersonalInfoBean.CoverExamineListBean type and is unbound. The cover save
     * and delete calls below do bind to an owner.
     */
    public AndroidObservable<PersonalInfoBean.CoverExamineListBean> addCover(Map<String,Object> map){
        return mineService.addCover(map);
    }
    public AndroidObservable<Object> saveCoverPicture(LifecycleOwner owner,Map<String,Object> map){
        return mineService.saveCoverPicture(map).with(owner);
    }
    public AndroidObservable<Object> deleteCoverPicture(LifecycleOwner owner,Map<String,Object> map){
        return mineService.deleteCoverPicture(map).with(owner);
    }
    public AndroidObservable<List<RechargeCoinsBean>> getRechargeCoinsData(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getRechargeCoinsData(map).with(owner);
    }

    /**
     * Returns MemberPurchaseBean, the same type as getMemberPurchaseData. By contrast,
     * getRechargeCoinsData above returns a list of RechargeCoinsBean.
     */
    public AndroidObservable<MemberPurchaseBean> rechargeCoinsData(LifecycleOwner owner,Map<String,Object> map){
        return mineService.rechargeCoinsData(map).with(owner);
    }

    public AndroidObservable<Object> commitRealAuth(LifecycleOwner owner,Map<String,Object> map){
        return mineService.commitRealAuth(map).with(owner);
    }
    /**
     * Forwards to commitIdcardAuth, spelled with a lowercase c. A search for either spelling will
     * not find the other.
     */
    public AndroidObservable<Object> commitIdCardAuth(LifecycleOwner owner,Map<String,Object> map){
        return mineService.commitIdcardAuth(map).with(owner);
    }
    /**
     * Unlike commitRealAuth and commitIdCardAuth, this is not bound to an owner.
     */
    public AndroidObservable<Object> commitEmotionAuth(Map<String,Object> map){
        return mineService.commitEmotionAuth(map);
    }
    public AndroidObservable<Object> privacySettings(LifecycleOwner owner,Map<String,Object> map){
        return mineService.privacySettings(map).with(owner);
    }
    public AndroidObservable<Object> saveFeedback(LifecycleOwner owner,Map<String,Object> map){
        return mineService.saveFeedback(map).with(owner);
    }
    /**
     * Takes no map yet returns a BaseListData page, so no request parameters can be sent through
     * this method.
     */
    public AndroidObservable<BaseListData<UserObjBean>> queryBlackUserData(LifecycleOwner owner){
        return mineService.queryBlackUserData().with(owner);
    }
    /**
     * Is unbound and expects a String body.
     */
    public AndroidObservable<String> autoBind(Map<String,Object> map){
        return mineService.autoBind(map);
    }
    public AndroidObservable<BaseListData<ApplicationRecordBean>> getApplicationRecordList(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getApplicationRecordList(map).with(owner);
    }
    public AndroidObservable<BaseListData<ApplicationRechargeBean>> getApplicationRechargeList(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getApplicationRechargeList(map).with(owner);
    }
    public AndroidObservable<InviteMoneyBean> getInviteData(LifecycleOwner owner){
        return mineService.getInviteData().with(owner);
    }
    public AndroidObservable<String> getRewardRulesData(LifecycleOwner owner){
        return mineService.getRewardRulesData().with(owner);
    }
    public AndroidObservable<List<PromotionPosterBean>> getPromotionPosterData(LifecycleOwner owner){
        return mineService.getPromotionPosterData().with(owner);
    }
    public AndroidObservable<List<CustomServerBean>> getCustomerService(LifecycleOwner owner){
        return mineService.getCustomerService().with(owner);
    }

    public AndroidObservable<MyHelloBean> getMsgTemplate(LifecycleOwner owner){
        return mineService.getMsgTemplate().with(owner);
    }

    /**
     * getMsgHello and getClockInfo below declare ArrayList instead of List, so changing either to
     * List would break callers that rely on the concrete type.
     */
    public AndroidObservable<ArrayList<HelloBean>> getMsgHello(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getMsgHello(map).with(owner);
    }

    public AndroidObservable<ArrayList<SignInfo>> getClockInfo(LifecycleOwner owner,Map<String,Object> map){
        return mineService.getClockInfo(map).with(owner);
    }

    /**
     * Returns a single SignBean rather than a collection, while userSignIn below returns Object.
     */
    public AndroidObservable<SignBean> userSignInList(LifecycleOwner owner,Map<String,Object> map){
        return mineService.userSignInList(map).with(owner);
    }

    public AndroidObservable<Object> userSignIn(LifecycleOwner owner,Map<String,Object> map){
        return mineService.userSignIn(map).with(owner);
    }

    /**
     * The greeting-message writes here, through modifyMsgTemplate, all return Object and bind to
     * the given owner.
     */
    public AndroidObservable<Object> setDefaultMsgHello(LifecycleOwner owner,Map<String,Object> map){
        return mineService.setDefaultMsgHello(map).with(owner);
    }
    public AndroidObservable<Object> setMsgHello(LifecycleOwner owner,Map<String,Object> map){
        return mineService.setMsgHello(map).with(owner);
    }
    public AndroidObservable<Object> editMsgHello(LifecycleOwner owner,Map<String,Object> map){
        return mineService.editMsgHello(map).with(owner);
    }
    public AndroidObservable<Object> delMsgHello(LifecycleOwner owner,Map<String,Object> map){
        return mineService.delMsgHello(map).with(owner);
    }
    public AndroidObservable<Object> modifyMsgTemplate(LifecycleOwner owner,Map<String,Object> map){
        return mineService.modifyMsgTemplate(map).with(owner);
    }
    /**
     * The charge settings are read here as a ChargeSetBean and written back through
     * modifyChargeSetup with a map.
     */
    public AndroidObservable<ChargeSetBean> getChargeSetup(LifecycleOwner owner){
        return mineService.getChargeSetup().with(owner);
    }

    public AndroidObservable<Object> modifyChargeSetup(LifecycleOwner owner,Map<String,Object> map){
        return mineService.modifyChargeSetup(map).with(owner);
    }

    public AndroidObservable<NetworkingMyBean> getNetworkingMyData(LifecycleOwner owner){
        return mineService.getNetworkingMyData().with(owner);
    }

    public AndroidObservable<AccountBalanceDetailsBean> getWithdrawalDetailsData(LifecycleOwner owner, Map<String,Object> map){
        return mineService.getWithdrawalDetailsData(map).with(owner);
    }
    /**
     * Takes no map and returns a plain List.
     */
    public AndroidObservable<List<PutForwardBean>> queryPutForwardDataList(LifecycleOwner owner){
        return mineService.queryPutForwardDataList().with(owner);
    }
    public AndroidObservable<Object> addAndModifyPutForwardData(LifecycleOwner owner, Map<String,Object> map){
        return mineService.addAndModifyPutForwardData(map).with(owner);
    }
    /**
     * Expects a String body, as getRewardRulesData does.
     */
    public AndroidObservable<String> getApplicationRateData(LifecycleOwner owner){
        return mineService.getApplicationRateData().with(owner);
    }
    public AndroidObservable<Object> withdrawalApplicationData(LifecycleOwner owner, Map<String,Object> map){
        return mineService.withdrawalApplicationData(map).with(owner);
    }
    /**
     * Takes neither owner nor map and returns the service observable unbound.
     */
    public AndroidObservable<Object> shareWxAppid(){
        return mineService.shareWxAppid();
    }
}
