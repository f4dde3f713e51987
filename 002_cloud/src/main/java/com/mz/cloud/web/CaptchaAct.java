/*
 * Issues and checks image captchas keyed by a client-supplied uuid. getCaptcha generates a code,
 * stores it in Redis under the uuid and writes the image into the response. The valid endpoint
 * later asks AppSecretManager whether a submitted captcha matches that uuid and answers with a
 * code from Errors.
 */
package com.mz.cloud.web;

import com.mz.cloud.common.captcha.JcaptchaColor;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.redis.RedisAppSecretService;
import com.mz.cloud.request.CaptchaRequest;
import com.mz.cloud.request.CaptchaValidRequest;
import com.mz.cloud.security.AppSecretManager;
import com.mz.cloud.valid.annotation.ParamValid;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 验证码相关接口
 */
@Controller
@RequestMapping(value = "/router")
public class CaptchaAct {
	private static Logger logger = LoggerFactory.getLogger(CaptchaAct.class);
	
	@Autowired
	private RedisAppSecretService redisAppSecretService;
	@Autowired
	private AppSecretManager appSecretManager;
	
	@RequestMapping(value = "/mz_app_tools_captcha", method = RequestMethod.GET)
	public void getCaptcha(@ParamValid CaptchaRequest request, HttpServletResponse response) {
		String uuid = request.getUuid();
		// A blank uuid returns with nothing stored or written, since the code could not be looked
		// up later.
		if(StringUtils.isBlank(uuid)){
			return;
		}
		JcaptchaColor jcaptchaColor = new JcaptchaColor();
		String vcode = jcaptchaColor.CreateVerifyCode();
		// 图形验证码信息存储至redis
		redisAppSecretService.setCaptcha(uuid, vcode);
		try {
			jcaptchaColor.CreateImageOnPage(vcode, response);
		} catch (IOException e) {
			logger.error("图形验证码生成失败："+e.getMessage());
		}
	}
	
	@ResponseBody
	@RequestMapping(value = "/mz_app_tools_captcha_valid", method = RequestMethod.GET)
	public Object getCaptchaBase64(@ParamValid CaptchaValidRequest request, HttpServletResponse response) {
		// Returns 300043 on a mismatch and 000000 on a match, both through Errors.toJSONString.
		boolean flag = appSecretManager.isValidCaptcha(request.getUuid(), request.getCaptcha());
		if(!flag){
			return Errors.toJSONString("300043");
		}
		return Errors.toJSONString("000000");
	}

}
