/*
 * Declares the Retrofit endpoints for the account area: charge and greeting settings, profile and
 * covers, purchases, wallet statistics and lists, invitations, networking lists, certification,
 * sign-in and account cancellation. Each method issues one POST relative to the client's base URL
 * and returns an AndroidObservable typed to the parsed reply. Inputs go only through a Map that
 * Retrofit serializes as the body, and methods without one post an empty body. Several endpoints
 * share reply types, so one bean class may be filled by different calls.
 */
package com.wellemex.libdatarepository.api;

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

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every endpoint is a POST. The ones that take input receive it only through the serialized Map
 * body.
 */
public interface MineService {
    /**
     * getChargeSetup reads the settings as a ChargeSetBean, and modifyChargeSetup writes them back
     * from a map, returning an untyped reply.
     */
    @POST("consumer/getCharge")
    AndroidObservable<ChargeSetBean> getChargeSetup();

    @POST("consumer/saveCharge")
    AndroidObservable<Object> modifyChargeSetup(@Body Map<String, Object> params);

    @POST("consumer/getTemplate")
    AndroidObservable<MyHelloBean> getMsgTemplate();

    @POST("consumer/saveTemplate")
    AndroidObservable<Object> modifyMsgTemplate(@Body Map<String, Object> params);

    /**
     * The hello/ group covers add, edit, query, delete and editDefault. Only hello/query returns
     * data, as a concrete ArrayList of HelloBean; the others return an untyped Object.
     */
    @POST("hello/add")
    AndroidObservable<Object> setMsgHello(@Body Map<String, Object> params);

    @POST("hello/edit")
    AndroidObservable<Object> editMsgHello(@Body Map<String, Object> params);

    @POST("hello/query")
    AndroidObservable<ArrayList<HelloBean>> getMsgHello(@Body Map<String, Object> params);

    @POST("hello/del")
    AndroidObservable<Object> delMsgHello(@Body Map<String, Object> params);

    @POST("hello/editDefault")
    AndroidObservable<Object> setDefaultMsgHello(@Body Map<String, Object> params);

    @POST("consumer/userSet")
    AndroidObservable<Object> privacySettings(@Body Map<String, Object> params);

    /**
     * This is the only BaseListData call in this interface that takes no body map; every other
     * list call here posts one.
     */
    @POST("consumer/queryBlack")
    AndroidObservable<BaseListData<UserObjBean>> queryBlackUserData();

    @POST("consumer/addfeedback")
    AndroidObservable<Object> saveFeedback(@Body Map<String, Object> params);

    @POST("complaint/query")
    AndroidObservable<BaseListData<ReportVictimBean>> getReportVictimList(@Body Map<String, Object> params);

    @POST("userInfo/queryUserInfo")
    AndroidObservable<PersonalInfoBean> getPersonalInfoData();

    @POST("userInfo/modifyUserInfo")
    AndroidObservable<Object> savePersonalInfoData(@Body Map<String, Object> params);


    /**
     * Returns a single PersonalInfoBean.CoverExamineListBean instead of the full PersonalInfoBean
     * that getPersonalInfoData yields.
     */
    @POST("userInfo/addCover")
    AndroidObservable<PersonalInfoBean.CoverExamineListBean> addCover(@Body Map<String, Object> params);

    @POST("userInfo/deleteCover")
    AndroidObservable<Object> deleteCoverPicture(@Body Map<String, Object> params);

    /**
     * Retrofit matches the path string literally, so it must stay exactly as written for the
     * request to reach the same route.
     */
    @POST("userInfo/modifyFisrtCover")
    AndroidObservable<Object> saveCoverPicture(@Body Map<String, Object> params);


    @POST("member/memberList")
    AndroidObservable<List<RechargePriceBean>> getRechargePriceList(@Body Map<String, Object> params);

    /**
     * The reply type is MemberPurchaseBean, which rechargeCoinsData also uses, so both purchase
     * calls parse the same bean.
     */
    @POST("member/memberRecharge")
    AndroidObservable<MemberPurchaseBean> getMemberPurchaseData(@Body Map<String, Object> params);

    @POST("currency/currencyList")
    AndroidObservable<List<RechargeCoinsBean>> getRechargeCoinsData(@Body Map<String, Object> params);

    @POST("currency/currency")
    AndroidObservable<MemberPurchaseBean> rechargeCoinsData(@Body Map<String, Object> params);

    @POST("sys/help")
    AndroidObservable<List<UserAssistanceBean>> getUserAssistanceList();

    /**
     * The wallet/ calls come in stat and list pairs: rechargeStat/rechargeList,
     * applyStat/applyList and profitStat/profitList. All three stat calls parse into
     * AccountBalanceDetailsBean. The recharge and profit lists share AccountBalanceBean items, and
     * the apply list uses WithdrawalDetailsBean.
     */
    @POST("wallet/rechargeStat")
    AndroidObservable<AccountBalanceDetailsBean> getAccountBalanceData(@Body Map<String, Object> params);

