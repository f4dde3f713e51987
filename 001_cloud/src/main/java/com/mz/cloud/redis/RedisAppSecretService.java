package com.mz.cloud.redis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.common.util.DateUtils;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 安全应用信息
 */
@Service
public class RedisAppSecretService {
	/**
	 * 获取失效时间, 单位: 秒
	 * @param minSeconds 最小秒数
	 * @return 计算后的失效时间
	 */
	private int getExpireSeconds(int minSeconds) {
		// Computes the seconds from now until the date returned by DateUtils.getFinallyDate. Both
		// times are cut to whole seconds before subtracting. The result is raised to minSeconds if
		// lower: with the date 3600 s away and minSeconds 7200, it returns 7200.
		Date now = new Date();
		long nowTime = now.getTime() / 1000;
		Date date = DateUtils.getFinallyDate(now);
		long dateTime = date.getTime() / 1000;
		int seconds = (int)(dateTime - nowTime);
		return seconds < minSeconds ? minSeconds : seconds;
	}

	/**
	 * 获取app信息
	 * @param appkey 身份信息
	 * @return app信息
	 */
	public JSONObject getApp(String appkey) {
		if(StringUtils.isBlank(appkey)) {
			return null;
		}
		// App settings live as one JSON string per appkey under this prefix. A blank appkey or a
		// missing or blank value gives null, which every getter below treats as "no app
		// configured".
		String json = CodisPoolsUtil.getString("SECURITY_APP_SECRET_" + appkey);
		if(StringUtils.isBlank(json)) {
			return null;
		}
		return JSON.parseObject(json);
	}

	/**
	 * 获取客户端密钥
	 * @param appkey 身份信息
	 * @return 根据身份信息查询到的客户端密钥
	 */
	public String getSecret(String appkey) {
		JSONObject app = getApp(appkey);
		if(app == null) {
			return null;
		}
		return app.getString("appSecret");
	}

	/**
	 * 获取最大访问次数
	 * @param appkey 身份信息
	 * @return 最大访问次数
	 */
	public int getAccessTimes(String appkey) {
		JSONObject app = getApp(appkey);
		// 如果没有设置此项条件，则不限制
		if(app == null) {
			// Integer.MAX_VALUE stands for "no limit", so a count compared against it is never
			// over.
			return Integer.MAX_VALUE;
		}
		return app.getInteger("accessTimes");
	}

	/**
	 * 获取最大访问频率
	 * @param appkey 身份信息
	 * @return 最大访问频率
	 */
	public int getFrequency(String appkey) {
		JSONObject app = getApp(appkey);
		// 如果没有设置此项条件，则不限制
		if(app == null) {
			return Integer.MAX_VALUE;
		}
		return app.getInteger("frequency");
	}

	/**
	 * 获取应用类型
	 * @param appkey 身份信息
	 * @return 应用类型，如果应用信息为空时，返回Integer.MAX_VALUE
	 */
	public int getType(String appkey) {
		JSONObject app = getApp(appkey);
		if(app == null) {
			// Integer.MAX_VALUE is returned as a sentinel for an unknown app, not as a real type.
			return Integer.MAX_VALUE;
		}
		return app.getInteger("type");
	}

	/**
	 * 获取信任IP
	 * @param appkey 身份信息
	 * @return 信任IP
	 */
	public String getIpTrust(String appkey) {
		JSONObject app = getApp(appkey);
		// 如果没有设置此项条件，则不限制
		if(app == null) {
			return null;
		}
		return app.getString("ipTrust");
	}

	/**
	 * 获取IP白名单
	 * @param appkey 身份信息
	 * @return IP白名单
	 */
	public String getIpWhite(String appkey) {
		JSONObject app = getApp(appkey);
		// 如果没有设置此项条件，则不限制
		if(app == null) {
			return null;
		}
		return app.getString("ipWhite");
	}

