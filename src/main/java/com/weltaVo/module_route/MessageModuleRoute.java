/*
 * Holds the route path strings for the message screens, each built by appending a name to the
 * private PREFIX; for example, MY_CALL becomes "/message/route/MY_CALL".
 */
package com.weltaVo.module_route;

public class MessageModuleRoute {
    private static final String PREFIX = "/message/route/";

    public static final String MESSAGE_PAGE = PREFIX + "MESSAGE_PAGE";
    public static final String MESSAGE_HOME = PREFIX + "MESSAGE_HOME";
    public static final String LOOK_ME = PREFIX + "LOOK_ME";
    public static final String ON_LINE = PREFIX + "ON_LINE";
    public static final String MY_VISITOR = PREFIX + "MY_VISITOR";
    public static final String MESSAGE_INTIMATE = PREFIX + "MESSAGE_INTIMATE";
    public static final String MESSAGE_SYSTEM = PREFIX + "MESSAGE_SYSTEM";

    public static final String MY_CALL = PREFIX + "MY_CALL";

}
