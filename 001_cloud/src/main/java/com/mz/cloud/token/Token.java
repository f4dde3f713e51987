/*
 * Attribute-map contract for a stored login token, plus the attribute names DefaultTokenManager
 * writes when it creates one.
 */
package com.mz.cloud.token;

import java.io.Serializable;
import java.util.Map;

public interface Token extends Serializable {

    /**
     * Holds the token's own id, which removeToken reads in order to delete the id entry.
     */
    public static final String TOKEN_KEY_ID = "TOKEN_KEY_ID";

    public static final String TOKEN_KEY_USER_ID = "TOKEN_KEY_USER_ID";

    public static final String TOKEN_KEY_LOGIN_IP = "TOKEN_KEY_LOGIN_IP";

    public static final String TOKEN_KEY_LOGIN_TIME = "TOKEN_KEY_LOGIN_TIME";

    public static final String TOKEN_KEY_DEVICE_TYPE = "TOKEN_KEY_DEVICE_TYPE";

    void setAttribute(String key, Object value);

    Object getAttribute(String key);

    Map<String, Object> getAllAttributes();

    void removeAttribute(String key);

    boolean isChanged();
}