	/**
	 * 获取手机白名单
	 * @param appkey 身份信息
	 * @return 手机白名单
	 */
	public String getMobileWhite(String appkey) {
		JSONObject app = getApp(appkey);
		// 如果没有设置此项条件，则不限制
		if(app == null) {
			return null;
		}
		return app.getString("mobileWhite");
	}

	/**
	 * 返回再次请求验证码的间隔时间
	 * @param appkey 身份信息
	 * @return 请求验证码间隔时间
	 */
	public int getCodeInterval(String appkey) {
		JSONObject app = getApp(appkey);
		// 如果没有设置此项条件，则不限制
		if(app == null) {
			// Zero is the "not configured" value for the interval and count getters from here
			// down, unlike the MAX_VALUE used above.
			return 0;
		}
		return app.getInteger("codeInterval");
	}

	/**
	 * 获取IP验证码次数限制
	 * @param appkey 身份信息
	 * @return ip发送次数
	 */
	public int getIpSendTimes(String appkey) {
		JSONObject app = getApp(appkey);
		// 如果没有设置此项条件，则不限制
		if(app == null) {
			return 0;
		}
		return app.getInteger("ipSendTimes");
	}

	/**
	 * 返回相同手机号码验证码发送次数限制，防止短信轰炸
	 * @param appkey 身份信息
	 * @return 相同手机号码验证码发送次数
	 */
	public int getMobileSendTimes(String appkey) {
		JSONObject app = getApp(appkey);
		// 如果没有设置此项条件，则不限制
		if(app == null) {
			return 0;
		}
		return app.getInteger("mobileSendTimes");
	}

	/**
	 * 获取验证码错误允许输入次数
	 * @param appkey 身份信息
	 * @return 验证码错误允许输入次数
	 */
	public int getCaptchaErrorTimes(String appkey) {
		JSONObject app = getApp(appkey);
		// 如果没有设置此项条件，则不限制
		if(app == null) {
			return 0;
		}
		return app.getInteger("captchaErrorTimes");
	}

	/**
	 * 获取密码错误允许输入次数
	 * @param appkey 身份信息
	 * @return 密码错误允许输入次数
	 */
	public int getPasswordErrorTimes(String appkey) {
		JSONObject app = getApp(appkey);
		// 如果没有设置此项条件，则不限制
		if(app == null) {
			return 0;
		}
		return app.getInteger("errorTimes");
	}

	/**
	 * 获取密码错误允许输入次数，向codis中存储的过期时间，单位为：秒
	 * @param appkey 身份信息
	 * @return 密码错误允许输入次数，向codis中存储的过期时间
	 */
	public int getPasswordInterval(String appkey) {
		JSONObject app = getApp(appkey);
		// 如果没有设置此项条件，则不限制
		if(app == null) {
			return 0;
		}
		return app.getInteger("errorInterval");
	}

	/**
	 * 获取支付密码错误允许输入次数
	 * @param appkey 身份信息
	 * @return 支付密码错误允许输入次数
	 */
	public int getPayPasswordErrorTimes(String appkey) {
		JSONObject app = getApp(appkey);
		// 如果没有设置此项条件，则不限制
		if(app == null) {
			return 0;
		}
		return app.getInteger("payErrorTimes");
	}

	/**
	 * 获取支付密码错误允许输入次数，向codis中存储的过期时间，单位为：秒
	 * @param appkey 身份信息
	 * @return 支付密码错误允许输入次数，向codis中存储的过期时间
	 */
	public int getPayPasswordInterval(String appkey) {
		JSONObject app = getApp(appkey);
		// 如果没有设置此项条件，则不限制
		if(app == null) {
			return 0;
		}
		return app.getInteger("payErrorInterval");
	}

