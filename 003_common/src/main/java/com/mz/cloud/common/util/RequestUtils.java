/*
 * Resolves the client IP of a request by checking proxy headers first and the socket peer address
 * last.
 */
package com.mz.cloud.common.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

/**
 * HttpServletRequest帮助类
 */
public class RequestUtils {

	/**
	 * 获取访问者IP：依次取 X-Forwarded-For（第一个地址）、X-Real-IP、remoteAddr
	 * @param request
	 * @return IP地址
	 */
	public static String getIpAddr(HttpServletRequest request) {
		String ip = request.getHeader("X-Forwarded-For");
		// A blank header or the literal "unknown" (in any case) falls through to the next source.
		if (StringUtils.isNotBlank(ip) && !"unknown".equalsIgnoreCase(ip)) {
			int index = ip.indexOf(',');
			if (index != -1) {
				ip = ip.substring(0, index);
			}
			return ip.trim();
		}
		ip = request.getHeader("X-Real-IP");
		if (StringUtils.isNotBlank(ip) && !"unknown".equalsIgnoreCase(ip)) {
			return ip.trim();
		}
		return request.getRemoteAddr();
	}
}
