/*
 * Names the keys, change marker and lifetime for web login tokens; the lifetime works out to
 * 86,400 seconds (24 × 60 × 60).
 */
package com.mz.cloud.common.constant;

/**
 * web token常量
 */
public class TokenConstant {

    public static final String TOKEN_CHANGED = "@@TOKEN_CHANGED__";

    public static final String TOKEN_KEY_USER_ID = "TOKEN_KEY_USER_ID";

    public static final String TOKEN_KEY_LOGIN_IP = "TOKEN_KEY_LOGIN_IP";

    public static final String TOKEN_KEY_LOGIN_TIME = "TOKEN_KEY_LOGIN_TIME";

    public static final String TOKEN_KEY_ID = "TOKEN_KEY_ID";

    public static final String TOKEN_KEY_DEVICE_TYPE = "TOKEN_KEY_DEVICE_TYPE";

    /**
     * LoginTypeUtil.getTokenKey joins this between the login-type prefix and the user id; its
     * leading and trailing underscores act as separators.
     */
    public static final String _TOKEN_KEY_USER_ID_LOGIN_ = "_TOKEN_KEY_USER_ID_LOGIN_";

    /**
     * token缓存有效时长,24小时有效
     */
    public static final int TOKEN_CACHE_EXPIRED_SECOND = 24 * 60 * 60;
}
