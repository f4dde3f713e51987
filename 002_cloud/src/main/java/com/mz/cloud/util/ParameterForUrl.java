/*
 * Reads and rewrites the query part of a URL, taken as the text after the first '?' up to the next
 * '#'. queryRange finds that span; getParameter splits it on '&' and decodes names and values,
 * while replaceParameter rebuilds it, swapping or adding one encoded pair and keeping the rest of
 * the URL unchanged.
 */
package com.mz.cloud.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * URL参数工具类：读取、替换URL中的查询参数
 * 查询串取第一个“?”之后到其后第一个“#”之前的部分（兼容 http://host/#/page?a=1 形式的H5链接）
 */
public class ParameterForUrl {

	private static final String CHARSET = "UTF-8";

	/**
	 * 读取URL中的全部查询参数
	 * @param url 链接
	 * @return 参数名 -> 参数值（已URL解码；同名参数取第一个；无参数时为空Map）
	 */
	public static Map<String, String> getParameter(String url) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		int[] range = queryRange(url);
		if (range == null) {
			return map;
		}
		// For the query a=1&&b&a=2 the empty piece between '&&' is skipped, b maps to an empty
		// value, and the later a=2 is ignored because a is already present.
		for (String pair : url.substring(range[0], range[1]).split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int index = pair.indexOf('=');
			String name = decode(index < 0 ? pair : pair.substring(0, index));
			String value = index < 0 ? "" : decode(pair.substring(index + 1));
			if (!map.containsKey(name)) {
				map.put(name, value);
			}
		}
		return map;
	}

	/**
	 * 替换URL中某个查询参数的值（参数不存在时追加）
	 * @param url 链接
	 * @param name 参数名
	 * @param value 新的参数值（按UTF-8做URL编码）
	 * @return 替换后的链接
	 */
	public static String replaceParameter(String url, String name, String value) {
		if (url == null || name == null || name.isEmpty()) {
			return url;
		}
		String newPair = name + "=" + encode(value == null ? "" : value);
		int[] range = queryRange(url);
		if (range == null) {
			int hash = url.indexOf('#');
			int at = hash < 0 ? url.length() : hash;
			return url.substring(0, at) + "?" + newPair + url.substring(at);
		}
		StringBuilder query = new StringBuilder();
		boolean found = false;
		for (String pair : url.substring(range[0], range[1]).split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int index = pair.indexOf('=');
			String pairName = decode(index < 0 ? pair : pair.substring(0, index));
			if (query.length() > 0) {
				query.append('&');
			}
			// Names are compared after decoding, and every pair with a matching name is replaced,
			// so duplicates all get the new value.
			if (name.equals(pairName)) {
				query.append(newPair);
				found = true;
			} else {
				// Other pairs are copied in their original encoded form; only the new pair is
				// encoded here.
				query.append(pair);
			}
		}
		if (!found) {
			if (query.length() > 0) {
				query.append('&');
			}
			query.append(newPair);
		}
		return url.substring(0, range[0]) + query + url.substring(range[1]);
	}

	/**
	 * 查询串在URL中的位置[开始, 结束)，没有“?”时返回null
	 */
	private static int[] queryRange(String url) {
		if (url == null) {
			return null;
		}
		int start = url.indexOf('?');
		if (start < 0) {
			return null;
		}
		start++;
		int end = url.indexOf('#', start);
		if (end < 0) {
			end = url.length();
		}
		return new int[] { start, end };
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, CHARSET);
		} catch (UnsupportedEncodingException | IllegalArgumentException e) {
			return s;
		}
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s, CHARSET);
		} catch (UnsupportedEncodingException e) {
			return s;
		}
	}
}
