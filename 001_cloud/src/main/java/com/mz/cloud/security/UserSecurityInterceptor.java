/*
 * Screens each controller call in Spring MVC before it runs, writing an Errors JSON response and
 * returning false at the first failed check. preHandle runs the checks in a fixed order: app key
 * and its counters, a short path for NeedNotSecurity handlers, then device type and trusted IP,
 * timestamp and sign presence and age, headers via checkHeader, session for NeedInSession, and
 * Deprecated handlers. checkSign runs last and recomputes the signature from all request
 * parameters with the app's secret through RopUtils. Every verdict about the app comes from
 * AppSecretManager; sessions and the wap client IP come from SessionManager.
 */
package com.mz.cloud.security;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.annotation.NeedNotSecurity;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.RequestUtils;
import com.mz.cloud.common.util.ResponseUtils;
import com.mz.cloud.common.util.RopUtils;
import com.mz.cloud.session.Session;
import com.mz.cloud.session.SessionManager;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * 请求拦截
 *
 */
@Component
public class UserSecurityInterceptor extends HandlerInterceptorAdapter {

    private static Logger logger = LoggerFactory.getLogger(UserSecurityInterceptor.class);

    @Autowired
    private AppSecretManager appSecretManager;

    @Autowired
    private SessionManager sessionManager;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        // Handlers that are not controller methods pass without any checks.
        if (!(handler instanceof HandlerMethod)) {
            return true;
        }

        if (!handler.getClass().isAssignableFrom(HandlerMethod.class)) {
            return true;
        }

        // 验证请求参数合法性
        HandlerMethod handlerMethod = (HandlerMethod) handler;
        Method method = handlerMethod.getMethod();
        Class<?> clazz = method.getDeclaringClass();

        if (logger.isDebugEnabled()) {
            logger.debug("执行" + handler.getClass() + "." + method.getName());
        }

        // appkey校验
        String appkey = request.getParameter("appkey");
        if (StringUtils.isBlank(appkey)) {
            ResponseUtils.renderJson(response, Errors.toJSONString("100014"));
            return false;
        }

        // 无效的appKey
        if (!appSecretManager.isValidAppKey(appkey)) {
            ResponseUtils.renderJson(response, Errors.toJSONString("100017"));
            return false;
        }

        // 校验日或者小时访问次数是否超过
        if (appSecretManager.isValidAccessTimes(appkey)) {
            ResponseUtils.renderJson(response, Errors.toJSONString("100028"));
            return false;
        }

        // 校验访问频率是否超过
        if (appSecretManager.isValidFrequency(appkey)) {
            ResponseUtils.renderJson(response, Errors.toJSONString("100028"));
            return false;
        }

        // 是否无需安全校验注解
        if (clazz.isAnnotationPresent(NeedNotSecurity.class) || method.isAnnotationPresent(NeedNotSecurity.class)) {
        	// 支持ip校验
            String sip = RequestUtils.getIpAddr(request);
            logger.info("请求服务器IP地址：" + sip);
            if (!appSecretManager.isValidIpTrust(appkey, sip)) {
            	ResponseUtils.renderJson(response, Errors.toJSONString("100005"));
                return false;
            }
            return true;
        }

        String deviceType = request.getHeader("DEVICETYPE");

        // deviceType校验
        if (!appSecretManager.isValidType(appkey, deviceType)) {
            ResponseUtils.renderJson(response, Errors.toJSONString("100005"));
            return false;
        }

        // ip校验
        if (StringUtils.equalsIgnoreCase("wap", deviceType)
                || StringUtils.equalsIgnoreCase("pc", deviceType)) {
            String sip = RequestUtils.getIpAddr(request);
            if (!appSecretManager.isValidIpTrust(appkey, sip)) {
            	ResponseUtils.renderJson(response, Errors.toJSONString("100005"));
                return false;
            }
        }

        String timestamps = request.getParameter("timestamps");
        if (StringUtils.isBlank(timestamps)) {
            //请求时间戳不能为空
            ResponseUtils.renderJson(response, Errors.toJSONString("100033"));
            return false;
        }

        // 请求时间戳不合法
        if (!StringUtils.isNumeric(timestamps)) {
            //请求时间戳不合法
            ResponseUtils.renderJson(response, Errors.toJSONString("100034"));
            return false;
        }

        String sign = request.getParameter("sign");
        // 签名参数不能为空
        if (StringUtils.isBlank(sign)) {
            ResponseUtils.renderJson(response, Errors.toJSONString("100015"));
            return false;
        }

        // Requests more than 1,800,000 ms (30 minutes) old are refused with 100035. Example: a
        // timestamp 1,800,001 ms before now fails, and one 1,799,999 ms before passes. A timestamp
        // ahead of the server clock gives a negative difference and passes.
        long time = Long.valueOf(timestamps);
        long currtime = System.currentTimeMillis();
        if (currtime - time > 1800000) {
            //签名过期，请重新调用接口签名
            ResponseUtils.renderJson(response, Errors.toJSONString("100035"));
            return false;
        }

        // 收集和验证请求头参数
        String headerError = checkHeader(request);
        if (StringUtils.isNotBlank(headerError)) {
            ResponseUtils.renderJson(response, headerError);
            return false;
        }

