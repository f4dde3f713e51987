/*
 * Declares the attribute-map contract for a stored login session, plus the attribute names and
 * request header names that DefaultSessionManager reads and writes.
 */
package com.mz.cloud.session;

import java.io.Serializable;
import java.util.Map;

public interface Session extends Serializable {

    /**
     * SESSION_KEY_ID holds the access id and ONCE_SESSION_KEY_ID the refresh id. getSession
     * rejects a lookup whose id equals the refresh id.
     */
    public static final String SESSION_KEY_ID = "SESSION_KEY_ID";
    public static final String ONCE_SESSION_KEY_ID = "ONCE_SESSION_KEY_ID";

    public static final String SESSION_KEY_USER_ID = "SESSION_KEY_USER_ID";

    public static final String SESSION_KEY_LOGIN_IP = "SESSION_KEY_LOGIN_IP";

    public static final String SESSION_KEY_LOGIN_TIME = "SESSION_KEY_LOGIN_TIME";

    public static final String SESSION_KEY_DEVICE_TYPE = "SESSION_KEY_DEVICE_TYPE";


    /** 设备类型请求头  demo:ios */
    public static final String DEVICETYPE = "DEVICETYPE";

    /**
     * Values of the DEVICETYPE header, compared ignoring case.
     */
    public static final String DEVICETYPE_IOS = "ios";
    public static final String DEVICETYPE_ANDROID = "android";
    public static final String DEVICETYPE_WAP = "wap";
    public static final String DEVICETYPE_PC = "pc";


    /** agent */
    public static final String AGENT = "AGENT";

    /**
     * 客户端ip*/
    public static final String IP = "IP";

    void setAttribute(String key, Object value);

    Object getAttribute(String key);

    Map<String,Object> getAllAttributes();

    void removeAttribute(String key);

    boolean isChanged();
}
