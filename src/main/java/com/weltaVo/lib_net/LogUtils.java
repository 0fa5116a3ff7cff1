/*
 * Exposes static logging calls at the error, warn, debug, info and verbose levels, each in a
 * tag-and-message form and a message-only form. The tag and flag fields below are never read.
 */
package com.weltaVo.lib_net;

// All logging methods are no-ops.
public class LogUtils {
    private static final String defaultTag = "chat";
    private static final boolean all = false;
    /**
     * `all || true` is true whatever `all` holds, so every enable flag is true.
     */
    private static final boolean enableDebugLog = all || true;
    private static final boolean enableVerboseLog = all || true;
    private static final boolean enableInfoLog = all || true;
    private static final boolean enableErrorLog = all || true;
    private static final boolean enableWarnLog = all || true;

    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private LogUtils() {
    }

    public static void e(String defaultTag, String info) {
    }

    public static void e(String info) {
    }

    public static void w(String defaultTag, String info) {
    }

    public static void w(String info) {
    }

    public static void d(String defaultTag, String info) {
    }

    public static void d(String info) {
    }

    public static void i(String defaultTag, String info) {
    }

    public static void i(String info) {
    }

    public static void v(String defaultTag, String info) {
    }

    public static void v(String info) {
    }

}
