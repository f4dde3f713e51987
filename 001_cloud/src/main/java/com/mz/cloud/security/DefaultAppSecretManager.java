/*
 * Implements the application checks by reading per-app settings and counters through
 * RedisAppSecretService and turning them into boolean or JSON-string results. Limit checks
 * increment a counter and then compare it with the configured maximum, so each call counts as one
 * use. A maximum of zero or less disables the check and leaves the counter untouched. isValidIpSms
 * and isValidMobileSms combine the white, black and send-count checks. The two password methods
 * return an empty string on success or an Errors JSON message otherwise.
 */
package com.mz.cloud.security;

import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.Md5PwdEncoder;
import com.mz.cloud.redis.RedisAppSecretService;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 默认的安全管理实现
 *
 */
@Component
public class DefaultAppSecretManager implements AppSecretManager {

	protected Logger logger = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private RedisAppSecretService redisAppSecretService;
	
	@Override
	public String getSecret(String appKey) {
		// A blank secret, including null, is logged and returned as null; isValidAppKey and the
		// interceptor's signature check both treat that as failure.
		String appSecret = redisAppSecretService.getSecret(appKey);
        if (StringUtils.isNotBlank(appSecret)) {
            return appSecret;
        } else {
        	logger.error("不存在应用键为{}的密钥,请检查应用密钥的数据信息。", appKey);
            return null;
        }
	}
	
	@Override
    public int getCaptchaErrorTimes(String appKey) {
        return redisAppSecretService.getCaptchaErrorTimes(appKey);
    }

	@Override
	public boolean isValidAppKey(String appKey) {
        String secret = getSecret(appKey);
		return StringUtils.isNotBlank(secret);
	}

	@Override
	public boolean isValidAccessTimes(String appKey) {
		// 校验日或者小时访问次数是否超过
        int accessTimes = redisAppSecretService.getAccessTimes(appKey);
        // Returns true when the app has gone over its limit, not when access is allowed. Example:
        // with a limit of 100, the 101st counted call gets count 101 > 100 and returns true; a
        // limit of 0 or less returns false without counting. setAccessTimesExpire is called on
        // every counted call.
        if (accessTimes > 0) {
            long count = redisAppSecretService.getAccessTimesIncr(appKey);
            redisAppSecretService.setAccessTimesExpire(appKey);
            if (count > accessTimes) {
                return true;
            }
        }
		return false;
	}

	@Override
	public boolean isValidFrequency(String appKey) {
        int frequency = redisAppSecretService.getFrequency(appKey);
        if (frequency > 0) {
            long count = redisAppSecretService.getFrequencyIncr(appKey);
            // The expiry is set only when the increment returns 1, the first request of a window,
            // so later requests in that window don't touch it; as with isValidAccessTimes, true
            // means the limit was exceeded.
            if (count == 1) {
                redisAppSecretService.setFrequencyExpire(appKey);
            }
            if (count > frequency) {
                return true;
            }
        }
        return false;
	}

	@Override
	public boolean isValidType(String appKey, String deviceType) {
        if (StringUtils.isBlank(deviceType)) {
            return false;
        }
        // Type 1 admits wap and pc, and type 2 admits ios and android, ignoring case; any other
        // configured type rejects every device.
        int type = redisAppSecretService.getType(appKey);
        // 1-wap,2-app
        if (type == 1) {
            // wap
            if (StringUtils.equalsIgnoreCase("wap", deviceType)
                    || StringUtils.equalsIgnoreCase("pc", deviceType)) {
                return true;
            }
        } else if (type == 2) {
            if (StringUtils.equalsIgnoreCase("ios", deviceType)
                    || StringUtils.equalsIgnoreCase("android",
                            deviceType)) {
                return true;
            }
        }
        return false;
	}

	@Override
	public boolean isValidIpTrust(String appKey, String sip) {
        if (StringUtils.isBlank(sip)) {
            return false;
        }
        String ipTrust = redisAppSecretService.getIpTrust(appKey);
        // 未配置信任ip时不限制
        if (StringUtils.isBlank(ipTrust)) {
            return true;
        } else {
            if (isListed(ipTrust, sip)) {
                return true;
            }
        }
        return false;
	}

	@Override
	public boolean isValidIpWhite(String appKey, String ip) {
        if (StringUtils.isBlank(ip)) {
            return false;
        }
        String ipWhite = redisAppSecretService.getIpWhite(appKey);
        // 白名单ip校验
        if (StringUtils.isBlank(ipWhite)) {
            return false;
        } else {
            if (!isListed(ipWhite, ip)) {
                return false;
            }
        }
        return true;
	}

