/*
 * Maps a client device type to one of three login-type prefixes and builds cache keys from that
 * prefix, a fixed middle segment and the user id. The three builders share one blank-input guard,
 * and because their middle segments differ, their keys for one device and user never clash.
 */
package com.mz.cloud.common.constant;

import org.apache.commons.lang.StringUtils;

/**
 * 客户端类型和sessionKey值生成类
 */
public class LoginTypeUtil {
    public static final String WEB = "WEBLOGIN";
    public static final String APP = "APPLOGIN";
    public static final String WAP = "WAPLOGIN";

    /**
     * 获取客户端类型标识
     */
    public static String getLoginType(final String deviceType) {
        // Case-insensitive and null-tolerant, so "Android" or "IOS" give APP.
        if (StringUtils.equalsIgnoreCase("android", deviceType) || StringUtils.equalsIgnoreCase("ios", deviceType)) {
            return APP;
        } else {
            if (StringUtils.equalsIgnoreCase("wap", deviceType)) {
                return WAP;
            } else {
                // Any other value, including null or blank, falls back to WEB.
                return WEB;
            }
        }
    }

    /**
     * 获取session key值
     */
    public static String getSessionKey(final String deviceType, final String userId) {
        if (StringUtils.isNotBlank(deviceType) && StringUtils.isNotBlank(userId)) {
            String loginType = getLoginType(deviceType);
            // For example ("ios", "42") gives "APPLOGIN_SESSION_KEY_USER_ID_LOGIN_42".
            return loginType + "_SESSION_KEY_USER_ID_LOGIN_" + userId;
        }
        return "";
    }

    /**
     * 获取一次性session key值
     */
    public static String getOnceSessionKey(final String deviceType, final String userId) {
        if (StringUtils.isNotBlank(deviceType) && StringUtils.isNotBlank(userId)) {
            String loginType = getLoginType(deviceType);
            // For example ("wap", "42") gives
            // "WAPLOGINONCE_SESSION_KEY_ID_SESSION_KEY_USER_ID_LOGIN_42"; the prefix is joined
            // without an underscore.
            return loginType + "ONCE_SESSION_KEY_ID" + "_SESSION_KEY_USER_ID_LOGIN_" + userId;
        }
        return "";
    }

    /**
     * 获取客户端type和用户id组成的token key值
     */
    public static String getTokenKey(final String deviceType, final String userId) {
        if (StringUtils.isNotBlank(deviceType) && StringUtils.isNotBlank(userId)) {
            String loginType = getLoginType(deviceType);
            // For example ("pc", "42") falls back to web and gives
            // "WEBLOGIN_TOKEN_KEY_USER_ID_LOGIN_42".
            return loginType + TokenConstant._TOKEN_KEY_USER_ID_LOGIN_ + userId;
        }
        return "";
    }
}
