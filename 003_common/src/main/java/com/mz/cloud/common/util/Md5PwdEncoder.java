package com.mz.cloud.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5密码加密工具类
 */
public class Md5PwdEncoder {

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	/**
	 * MD5加密（32位小写十六进制）
	 * @param rawPass 明文
	 * @return 密文
	 */
	public static String encodePassword(String rawPass) {
		String pass = rawPass == null ? "" : rawPass;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(pass.getBytes(StandardCharsets.UTF_8));
			char[] chars = new char[bytes.length * 2];
			for (int i = 0; i < bytes.length; i++) {
				chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
				chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
			}
			return new String(chars);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Discuz方式加密：md5(md5(明文) + salt)
	 * @param rawPass 明文
	 * @param salt 盐
	 * @return 密文
	 */
	public static String encodePasswordDiscuz(String rawPass, String salt) {
		return encodePassword(encodePassword(rawPass) + (salt == null ? "" : salt));
	}

	/**
	 * Discuz方式校验密码
	 * @param encPass 密文
	 * @param rawPass 明文
	 * @param salt 盐
	 * @return 一致为true
	 */
	public static boolean isPasswordValidDiscuz(String encPass, String rawPass, String salt) {
		if (encPass == null) {
			return false;
		}
		return encPass.equals(encodePasswordDiscuz(rawPass, salt));
	}
}
