/*
 * Collects the route path strings for the personal-center screens. Each public constant joins the
 * private PREFIX to a suffix, so every path starts with "/mine/route/". Because both parts are
 * literals, each value is a compile-time constant that Java copies into the classes using it. An
 * edited value therefore reaches those classes only after they are recompiled.
 */
package com.weltaVo.module_route;

public class MineRoute {
    /**
     * Changing this prefix moves every path in the class at once. Each full value must stay
     * distinct, or two names would resolve to one destination.
     */
    private static final String PREFIX = "/mine/route/";

    public static final String MEMBER_PAGE = PREFIX + "MEMBER_PAGE";// 会员中心
    public static final String MODIFY_INFO = PREFIX + "MODIFY_INFO";// 完善资料
    public static final String USER_ASSISTANCE = PREFIX + "USER_ASSISTANCE";// 用户协助
    /**
     * The suffix is PERSONAL_INFO, not the constant's name, so the full value is
     * "/mine/route/PERSONAL_INFO". Any code matching by string must use that value.
     */
    public static final String PERSONAL_INFO_EDIT = PREFIX + "PERSONAL_INFO";// 个人信息编辑
    public static final String SYSTEM_SETTINGS = PREFIX + "SYSTEM_SETTINGS";// 系统设置
    public static final String UNDERAGE_MODE = PREFIX + "UNDERAGE_MODE";// 未成年模式
    public static final String UNDERAGE_PASSWORD = PREFIX + "UNDERAGE_PASSWORD";// 未成年模式密码
    public static final String UNDERAGE_PASSWORD_FORGET = PREFIX + "UNDERAGE_PASSWORD_FORGET";// 忘记未成年模式密码
    public static final String CHAT_SETTINGS = PREFIX + "CHAT_SETTINGS";// 聊天设置
    public static final String CHAT_PUSH_SETTINGS = PREFIX + "CHAT_PUSH_SETTINGS";// 聊天推送设置
    public static final String CHAT_CHARGE_SETTINGS = PREFIX + "CHAT_CHARGE_SETTINGS";// 聊天收费设置
    public static final String FACE_UNITY_SETTINGS = PREFIX + "FACE_UNITY_SETTINGS";// face Unity 设置
    public static final String MY_AUTO_CUSTOM_SERVER = PREFIX + "MY_AUTO_CUSTOM_SERVER";// 自动绑定客服
    public static final String MY_BLACK_LIST = PREFIX + "MY_BLACK_LIST";// 黑名单
    public static final String MY_PRIVACY_SETTING = PREFIX + "MY_PRIVACY_SETTING";// 设置隐私
    public static final String MY_CERTIFICATION = PREFIX + "MY_CERTIFICATION";// 我的认证
    public static final String MY_FEED_BACK = PREFIX + "MY_FEED_BACK"; // 反馈与建议
    public static final String COMPLAINTS_REPORT = PREFIX + "COMPLAINTS_REPORT"; // 投诉与举报
    public static final String REPORT_VICTIM = PREFIX + "REPORT_VICTIM"; // 举报金主
    public static final String REPORT_MY = PREFIX + "REPORT_MY"; // 我的投诉
    public static final String ADD_TEXT = PREFIX + "ADD_TEXT"; // 添加文字
    public static final String ADD_PICTURE = PREFIX + "ADD_PICTURE"; // 添加图片
    public static final String ADD_VOICE = PREFIX + "ADD_VOICE"; // 添加语音
    public static final String MY_SIGN = PREFIX + "MY_SIGN"; // 我的签到
    public static final String PROMOTION_POSTER = PREFIX + "PROMOTION_POSTER"; // M分享海报



    public static final String RECHARGE_COINS = PREFIX + "RECHARGE_COINS"; // 充值金币

    public static final String WITHDRAWAL_PAGE = PREFIX + "WITHDRAWAL_PAGE"; // 我要提现
    public static final String WITHDRAWAL_DETAILS = PREFIX + "WITHDRAWAL_DETAILS"; // 提现明细

    public static final String ACCOUNT_BALANCE = PREFIX + "ACCOUNT_BALANCE"; // 账户余额

    public static final String INVITE_MY = PREFIX + "INVITE_MY"; // 我的邀约
    public static final String INVITE_MONEY = PREFIX + "INVITE_MONEY"; // 邀约赚钱
    public static final String INVITE_REWARDS = PREFIX + "INVITE_REWARDS"; // 邀约奖励


    public static final String NETWORKING_MY = PREFIX + "NETWORKING_MY"; // 网络我的数据
    /**
     * NETWORKING_DIRECT and NETWORKING_DIRECT_HOME carry the same note but have different
     * suffixes, which gives two separate paths.
     */
    public static final String NETWORKING_DIRECT = PREFIX + "NETWORKING_DIRECT"; // 网络 - 直推
    public static final String NETWORKING_TEAM = PREFIX + "NETWORKING_TEAM"; // 网络 - 团队
    public static final String NETWORKING_DIRECT_HOME = PREFIX + "NETWORKING_DIRECT_HOME"; // 网络 - 直推


    public static final String ZFB_PAGE_LIST = PREFIX + "ZFB_PAGE_LIST"; // 支付宝管理
    public static final String ZFB_UPDATE_ADD = PREFIX + "ZFB_UPDATE_ADD"; // 添加/修改 支付宝
    public static final String ORDINARY_VIP = PREFIX + "ORDINARY_VIP"; // 普通会员
    /**
     * MY_AUTH_VERIFY and the four MY_AUTH_ constants after it share a naming pattern but are
     * independent strings; nothing here links them.
     */
    public static final String MY_AUTH_VERIFY = PREFIX + "MY_AUTH_VERIFY"; // 认证中心
    public static final String MY_AUTH_REAL = PREFIX + "MY_AUTH_REAL"; // 真人认证
    public static final String MY_AUTH_CAMERA = PREFIX + "MY_AUTH_CAMERA"; // 相机
    public static final String MY_AUTH_ID_CARD = PREFIX + "MY_AUTH_ID_CARD"; // 手持身份证拍照
    public static final String MY_AUTH_EMOTION = PREFIX + "MY_AUTH_EMOTION"; // 恋爱认证

    /**
     * AUTO_BIND resolves to "/mine/route/AUTO_BIND".
     */
    public static final String AUTO_BIND = PREFIX + "AUTO_BIND"; // 自助绑定

}
