/*
 * Holds the integer codes that identify event-bus events, grouped by range: the 1000s for account,
 * payment and refresh events, the 1100s for instant messaging, the 1200s for profile edits and
 * selections, and the 2000s for gifts and chat messages.
 */
package com.weltaVo.lib_data.constants;

public class EventBusConstants {
    /**
     * This field and the five after it are public static but not final. They can be reassigned at
     * runtime and cannot serve as switch case labels, unlike the final codes from 1008 on.
     */
    public static int REGISTER_SUCCESS = 1001;//注册成功
    public static int LOGIN_OUT = 1003;//退出登录
    public static int PAY_SUCCESS = 1004;//支付成功
    public static int PAY_ERROR = 1005;//支付错误
    public static int DELETE_USER = 1006;//删除用户信息
    public static int UPDATE_USER_INFO = 1007;//更新个人信息
    public static final int UPDATE_TOKEN = 1008;//更新token
    public static final int REFRESH_MESSAGE = 1009;
    public static final int SCROLL_TO_TOP = 1010;


    //设置tim消息变化的标识
    public static final int TIM_MESSAGE_CHANGE = 1101;
    public static final int LOGIN_IM_SUCCESS = 1102;
    public static final int LOGIN_IM_SUCCESS_SHOW_ACCOST = 1103;
    //IM未读消息数量变更
    public static final int IM_UN_READ_MSG_COUNT_CHANGE = 1104;
    public static final int TIM_REPLAY_LOGIN = 1105;

    //动态位置
    public static final int DYNAMIC_POSITION = 1200;
    //修改信息成功
    public static final int MODIFY_INFO = 1201;
    public static final int SELECT_TIME = 1202;
    public static final int NETWORKING_MY_SEARCH = 1203;
    //提现账号选择
    public static final int WITHDRAWAL_ACCOUNT = 1204;



    //送礼物成功
    public static final int SEND_GIFT_SUCCESS = 2000;
    //接收礼物成功
    public static final int RECEIVE_GIFT_SUCCESS = 2001;
    //视频语音用户发送礼物
    public static final int VIDEO_VOICE_SEND_GIFT = 2002;
    //新消息，播放语音
    public static final int NEW_MESSAGE_PLAYER_AUDIO = 2003;
    //更新聊天消息界面
    public static final int UPDATE_CHAT_MSG_VIEW = 2004;
    //选择礼物送给用户
    public static final int SELECT_GIFT_TO_SEND = 2005;
    //新消息来啦
    public static final int NEW_MESSAGE_SHOW = 2006;
}
