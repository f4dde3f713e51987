/*
 * Contract for creating, reading, refreshing and removing login sessions, plus helpers that read
 * the client address and user agent from an HTTP request.
 */
package com.mz.cloud.session;

import javax.servlet.http.HttpServletRequest;

public interface SessionManager {

    public Session addSession(String deviceType, String userId, String ip);

    public Session getSession(String sessionId);

    public void removeSession(String sessionId);

    public String getUserId(String sessionId);

    public Session getSession(HttpServletRequest request);

    public Session refreshSession(String onceSessionId, String ip);

    public String getIp(HttpServletRequest request);

    public String getUserAgent(HttpServletRequest request);

}
