/*
 * Generates QR codes as Base64 strings through QRCodeUtil. The session-bound endpoint encodes
 * arbitrary request content. The invitation endpoint needs no session: it Base64-decodes its
 * content into a URL, resolves the "userid" parameter as a user code to a real user, swaps that
 * code for the user id, and encodes the rewritten URL. Both share one pattern: a URL-decode blank
 * check (100001), size and logo dimensions taken from the request, and generation failures mapped
 * to 100001.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.URLEncodeUtils;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.request.QrCodeRequest;
import com.mz.cloud.response.QrCodeResponse;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.util.ParameterForUrl;
import com.mz.cloud.util.QRCodeUtil;
import com.mz.cloud.valid.annotation.ParamValid;

import java.util.Base64;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/router")
public class QrCodeAct {
	private static Logger logger = LoggerFactory.getLogger(QrCodeAct.class);
	@Autowired
	private UUserService uUserService;
	
    @NeedInSession
    @RequestMapping(value="/mz_app_tools_qr_code" ,method = RequestMethod.GET)
    public Object getStatus(@ParamValid QrCodeRequest qrCodeRequest,HttpServletRequest request) {
    	
    	// Decoding the content as UTF-8 here only screens out blank content. The error is 100001,
    	// the same code used for generation failures.
    	String content = URLEncodeUtils.decode(qrCodeRequest.getContent(),"UTF-8");
    	if(StringUtils.isBlank(content)){
    		logger.error("二维码内容解码失败");
			return Errors.toJSONString("100001");
    	}
    	
    	QrCodeResponse response = new QrCodeResponse();
		try {
			// The request's content is encoded exactly as received. The second argument is null,
			// and size and logo dimensions come from the request.
			String data = QRCodeUtil.writeToBase64(qrCodeRequest.getContent(), null, true, qrCodeRequest.getQrcodeSize(), qrCodeRequest.getLogoWidth(), qrCodeRequest.getLogoHeight());
			response.setData(data);
		} catch (Exception e) {
			logger.error("二维码生成失败：" + e.getMessage());
			return Errors.toJSONString("100001");
		}
		
		return response;
    }
    
    /**
     * 邀请二维码生成
     * @param qrCodeRequest
     * @param request
     * @return
     */
    @RequestMapping(value="/mz_app_tools_qr_code_invitation" ,method = RequestMethod.GET)
    public Object getInvitation(@ParamValid QrCodeRequest qrCodeRequest,HttpServletRequest request) {
    	
    	// A blank URL-decoded content is rejected with 100001 before any Base64 work.
    	String content = URLEncodeUtils.decode(qrCodeRequest.getContent(),"UTF-8");
    	if(StringUtils.isBlank(content)){
    		logger.error("二维码内容解码失败");
			return Errors.toJSONString("100001");
    	}
    	
    	// base64解密
    	String url = "";
		try {
			byte[] bt = null;
			// The MIME decoder is applied to the raw content. An IllegalArgumentException from bad
			// Base64 is caught and printed. The URL keeps its initial value and processing
			// continues to the parameter check.
			bt = Base64.getMimeDecoder().decode(qrCodeRequest.getContent());
			url= new String(bt);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		
		//邀请人userCode是否存在
		Map<String, String> map = ParameterForUrl.getParameter(url);
		// The "userid" parameter holds an invitation user code, not an id. A blank value and a
		// code with no matching user both return 300056.
		if(StringUtils.isBlank(map.get("userid"))){
			return Errors.toJSONString("300056");
		}
		
		UUser uUser = uUserService.findByCode(map.get("userid"));
		if(uUser == null){
			logger.error("邀请人不存在");
			return Errors.toJSONString("300056");
		}
		
		// 调用userCode的参数替换为userId
		url = ParameterForUrl.replaceParameter(url,"userid",uUser.getUserId());
		
		// The rewritten URL, now carrying the inviter's user id, is encoded with the same size and
		// logo settings as the other endpoint.
		QrCodeResponse response = new QrCodeResponse();
		try {
			String data = QRCodeUtil.writeToBase64(url, null, true, qrCodeRequest.getQrcodeSize(), qrCodeRequest.getLogoWidth(), qrCodeRequest.getLogoHeight());
			response.setData(data);
		} catch (Exception e) {
			logger.error("二维码生成失败：" + e.getMessage());
			return Errors.toJSONString("100001");
		}
		
		return response;
    }
}