	@Override
	public boolean isValidIpBlack(String ip) {
        if (StringUtils.isBlank(ip)) {
            return false;
        }
        String ipBlack = redisAppSecretService.getIpBlack();
        // 黑名单ip校验
        if (StringUtils.isBlank(ipBlack)) {
            return false;
        } else {
            if (!isListed(ipBlack, ip)) {
                return false;
            }
        }
        return true;
	}

	@Override
	public boolean isValidIpSendTimes(String appKey, String ip) {
        // Returns true (over limit) when appKey or ip is blank, so isValidIpSms refuses such
        // requests. Otherwise the app's cap is compared with a counter keyed by app and IP; a cap
        // of 0 or less means unlimited and nothing is counted.
        if (!StringUtils.isBlank(appKey) && !StringUtils.isBlank(ip)) {
            int ipSendTimes = redisAppSecretService.getIpSendTimes(appKey);
            // 校验ip日短信量
            if (ipSendTimes > 0) {
                long count = redisAppSecretService.getIpSmsTimesIncr(appKey, ip);
                redisAppSecretService.setIpSmsTimesExpire(appKey, ip);
                if (count > ipSendTimes) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
	}

	/**
	 * ip是否为名单中的一整条（名单以逗号、空格或JSON分隔）
	 */
	private static boolean isListed(String list, String ip) {
		return ArrayUtils.contains(list.split("[^0-9A-Za-z.:]+"), ip);
	}

	@Override
	public boolean isValidMobileWhite(String appKey, String mobile) {
        if (StringUtils.isBlank(mobile)) {
            return false;
        }
        String mobileWhite = redisAppSecretService.getMobileWhite(appKey);
        // 白名单mobile校验
        if (StringUtils.isBlank(mobileWhite)) {
            return false;
        } else {
            // Mobile lists use plain substring containment on the raw stored string, not the
            // whole-token matching of isListed.
            if (!StringUtils.contains(mobileWhite, mobile)) {
                return false;
            }
        }
        return true;
	}

	@Override
	public boolean isValidMobileBlack(String mobile) {
        if (StringUtils.isBlank(mobile)) {
            return false;
        }
        String mobileBlack = redisAppSecretService.getMobileBlack();
        // 黑名单mobile校验
        if (StringUtils.isBlank(mobileBlack)) {
            return false;
        } else {
            if (!StringUtils.contains(mobileBlack, mobile)) {
                return false;
            }
        }
        return true;
	}

	@Override
	public boolean isValidMobileSendTimes(String appKey, String mobile) {
        // Same shape as isValidIpSendTimes, counted per app and mobile number: blank input returns
        // true, and a cap of 0 or less returns false without counting.
        if (!StringUtils.isBlank(appKey) && !StringUtils.isBlank(mobile)) {
            int mobileSendTimes = redisAppSecretService.getMobileSendTimes(appKey);
            // 校验mobile日短信量
            if (mobileSendTimes > 0) {
                long count = redisAppSecretService.getMobileSmsTimesIncr(appKey, mobile);
                redisAppSecretService.setMobileSmsTimesExpire(appKey, mobile);
                if (count > mobileSendTimes) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
	}

	@Override
	public boolean isValidIpSms(String appKey, String ip) {
		// Passes when the IP is whitelisted or not blacklisted and the send count is still within
		// the cap. The count is incremented only when the first condition holds, and a whitelist
		// does not bypass the cap. Example: a blank IP gives white false and black false, then
		// isValidIpSendTimes returns true, so the result is false.
		if (isValidIpWhite(appKey, ip) || !isValidIpBlack(ip)) {
			if (!isValidIpSendTimes(appKey, ip)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isValidMobileSms(String appKey, String mobile) {
		if (isValidMobileWhite(appKey, mobile) || !isValidMobileBlack(mobile)) {
			if (!isValidMobileSendTimes(appKey, mobile)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
    public boolean isValidCaptcha(String uuid, String captcha) {
        if (!StringUtils.isBlank(uuid) && !StringUtils.isBlank(captcha)) {
            String jcaptcha = redisAppSecretService.getCaptcha(uuid);
            // Case is ignored; a missing or empty stored captcha never equals a non-blank input,
            // so an unknown uuid fails.
            if (!StringUtils.equalsIgnoreCase(jcaptcha, captcha)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
	
	@Override
    public String isValidPasswordErrorCount(String appKey, String userId, String password, String salt, 
    		String dbPassword, String ip) {
		// 剩余允许输入错误的次数,-1为默认值
		int errorRemaining = -1;
		// 密码错误次数
		int maxErrorTimes = redisAppSecretService.getPasswordErrorTimes(appKey);
		// 密码错误后锁定时间
		int maxErrorInterval = redisAppSecretService.getPasswordInterval(appKey);
    	
    	// The lock pre-check runs only when an error limit or interval is configured. A stored
    	// count that is not all digits yields 300017. A count at or above the limit yields 300015
    	// with the interval divided by 60 using integer division, so 120 gives 2.
    	if (maxErrorTimes > 0 || maxErrorInterval > 0) {
    		String c = redisAppSecretService.getPasswordErrorCount(userId);
    		if (StringUtils.isNotBlank(c)) {
    			if (!StringUtils.isNumeric(c)) {
    				return Errors.toJSONString("300017");
    			} else {
    				int count = Integer.parseInt(c);
    				if (count >= maxErrorTimes) {
    					return Errors.toJSONString("300015", maxErrorInterval/60);
    				}
    			}
    		}
    	}
    	// On a wrong password the per-user counter is incremented and an expiry of interval*60 is
    	// passed (120 gives 7200). With a limit of 5, the 3rd failure leaves 2 and returns 300016
    	// with 2. The 5th leaves 0 and returns 300015. A negative remainder, including any failure
    	// when the limit is 0, returns 300017.
    	if (!Md5PwdEncoder.isPasswordValidDiscuz(dbPassword, password, salt)) {
    		long errorCount = redisAppSecretService.getPasswordErrorTimesIncr(userId);
    		redisAppSecretService.setPasswordErrorTimesExpire(appKey, userId, maxErrorInterval * 60);
			errorRemaining = maxErrorTimes - ((int) errorCount);
			if (errorRemaining == 0) {
				return Errors.toJSONString("300015", maxErrorInterval/60);
			} else if (errorRemaining > 0) {
				return Errors.toJSONString("300016", errorRemaining);
			}
			return Errors.toJSONString("300017");
    	}
    	// A correct password passes an expiry of 0 for this user's counter; the empty string is
    	// the success result, and every failure path returns a non-empty JSON message.
    	redisAppSecretService.setPasswordErrorTimesExpire(appKey, userId, 0);
    	return "";
    }
    
	@Override
	public String isValidPayPasswordErrorCount(String appKey, String userId, String payPassword, String salt, 
			String dbPayPassword, String ip) {
		// 剩余允许输入交易密码错误的次数,-1为默认值
		int errorRemaining = -1;
		// 密码错误次数
		int maxErrorTimes = redisAppSecretService.getPayPasswordErrorTimes(appKey);
		// 密码错误后锁定时间
		int maxErrorInterval = redisAppSecretService.getPayPasswordInterval(appKey);
    	
    	// Mirrors isValidPasswordErrorCount with the pay-password settings and counter: 300024 for
    	// a non-numeric count or a negative remainder, 300021 when locked, and 300023 with the
    	// remaining tries.
    	if (maxErrorTimes > 0 || maxErrorInterval > 0) {
    		String c = redisAppSecretService.getPayPasswordErrorCount(userId);
    		if (StringUtils.isNotBlank(c)) {
    			if (!StringUtils.isNumeric(c)) {
    				return Errors.toJSONString("300024");
    			} else {
    				int count = Integer.parseInt(c);
    				if (count >= maxErrorTimes) {
    					return Errors.toJSONString("300021", maxErrorInterval/60);
    				}
    			}
    		}
    	}
		if (!Md5PwdEncoder.isPasswordValidDiscuz(dbPayPassword, payPassword, salt)) {
			long errorCount = redisAppSecretService.getPayPasswordErrorTimesIncr(userId);
			redisAppSecretService.setPayPasswordErrorTimesExpire(appKey, userId, maxErrorInterval * 60);
			errorRemaining = maxErrorTimes - ((int) errorCount);
			if (errorRemaining == 0) {
				return Errors.toJSONString("300021", maxErrorInterval/60);
			} else if (errorRemaining > 0) {
				return Errors.toJSONString("300023", errorRemaining);
			}
			return Errors.toJSONString("300024");
		}
		redisAppSecretService.setPayPasswordErrorTimesExpire(appKey, userId, 0);
		return "";
	}

}