        // 是否需要在session校验
        if (clazz.isAnnotationPresent(NeedInSession.class) || method.isAnnotationPresent(NeedInSession.class)) {
            Session session = sessionManager.getSession(request);
            if (session == null) {
            	ResponseUtils.renderJson(response, Errors.toJSONString("100016"));
                return false;
            }
        }

        // 返回过期的
        if (clazz.isAnnotationPresent(Deprecated.class) || method.isAnnotationPresent(Deprecated.class)) {
            ResponseUtils.renderJson(response, Errors.toJSONString("100020"));
            return false;
        }

        // check请求签名是否合法
        boolean flag = checkSign(request);

        if (!flag) {
            // 签名不合法，拒绝请求
            ResponseUtils.renderJson(response, Errors.toJSONString("100018"));
            return false;
        }
        return true;
    }

    /**
     * Reports the first missing header as 100012 with its name. ios and android require DEVICEID,
     * APPVERSION, SYSTEMVERSION, SOURCECHANNEL and APPPACKAGE. wap and pc require a client IP from
     * sessionManager.getIp plus SOURCECHANNEL. Any other device type gives 100023.
     */
    private String checkHeader(HttpServletRequest request) {
        String deviceType = request.getHeader("DEVICETYPE");
        String deviceId = request.getHeader("DEVICEID");
        String appVersion = request.getHeader("APPVERSION");
        String systemVersion = request.getHeader("SYSTEMVERSION");
        String sourceChannel = request.getHeader("SOURCECHANNEL");
        String appPackage = request.getHeader("APPPACKAGE");

        if (StringUtils.isBlank(deviceType)) {
            if (logger.isDebugEnabled()) {
            	logger.debug("缺少请求头参数：deviceType");
            }
            return Errors.toJSONString("100012", "DEVICETYPE");
        }

        // 按deviceType校验请求头
        if (StringUtils.equalsIgnoreCase("ios", deviceType)
                || StringUtils.equalsIgnoreCase("android", deviceType)) {
            //app验证deviceId,appVersion,systemVersion,appPackage,sourceChannel
            if (StringUtils.isBlank(deviceId)) {
                if (logger.isDebugEnabled()) {
                	logger.debug("缺少请求头参数：deviceId");
                }
                return Errors.toJSONString("100012", "DEVICEID");
            }

            if (StringUtils.isBlank(appVersion)) {
                if (logger.isDebugEnabled()) {
                	logger.debug("缺少请求头参数：appVersion");
                }
                return Errors.toJSONString("100012", "APPVERSION");
            }

            if (StringUtils.isBlank(systemVersion)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("缺少请求头参数：systemVersion");
                }
                return Errors.toJSONString("100012", "SYSTEMVERSION");
            }

            if (StringUtils.isBlank(sourceChannel)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("缺少请求头参数：sourceChannel");
                }
                return Errors.toJSONString("100012", "SOURCECHANNEL");
            }

            if (StringUtils.isBlank(appPackage)) {
                if (logger.isDebugEnabled()) {
                	logger.debug("缺少请求头参数：appPackage");
                }
                return Errors.toJSONString("100012", "APPPACKAGE");
            }

        } else if (StringUtils.equalsIgnoreCase("wap", deviceType)
                || StringUtils.equalsIgnoreCase("pc", deviceType)) {
            //wap端传递ip和sourceChannel
            String ip = sessionManager.getIp(request);
            if (StringUtils.isBlank(ip)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("缺少请求头参数：ip");
                }
                return Errors.toJSONString("100012", "IP");
            }

            if (StringUtils.isBlank(sourceChannel)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("缺少请求头参数：sourceChannel");
                }
                return Errors.toJSONString("100012", "SOURCECHANNEL");
            }

        } else {
            if (logger.isDebugEnabled()) {
                logger.debug("请求头参数非法：deviceType");
            }
            return Errors.toJSONString("100023");
        }
        return "";
    }

    /**
     * Copies every parameter into a map, taking the first value of each multi-valued name, then
     * drops sign and signs the rest, appkey and timestamps included, with the app secret. The
     * match is an exact, case-sensitive string comparison; a blank sign or a missing secret fails
     * at once.
     */
    private boolean checkSign(HttpServletRequest request) {
        Map<String, String> needSignParams = new HashMap<String, String>();
        Enumeration<String> paramNames = request.getParameterNames();
        while (paramNames.hasMoreElements()) {
            String name = paramNames.nextElement();
            String value = request.getParameter(name);
            needSignParams.put(name, value);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("客户端上报参数错误详细信息:{}", JSONArray.toJSON(needSignParams));
        }

        String appkey = needSignParams.get("appkey");
        String sign = needSignParams.get("sign");
        String signSecret = appSecretManager.getSecret(appkey);

        if (StringUtils.isBlank(sign) || StringUtils.isBlank(signSecret)) {
            return false;
        }

        // sign must be removed first, because the digest is computed over all the other parameters
        // and cannot include itself.
        needSignParams.remove("sign");
        String signValue = RopUtils.sign(needSignParams, signSecret);

        if (!signValue.equals(sign)) {
            if (logger.isErrorEnabled()) {
                logger.error(appkey + "的签名不合法，请检查:" + sign + "!=" + signValue + ",签名参数：" + JSON.toJSONString(needSignParams) + "，来源IP："
                        + RequestUtils.getIpAddr(request));
            }
            return false;
        } else {
            return true;
        }
    }

}