	/**
	 * 某个app的访问次数自增，并返回自增后的次数
	 * @param appkey 身份信息
	 */
	public long getAccessTimesIncr(String appkey) {
		if(StringUtils.isBlank(appkey)) {
			// A blank appkey yields Integer.MAX_VALUE rather than touching Codis, so a caller
			// comparing the count to a limit sees it as exceeded.
			return Integer.MAX_VALUE;
		}
		return CodisPoolsUtil.incr("SECURITY_APP_ACCESS_TIMES_" + appkey);
	}

	/**
	 * 设置某个app访问次数的失效时间
	 * @param appkey 身份信息
	 */
	public void setAccessTimesExpire(String appkey) {
		if(StringUtils.isNotBlank(appkey)) {
			// With a floor of 0, the counter expires at the time getExpireSeconds derives from
			// DateUtils.getFinallyDate, however close that is.
			int expire = this.getExpireSeconds(0);
			CodisPoolsUtil.expire("SECURITY_APP_ACCESS_TIMES_" + appkey, expire);
		}
	}

	/**
	 * 防暴力访问，设置某个app访问的次数
	 * @param appkey 身份信息
	 */
	public long getFrequencyIncr(String appkey) {
		if(StringUtils.isBlank(appkey)) {
			// This returns Long.MAX_VALUE, while the other incr methods return Integer.MAX_VALUE
			// for blank input.
			return Long.MAX_VALUE;
		}
		return CodisPoolsUtil.incr("SECURITY_APP_FREQUENCY_" + appkey);
	}

	/**
	 * 防暴力访问，设置指定的app访问失效时间为1秒
	 * @param appkey 身份信息
	 */
	public void setFrequencyExpire(String appkey) {
		if(StringUtils.isNotBlank(appkey)) {
			// A 1-second expiry makes this counter measure requests within a one-second window, so
			// frequency is read as calls per second.
			CodisPoolsUtil.expire("SECURITY_APP_FREQUENCY_" + appkey, 1);
		}
	}

	/**
	 * 获取IP黑名单
	 * @return IP黑名单
	 */
	public String getIpBlack() {
		// This is one global key with no appkey suffix, so the blacklist is shared by all apps.
		return CodisPoolsUtil.getString("SECURITY_APP_IP_BLACK_");
	}

	/**
	 * 获取手机黑名单
	 * @return 手机黑名单
	 */
	public String getMobileBlack() {
		return CodisPoolsUtil.getString("SECURITY_APP_MOBILE_BLACK_");
	}

	/**
	 * 获取验证码
	 * @param uuid 前端生成的uuid
	 * @return 验证码字符串
	 */
	public String getCaptcha(String uuid) {
		return CodisPoolsUtil.getString("SECURITY_APP_CAPTCHA_COLOR_" + uuid);
	}

	/**
	 * 存储验证码， 并设置失效时间5分钟
	 * @param uuid 前端生成的uuid
	 * @param captcha 生成的验证码
	 */
	public void setCaptcha(String uuid, String captcha) {
		if(StringUtils.isNotBlank(uuid) && StringUtils.isNotBlank(captcha)) {
			// The key prefix must match getCaptcha. Nothing is stored if either argument is blank.
			CodisPoolsUtil.setString("SECURITY_APP_CAPTCHA_COLOR_" + uuid, 300, captcha);
		}
	}

	/**
	 * ip发送短信的次数自增，并返回自增后的次数
	 * @param appkey 身份信息
	 * @param ip ip地址
	 * @return ip发送短信的次数
	 */
	public long getIpSmsTimesIncr(String appkey, String ip) {
		if(StringUtils.isBlank(appkey) || StringUtils.isBlank(ip)) {
			return Integer.MAX_VALUE;
		}
		// The key is the prefix followed directly by appkey and then ip, with nothing between
		// them.
		return CodisPoolsUtil.incr("SECURITY_APP_IP_SEND_TIMES_" + appkey + ip);
	}

