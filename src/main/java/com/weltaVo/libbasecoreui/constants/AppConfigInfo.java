/*
 * Mutable static app details, none of them set here; until something assigns them they read null,
 * 0 or false.
 */
package com.weltaVo.libbasecoreui.constants;

/**
 * App 信息, 由应用启动时填写
 */
public class AppConfigInfo {
    public static String APP_NAME;
    public static int VERSION_CODE;
    public static String VERSION_NAME;
    public static String CHANNEL;
    public static boolean APP_DEBUG;
    public static String APPLICATION_ID;
}
