/*
 * Holds local storage key names and builds protocol page addresses from the service base address.
 * The nested enums supply the keys, and WEB_VIEW turns page names into full addresses once, when
 * that class is first used.
 */
package com.weltaVo.libbasecoreui.constants;

import com.blankj.utilcode.util.Utils;
import com.weltaVo.libbasecoreui.R;

/**
 * 本地存储的 key 与协议页地址
 */
public class ConfigConstants {

    /**
     * Callers use name() as the key, as GiftActivity does with USER_BEAN.name(), so renaming a
     * constant changes the key.
     */
    public enum USER {
        USER_BEAN
    }

    public enum COMMON {
        ACCOST_NOTICE,
        RSA_KEY
    }

    /**
     * 协议页地址，与接口同一个服务地址（-Dstandin.base.url 优先，否则取 base_url）
     */
    public static class WEB_VIEW {
        public static final String USER_AGREE = page("user_agree");
        public static final String PRIVACY_AGREE = page("privacy_agree");
        public static final String RECHARGE_AGREEMENT = page("recharge_agreement");
        public static final String INDIVIDUAL_CONTRACTING_AGREEMENT = page("individual_contracting_agreement");
        public static final String FREELANCER_SERVICE_AGREEMENT = page("freelancer_service_agreement");

        private static String page(String name) {
            String baseUrl = System.getProperty("standin.base.url");
            if (baseUrl == null) {
                baseUrl = Utils.getApp().getString(R.string.base_url);
            }
            // No separator is added here, so the base must end with a slash: base B/ and name
            // user_agree give B/web/user_agree.html.
            return baseUrl + "web/" + name + ".html";
        }
    }
}
