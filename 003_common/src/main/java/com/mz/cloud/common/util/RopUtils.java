/*
 * Computes a request signature from a parameter map and a shared secret. Names are sorted, and
 * name-value pairs are wrapped between two copies of the secret. The SHA-1 digest of that text is
 * returned as 40 uppercase hex characters.
 */
package com.mz.cloud.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 请求签名工具类
 */
public class RopUtils {

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	/**
	 * 请求参数签名：参数名升序排列，拼接 secret + 名1 + 值1 + 名2 + 值2 … + secret，
	 * 按UTF-8取SHA-1，返回大写十六进制；值为null的参数不参与签名
	 * @param params 参数（不含sign）
	 * @param secret 应用密钥
	 * @return 签名
	 */
	public static String sign(Map<String, String> params, String secret) {
		List<String> names = new ArrayList<String>(params.keySet());
		// Natural String order is case-sensitive, so uppercase names sort before lowercase ones.
		// The verifying side must use the same order for signatures to match.
		Collections.sort(names);
		StringBuilder sb = new StringBuilder();
		sb.append(secret);
		for (String name : names) {
			String value = params.get(name);
			// A null value drops its name as well, so an empty map signs just the secret twice.
			if (value != null) {
				sb.append(name).append(value);
			}
		}
		sb.append(secret);
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-1");
			byte[] bytes = digest.digest(sb.toString().getBytes(StandardCharsets.UTF_8));
			char[] chars = new char[bytes.length * 2];
			for (int i = 0; i < bytes.length; i++) {
				// Masking after the shift undoes sign extension. Byte 0xAB is -85; shifting gives
				// -6 and masking gives 10, which is 'A'. The low nibble then gives 'B'.
				chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
				chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
			}
			return new String(chars);
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must support SHA-1, so this path signals a broken runtime rather
			// than bad input.
			throw new IllegalStateException(e);
		}
	}
}