    @POST("wallet/rechargeList")
    AndroidObservable<BaseListData<AccountBalanceBean>> getAccountBalanceList(@Body Map<String, Object> params);


    /**
     * One endpoint both adds and modifies PutForward records. queryPutForwardDataList reads them
     * back as a plain List and posts no body.
     */
    @POST("userInfo/addAndModifyPutForwardData")
    AndroidObservable<Object> addAndModifyPutForwardData(@Body Map<String, Object> params);

    @POST("userInfo/queryPutForwardDataList")
    AndroidObservable<List<PutForwardBean>> queryPutForwardDataList();

    @POST("wallet/applyStat")
    AndroidObservable<AccountBalanceDetailsBean> getWithdrawalDetailsData(@Body Map<String, Object> params);

    @POST("wallet/applyList")
    AndroidObservable<BaseListData<WithdrawalDetailsBean>> getWithdrawalDetailsList(@Body Map<String, Object> params);

    @POST("wallet/profitStat")
    AndroidObservable<AccountBalanceDetailsBean> getIncomeBalanceData(@Body Map<String, Object> params);

    @POST("wallet/profitList")
    AndroidObservable<BaseListData<AccountBalanceBean>> getIncomeBalanceList(@Body Map<String, Object> params);

    @POST("fenxiang/stat")
    AndroidObservable<InviteMoneyBean> getInviteData();

    @POST("fenxiang/invit")
    AndroidObservable<BaseListData<MyInviteBean>> getMyInviteList(@Body Map<String, Object> params);

    /**
     * The rules come back as a raw String, not as a bean.
     */
    @POST("fenxiang/rules")
    AndroidObservable<String> getRewardRulesData();


    @POST("fenxiang/reList")
    AndroidObservable<BaseListData<RewardsInviteBean>> getRewardsInviteList(@Body Map<String, Object> params);

    @POST("fenxiang/link")
    AndroidObservable<List<PromotionPosterBean>> getPromotionPosterData();

    @POST("wallet/relation")
    AndroidObservable<NetworkingMyBean> getNetworkingMyData();

    /**
     * relationDirect and relationList both yield pages of NetworkingDirectBean, so the two lists
     * differ only by endpoint.
     */
    @POST("wallet/relationDirect")
    AndroidObservable<BaseListData<NetworkingDirectBean>> getNetworkingDirectList(@Body Map<String, Object> params);

    @POST("wallet/relationList")
    AndroidObservable<BaseListData<NetworkingDirectBean>> getNetworkingDirectHomeList(@Body Map<String, Object> params);

    @POST("wallet/allList")
    AndroidObservable<BaseListData<NetworkingTeamBean>> getNetworkingTeamList(@Body Map<String, Object> params);

    @POST("wallet/apply")
    AndroidObservable<Object> withdrawalApplicationData(@Body Map<String, Object> params);

    /**
     * auth/info returns a MyCertificationBean. The three calls below post separate forms to
     * auth/real, auth/commit and auth/cardAuth, and each returns an untyped Object.
     */
    @POST("auth/info")
    AndroidObservable<MyCertificationBean> getMyCertificationData();

    @POST("auth/real")
    AndroidObservable<Object> commitRealAuth(@Body Map<String, Object> params);

    @POST("auth/commit")
    AndroidObservable<Object> commitEmotionAuth(@Body Map<String, Object> params);

    @POST("auth/cardAuth")
    AndroidObservable<Object> commitIdcardAuth(@Body Map<String, Object> params);

    /**
     * userSignIn writes and returns Object. userSignInList reads a SignBean, and getClockInfo
     * reads an ArrayList of SignInfo; all three take a body map.
     */
    @POST("consumer/userSignIn")
    AndroidObservable<Object> userSignIn(@Body Map<String, Object> params);

    @POST("consumer/userSignInList")
    AndroidObservable<SignBean> userSignInList(@Body Map<String, Object> params);

    @POST("consumer/queryUserSignIn")
    AndroidObservable<ArrayList<SignInfo>> getClockInfo(@Body Map<String, Object> params);

    @POST("robot/getRobot")
    AndroidObservable<List<CustomServerBean>> getCustomerService();

    /**
     * autoBind and getApplicationRateData both return the reply as a raw String.
     */
    @POST("ownBinding/userAutonomousBinding")
    AndroidObservable<String> autoBind(@Body Map<String, Object> params);

    @POST("wallet/applyRate")
    AndroidObservable<String> getApplicationRateData();

    @POST("ownBinding/selectOwnBindingRecharge")
    AndroidObservable<BaseListData<ApplicationRechargeBean>> getApplicationRechargeList(@Body Map<String, Object> params);

    @POST("ownBinding/queryOwnBindingPage")
    AndroidObservable<BaseListData<ApplicationRecordBean>> getApplicationRecordList(@Body Map<String, Object> params);

    /**
     * shareWxAppid and accountCancellation take no input and return untyped Object replies.
     */
    @POST("sys/wxAppId")
    AndroidObservable<Object> shareWxAppid();

    @POST("consumer/destroy")
    AndroidObservable<Object> accountCancellation();


}
