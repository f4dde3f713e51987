/*
 * Declares the per-application-key checks used to admit API calls and SMS sends: secret lookup,
 * access and frequency limits, device type, IP and mobile lists, captcha and password error
 * counting. In the implementation shown, some isValid methods return true when a limit is exceeded
 * or a blacklist matches, so the meaning of each result must be read per method.
 */
package com.mz.cloud.security;

/**
 * 应用安全相关操作
 *
 */
public interface AppSecretManager {

    String getSecret(String appKey);

    int getCaptchaErrorTimes(String appKey);

	boolean isValidAppKey(String appKey);

	boolean isValidAccessTimes(String appKey);

	boolean isValidFrequency(String appKey);

	boolean isValidType(String appKey, String deviceType);

	boolean isValidIpTrust(String appKey, String sip);

	boolean isValidIpWhite(String appKey, String ip);

	boolean isValidIpBlack(String ip);

	boolean isValidIpSendTimes(String appKey, String ip);

	boolean isValidMobileWhite(String appKey, String mobile);

	boolean isValidMobileBlack(String mobile);

	boolean isValidMobileSendTimes(String appKey, String mobile);

	boolean isValidIpSms(String appKey, String ip);
	
	boolean isValidMobileSms(String appKey, String mobile);

	boolean isValidCaptcha(String uuid, String captcha);
	
	String isValidPasswordErrorCount(String appKey, String userId, String password, String salt, String dblPassword, String ip);
	
	String isValidPayPasswordErrorCount(String appKey, String userId, String payPassword, String salt, String dblPayPassword, String ip);
}
