/*
 * Offers verbose, debug, info, warn and error entry points, each with and without a tag, for
 * callers across the app. Every body is empty, so a call writes nothing and changes no state. The
 * class keeps a default tag and per-level switches as static constants.
 */
package com.weltaVo.libbasecoreui.utils;

/**
 * LogUtils 日志调试
 *
 * 所有输出方法均为空实现，不打印任何日志
 */
public class LogUtils {

    /**
     * default tag
     */
    private final static String defaultTag = "chat";

    private final static boolean all = false;
    /**
     * all is false, yet each level flag is still true because of the || true term.
     */
    private final static boolean errorEnabled = all || true;
    private final static boolean warnEnabled = all || true;
    private final static boolean infoEnabled = all || true;
    private final static boolean debugEnabled = all || true;
    private final static boolean verboseEnabled = all || true;

    /**
     * Private, so the class cannot be instantiated; every member is static.
     */
    private LogUtils() {
    }

    /**
     * Arguments are evaluated at the call site before this empty body runs, so building a message
     * string still costs time.
     */
    public static void v(final String tag, final String msg) {
    }

    public static void v(final String msg) {
    }

    public static void d(final String tag, final String msg) {
    }

    public static void d(final String msg) {
    }

    public static void i(final String tag, final String msg) {
    }

    public static void i(final String msg) {
    }

    public static void w(final String tag, final String msg) {
    }

    public static void w(final String msg) {
    }

    public static void e(final String tag, final String msg) {
    }

    public static void e(final String msg) {
    }

}
