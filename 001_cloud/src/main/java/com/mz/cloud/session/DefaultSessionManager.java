/*
 * Manages login sessions through RedisSessionService, keeping four entries per login: a session id
 * and a once id, each mapping to a key that LoginTypeUtil builds from device type and user id, and
 * those two keys each holding the same session object. addSession replaces any earlier login for
 * the same device type and user. getSession resolves an id and re-puts all four entries.
 * refreshSession trades a once id for a fresh login via addSession, and removeSession deletes all
 * four entries. getIp and getUserAgent choose request headers by the DEVICETYPE header.
 */
package com.mz.cloud.session;

import com.mz.cloud.common.constant.LoginTypeUtil;
import com.mz.cloud.common.util.RequestUtils;
import com.mz.cloud.redis.RedisSessionService;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DefaultSessionManager implements SessionManager {

	protected final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private RedisSessionService redisSessionService;

	@Override
	public Session addSession(String deviceType, String userId, String ip) {
		// Any blank argument returns null and writes nothing to storage.
		if (StringUtils.isBlank(deviceType) || StringUtils.isBlank(userId) || StringUtils.isBlank(ip)) {
			return null;
		}
//		1.sessionkey已经存在，删除之前的keyId和onceKeyId
//		2.重新赋值
		String sessionKey = LoginTypeUtil.getSessionKey(deviceType, userId);
		String onceSessionKey = LoginTypeUtil.getOnceSessionKey(deviceType, userId);
		// If LoginTypeUtil yields a blank key for this device type and user, no session is
		// created.
		if (StringUtils.isBlank(sessionKey) || StringUtils.isBlank(onceSessionKey)) {
			return null;
		}
		// A previous login for the same device type and user is torn down first, so its old
		// session id and once id stop resolving and only the new pair of ids stays valid.
		Session oldSession = redisSessionService.get(sessionKey);
		if (oldSession != null) {
			String oldSessionId = (String) oldSession.getAttribute(Session.SESSION_KEY_ID);
			String oldOnceSessionId = (String) oldSession.getAttribute(Session.ONCE_SESSION_KEY_ID);
			redisSessionService.delete(oldSessionId);
			redisSessionService.delete(oldOnceSessionId);
			redisSessionService.delete(sessionKey);
			redisSessionService.delete(onceSessionKey);
		}
		SimpleSession session = new SimpleSession();
		session.setAttribute(Session.SESSION_KEY_USER_ID, userId);
		session.setAttribute(Session.SESSION_KEY_LOGIN_IP, ip);
		session.setAttribute(Session.SESSION_KEY_LOGIN_TIME, System.currentTimeMillis());
		session.setAttribute(Session.SESSION_KEY_DEVICE_TYPE, deviceType);
		//		OnceSession
		String onceSessionId = UUID.randomUUID().toString().replace("-", "").toLowerCase();
		session.setAttribute(Session.ONCE_SESSION_KEY_ID, onceSessionId);
		//		session
		String sessionId = UUID.randomUUID().toString().replace("-", "").toLowerCase();
		session.setAttribute(Session.SESSION_KEY_ID, sessionId);
		// Id entries hold the key as a string, read back with getString, while key entries hold
		// the session object itself; either key therefore yields both ids.
		redisSessionService.put(sessionId, 2592000, sessionKey);//保存Session的外层key
		redisSessionService.put(onceSessionId, 2592000, onceSessionKey);//保存RefreshSession的外层key
		redisSessionService.put(sessionKey, 2592000, session);
		redisSessionService.put(onceSessionKey, 2592000, session);
		return session;
	}

	@Override
	public Session getSession(String sessionId) {
		if (StringUtils.isBlank(sessionId)) {
			return null;
		}
		// Resolution takes two hops, id to key and then key to session, and a missing link at
		// either hop returns null.
		String sessionKey = redisSessionService.getString(sessionId);
		if (StringUtils.isBlank(sessionKey)) {
			return null;
		}
		Session session = redisSessionService.get(sessionKey);
		if (session == null) {
			return null;
		}
		//判断refresh
		String onceSessionId = (String) session.getAttribute(Session.ONCE_SESSION_KEY_ID);
		// Rejects a once id passed in place of a session id: getString on the once id leads to the
		// once key, which holds the same session, so without this check the refresh id would also
		// work as an access id.
		if (StringUtils.isBlank(onceSessionId) || StringUtils.equals(sessionId, onceSessionId)) {
			return null;
		}

		String deviceType = (String) session.getAttribute(Session.SESSION_KEY_DEVICE_TYPE);
		String userId = (String) session.getAttribute(Session.SESSION_KEY_USER_ID);
		String onceSessionKey = LoginTypeUtil.getOnceSessionKey(deviceType, userId);
		if (StringUtils.isBlank(onceSessionId) || StringUtils.isBlank(deviceType) || StringUtils.isBlank(userId) || StringUtils.isBlank(onceSessionKey)) {
			return null;
		}
//		更新时间
		redisSessionService.put(sessionId, 2592000, sessionKey);//保存Session的外层key
		redisSessionService.put(onceSessionId, 2592000, onceSessionKey);
		redisSessionService.put(sessionKey, 2592000, session);
		redisSessionService.put(onceSessionKey, 2592000, session);

		return session;
	}

	@Override
	public void removeSession(String sessionId) {
		if (StringUtils.isBlank(sessionId)) {
			return;
		}
		String sessionKey = redisSessionService.getString(sessionId);
		if (StringUtils.isBlank(sessionKey)) {
			return;
		}
		// The once key is rebuilt from the stored device type and user id because only the session
		// key is reachable from the id. Nothing is deleted when the key no longer holds a session.
		Session oldSession = redisSessionService.get(sessionKey);
		if (oldSession != null) {
			String oldSessionId = (String) oldSession.getAttribute(Session.SESSION_KEY_ID);
			String oldOnceSessionId = (String) oldSession.getAttribute(Session.ONCE_SESSION_KEY_ID);

			String deviceType = (String) oldSession.getAttribute(Session.SESSION_KEY_DEVICE_TYPE);
			String userId = (String) oldSession.getAttribute(Session.SESSION_KEY_USER_ID);
			String onceSessionKey = LoginTypeUtil.getOnceSessionKey(deviceType, userId);
			redisSessionService.delete(oldSessionId);
			redisSessionService.delete(sessionKey);
			redisSessionService.delete(oldOnceSessionId);
			redisSessionService.delete(onceSessionKey);
		}
	}

	@Override
	public String getUserId(String sessionId) {
		if (StringUtils.isBlank(sessionId)) {
			return null;
		}
		// Goes through getSession, so this lookup also renews the entries and rejects once ids.
		Session session = getSession(sessionId);
		if (session != null) {
			return (String) session.getAttribute(Session.SESSION_KEY_USER_ID);
		}
		return null;
	}

	@Override
	public Session getSession(HttpServletRequest request) {
		// The id comes from the sessionid request parameter; when it is absent, getSession
		// receives null and returns null.
		String sessionId = request.getParameter("sessionid");
		return getSession(sessionId);
	}

	/**
	 * 用前一次session刷新生成新的session
	 */
	@Override
	public Session refreshSession(String onceSessionId, String ip) {
		if (StringUtils.isBlank(onceSessionId)) {
			return null;
		}
		// Starting from a once id, getString yields the once key, which holds the same session as
		// the session key.
		String sessionKey = redisSessionService.getString(onceSessionId);
		if (StringUtils.isBlank(sessionKey)) {
			return null;
		}
		Session oldSession = redisSessionService.get(sessionKey);
		if (oldSession == null) {
			return null;
		}
		//判断refresh
		String oldOnceSessionId = (String) oldSession.getAttribute(Session.ONCE_SESSION_KEY_ID);
		// Only the once id recorded in the session passes. A session id passed here reaches the
		// session key, whose session records a different once id, so it fails.
		if (StringUtils.isBlank(onceSessionId) || !StringUtils.equals(onceSessionId, oldOnceSessionId)) {
			return null;
		}
//		先失效之前的，生成当前的，
		String deviceType = (String) oldSession.getAttribute(Session.SESSION_KEY_DEVICE_TYPE);
		String userId = (String) oldSession.getAttribute(Session.SESSION_KEY_USER_ID);
		// addSession finds the current login under the same key and deletes all four of its
		// entries, so the once id just used cannot be replayed. The new session records the
		// caller's ip, and a blank ip returns null while leaving the old session in place.
		return addSession(deviceType, userId, ip);
	}

	@Override
	public String getIp(HttpServletRequest request) {
		String deviceType = request.getHeader(Session.DEVICETYPE);
		// Mobile clients take the address from RequestUtils. Wap and pc clients report it in the
		// IP header, with the IPv6 loopback 0:0:0:0:0:0:0:1 rewritten to 127.0.0.1. Any other or
		// missing device type yields null.
		if (StringUtils.equalsIgnoreCase(Session.DEVICETYPE_IOS, deviceType) || StringUtils.equalsIgnoreCase(Session.DEVICETYPE_ANDROID, deviceType)) {
			return RequestUtils.getIpAddr(request);
		} else if (StringUtils.equalsIgnoreCase(Session.DEVICETYPE_WAP, deviceType) || StringUtils.equalsIgnoreCase(Session.DEVICETYPE_PC, deviceType)) {
			String ip = request.getHeader(Session.IP);
			if (StringUtils.isNotBlank(ip) && StringUtils.equalsIgnoreCase("0:0:0:0:0:0:0:1", ip)) {
				return "127.0.0.1";
			}
			return ip;
		}
		return null;
	}

	@Override
	public String getUserAgent(HttpServletRequest request) {
		String deviceType = request.getHeader(Session.DEVICETYPE);
		// Mobile clients use the standard user-agent header, and every other device type, known or
		// not, reads the AGENT header.
		if (StringUtils.equalsIgnoreCase(Session.DEVICETYPE_IOS, deviceType) || StringUtils.equalsIgnoreCase(Session.DEVICETYPE_ANDROID, deviceType)) {
			return request.getHeader("user-agent");
		} else if (StringUtils.equalsIgnoreCase(Session.DEVICETYPE_WAP, deviceType) || StringUtils.equalsIgnoreCase(Session.DEVICETYPE_PC, deviceType)) {
			return request.getHeader(Session.AGENT);
		}
		return request.getHeader(Session.AGENT);
	}
}
