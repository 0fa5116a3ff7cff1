/*
 * Typed wrappers over the default MMKV store. Booleans, longs and strings pass straight through.
 * Objects and lists become JSON text through one shared Gson and are stored as strings under fixed
 * keys. Each reader returns the stored value or a default, and object readers yield null when
 * nothing was saved.
 */
package com.weltaVo.libbasecoreui.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.wellemex.libdatarepository.bean.CustomServerBean;
import com.wellemex.libdatarepository.bean.HelloBean;
import com.wellemex.libdatarepository.bean.ImFilterBean;
import com.wellemex.libdatarepository.bean.MyHelloBean;
import com.wellemex.libdatarepository.bean.SystemSayHelloBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * MMKV 本地存储，对象以 json 保存
 */
public class MmkvUtils {

    /**
     * These texts are the stored identifiers, so renaming one loses data already saved under the
     * old name.
     */
    private static final String CUSTOM_SERVER_LIST = "CUSTOM_SERVER_LIST";
    private static final String MSG_VOICE_NOTICE = "MSG_VOICE_NOTICE";
    private static final String MSG_VIBRATOR_NOTICE = "MSG_VIBRATOR_NOTICE";
    private static final String MY_HELLO_TEMPLATE = "MY_HELLO_TEMPLATE";
    private static final String NEW_MY_HELLO_TEMPLATE = "NEW_MY_HELLO_TEMPLATE";
    private static final String SYSTEM_HELLO_TEMPLATE = "SYSTEM_HELLO_TEMPLATE";
    private static final String IM_FILTER = "IM_FILTER";
    private static final String FIRST_TODAY = "FIRST_TODAY";

    private static final Gson gson = new Gson();

    public static void save(String key, boolean value) {
        // Every call looks up the default MMKV instance, so MMKV must be initialized before any
        // method here runs.
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void save(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void save(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean get(String key, boolean def) {
        return MMKV.defaultMMKV().decodeBool(key, def);
    }

    public static long get(String key, long def) {
        return MMKV.defaultMMKV().decodeLong(key, def);
    }

    /**
     * MMKV returns def when the key is absent.
     */
    public static String get(String key, String def) {
        return MMKV.defaultMMKV().decodeString(key, def);
    }

    private static void saveObject(String key, Object value) {
        // A null value is written as the JSON text null, which getObject later parses back to
        // null.
        save(key, gson.toJson(value));
    }

    // 没有保存过时返回 null
    private static <T> T getObject(String key, Type type) {
        String json = get(key, "");
        if (json.isEmpty()) {
            return null;
        }
        // The type argument sets the result shape; if the saved JSON does not fit that type, Gson
        // throws JsonSyntaxException.
        return gson.fromJson(json, type);
    }

    public static void saveUserBean(String key, UserInfoBean bean) {
        // The caller supplies the key, such as USER_BEAN.name(), so reads must use the same key.
        saveObject(key, bean);
    }

    public static UserInfoBean getUserBean(String key) {
        return getObject(key, UserInfoBean.class);
    }

    public static void saveCustomServerList(List<CustomServerBean> list) {
        saveObject(CUSTOM_SERVER_LIST, list);
    }

    public static List<CustomServerBean> getCustomServerList() {
        // The anonymous TypeToken subclass keeps the element type, so items come back as
        // CustomServerBean rather than generic maps.
        return getObject(CUSTOM_SERVER_LIST, new TypeToken<List<CustomServerBean>>() {}.getType());
    }

    // 新消息声音提醒，默认开启
    public static void saveMsgVoiceNotice(boolean isOpen) {
        save(MSG_VOICE_NOTICE, isOpen);
    }

    public static boolean getMsgVoiceNotice() {
        return get(MSG_VOICE_NOTICE, true);
    }

    // 新消息震动提醒，默认开启
    public static void saveMsgVibratorNotice(boolean isOpen) {
        save(MSG_VIBRATOR_NOTICE, isOpen);
    }

    public static boolean getMsgVibratorNotice() {
        return get(MSG_VIBRATOR_NOTICE, true);
    }

    public static void saveMyHelloTemplate(MyHelloBean bean) {
        saveObject(MY_HELLO_TEMPLATE, bean);
    }

    public static MyHelloBean getMyHelloTemplate() {
        return getObject(MY_HELLO_TEMPLATE, MyHelloBean.class);
    }

    /**
     * Stored under its own key, apart from the MyHelloBean template, so both forms can exist side
     * by side.
     */
    public static void saveNewMyHelloTemplate(ArrayList<HelloBean> list) {
        saveObject(NEW_MY_HELLO_TEMPLATE, list);
    }

    public static ArrayList<HelloBean> getNewMyHelloTemplate() {
        // ArrayList in the token makes Gson build that concrete type, matching the declared
        // return.
        return getObject(NEW_MY_HELLO_TEMPLATE, new TypeToken<ArrayList<HelloBean>>() {}.getType());
    }

    public static void saveSystemHelloTemplate(List<SystemSayHelloBean> list) {
        saveObject(SYSTEM_HELLO_TEMPLATE, list);
    }

    public static List<SystemSayHelloBean> getSystemHelloTemplate() {
        return getObject(SYSTEM_HELLO_TEMPLATE, new TypeToken<List<SystemSayHelloBean>>() {}.getType());
    }

    public static void saveImFilterBean(ImFilterBean bean) {
        saveObject(IM_FILTER, bean);
    }

    // 记录今日已首次登录的日期
    public static void saveFirstToday() {
        // Overwrites any earlier value with the current date in the device's default time zone as
        // yyyy-MM-dd text.
        save(FIRST_TODAY, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
    }
}
