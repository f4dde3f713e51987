/*
 * Writes a JSON string to a servlet response with a UTF-8 content type and headers that turn off
 * caching in clients and proxies.
 */
package com.mz.cloud.common.util;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HttpServletResponse帮助类
 */
public class ResponseUtils {

	private static final Logger log = LoggerFactory.getLogger(ResponseUtils.class);

	/**
	 * 输出JSON（application/json;charset=UTF-8，不缓存）
	 * @param response
	 * @param text JSON文本
	 */
	public static void renderJson(HttpServletResponse response, String text) {
		// This is set before getWriter is called so that the writer encodes the text as UTF-8.
		response.setContentType("application/json;charset=UTF-8");
		response.setHeader("Pragma", "No-cache");
		response.setHeader("Cache-Control", "no-cache");
		// An Expires value of 0 dates the response at the epoch, so it is already stale when it
		// arrives.
		response.setDateHeader("Expires", 0);
		try {
			response.getWriter().write(text);
			response.getWriter().flush();
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		}
	}
}