	/**
	 * 设置ip发送短信的次数限制
	 * @param appkey 身份信息
	 * @param ip ip地址
	 */
	public void setIpSmsTimesExpire(String appkey, String ip) {
		if(StringUtils.isNotBlank(appkey) && StringUtils.isNotBlank(ip)) {
			// The window lasts until the getFinallyDate moment, but never less than 7200 seconds
			// (two hours).
			int expire = this.getExpireSeconds(7200);
			CodisPoolsUtil.expire("SECURITY_APP_IP_SEND_TIMES_" + appkey + ip, expire);
		}
	}

	/**
	 * 相同手机号码验证码发送次数自增，并返回自增后的次数
	 * @param appkey 身份信息
	 * @param mobile 手机号码
	 * @return 相同手机号码验证码发送次数
	 */
	public long getMobileSmsTimesIncr(String appkey, String mobile) {
		if(StringUtils.isBlank(appkey) || StringUtils.isBlank(mobile)) {
			return Integer.MAX_VALUE;
		}
		return CodisPoolsUtil.incr("SECURITY_APP_MOBILE_SEND_TIMES_" + appkey + mobile);
	}

	/**
	 * 设置相同手机号码验证码发送次数限制
	 * @param appkey 身份信息
	 * @param mobile 手机号码
	 */
	public void setMobileSmsTimesExpire(String appkey, String mobile) {
		if(StringUtils.isNotBlank(appkey) && StringUtils.isNotBlank(mobile)) {
			// This uses the same two-hour minimum as the IP counter.
			int expire = this.getExpireSeconds(7200);
			CodisPoolsUtil.expire("SECURITY_APP_MOBILE_SEND_TIMES_" + appkey + mobile, expire);
		}
	}

	/**
	 * 获取密码输入错误的次数
	 * @param userId 用户id
	 * @return 错误次数
	 */
	public String getPasswordErrorCount(String userId) {
		return CodisPoolsUtil.getString("SECURITY_APP_ERROR_TIMES_" + userId);
	}

	/**
	 * 密码输入错误的次数自增，并返回自增后的次数
	 * @param userId 用户id
	 * @return 个数
	 */
	public long getPasswordErrorTimesIncr(String userId) {
		if(StringUtils.isBlank(userId)) {
			return  Integer.MAX_VALUE;
		}
		// This counter is keyed by userId only, not per app. The caller passes its expiry to
		// setPasswordErrorTimesExpire.
		return CodisPoolsUtil.incr("SECURITY_APP_ERROR_TIMES_" + userId);
	}

	/**
	 * 设置密码输入错误的次数过期时间
	 * @param userId 用户id
	 */
	public void setPasswordErrorTimesExpire(String appkey, String userId, int expire) {
		if(StringUtils.isNotBlank(userId)) {
			CodisPoolsUtil.expire("SECURITY_APP_ERROR_TIMES_" + userId, expire);
		}
	}

	/**
	 * 获取支付密码输入错误的次数
	 * @param userId 用户id
	 * @return 错误个数
	 */
	public String getPayPasswordErrorCount(String userId) {
		return CodisPoolsUtil.getString("SECURITY_APP_PAY_ERROR_TIMES_" + userId);
	}

	/**
	 * 支付密码输入错误的次数自增，并返回自增后的次数
	 * @param userId 用户id
	 */
	public long getPayPasswordErrorTimesIncr(String userId) {
		if(StringUtils.isBlank(userId)) {
			return  Integer.MAX_VALUE;
		}
		// This is kept under a separate prefix from the login-password counter, so the two limits
		// count independently.
		return CodisPoolsUtil.incr("SECURITY_APP_PAY_ERROR_TIMES_" + userId);
	}

	/**
	 * 设置支付密码输入错误的次数过期时间
	 * @param userId 用户id
	 */
	public void setPayPasswordErrorTimesExpire(String appkey, String userId, int expire) {
		if(StringUtils.isNotBlank(userId)) {
			CodisPoolsUtil.expire("SECURITY_APP_PAY_ERROR_TIMES_" + userId, expire);
		}
	}

}
