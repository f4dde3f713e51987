package com.mz.cloud.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.apache.commons.lang.StringUtils;

public class URLEncodeUtils {

	/**
	 * URL编码
	 */
	public static String encode(String s, String enc) {
		if (StringUtils.isBlank(s)) {
			return null;
		}
		try {
			// Uses form encoding: a space becomes "+" and reserved characters are percent-encoded,
			// so "a b/c" becomes "a+b%2Fc".
			return URLEncoder.encode(s, enc);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * URL解码
	 */
	public static String decode(String s, String enc) {
		if (StringUtils.isBlank(s)) {
			return null;
		}
		try {
			// Reverses encode: "+" becomes a space and each %XX sequence becomes a byte in the
			// given charset.
			return URLDecoder.decode(s, enc);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

    /**
     * Demo: encodes a full URL and decodes it back, so both printed strings can be compared.
     */
    public static void main(String[] args) {
        String s="https://www.shop.example/pay.jspx?noOrder=201503121742332129";
        String e=URLEncodeUtils.encode(s,"UTF-8");
        System.out.println("编码后："+e);
        String d=URLEncodeUtils.decode(e,"UTF-8");
        System.out.println("解码后："+d);
    }
}
