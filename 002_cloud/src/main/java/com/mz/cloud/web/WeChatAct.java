/*
 * Ties a WeChat openId to a user account through five endpoints. One stores or refreshes the
 * WeChat profile for an openId and reports whether a user already holds it. Another checks a
 * once-token held in Redis, flags whether the openId and mobile are taken, and sends a six-digit
 * SMS code. The binding and registration endpoints validate that code, write the openId onto the
 * user and log in through TLoginService, and the last trades a bound openId for a token id. Users
 * are found by openId through getList with a probe UUser that has only that field set.
 */
package com.mz.cloud.web;

import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.CheckUtils;
import com.mz.cloud.common.util.Md5PwdEncoder;
import com.mz.cloud.common.util.OrderNoUtil;
import com.mz.cloud.common.util.SaltUtils;
import com.mz.cloud.entity.TLogin;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.entity.UWeixin;
import com.mz.cloud.redis.RedisSessionService;
import com.mz.cloud.redis.RedisTokenService;
import com.mz.cloud.request.CheckCodeRequest;
import com.mz.cloud.request.LoginRequest;
import com.mz.cloud.request.MobileRegisterRequest;
import com.mz.cloud.request.OpenIdRequest;
import com.mz.cloud.request.RelationOpenIdRequest;
import com.mz.cloud.response.CheckCodeResponse;
import com.mz.cloud.security.AppSecretManager;
import com.mz.cloud.service.SSmsService;
import com.mz.cloud.service.TCheckCodeService;
import com.mz.cloud.service.TLoginService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.service.UWeixinService;
import com.mz.cloud.session.SessionManager;
import com.mz.cloud.token.Token;
import com.mz.cloud.token.TokenManager;
import com.mz.cloud.valid.annotation.ParamValid;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/router")
public class WeChatAct {
    private static Logger logger = LoggerFactory.getLogger(WeChatAct.class);

    @Autowired
    private TLoginService tLoginService;
    @Autowired
    private UUserService uUserService;
    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private AppSecretManager appSecretManager;

    @Autowired
    private TCheckCodeService tCheckCodeService;
    @Autowired
    private TokenManager tokenManager;

    @Autowired
    private UWeixinService uWeixinService;

    @Autowired
    private SSmsService sSmsService;
    @Autowired
    private RedisTokenService redisTokenService;
    @Autowired
    private RedisSessionService redisSessionService;
    /**
     * 保存微信用户信息，返回openId是否已绑定用户
     *
     * @param request
     * @param relationOpenIdRequest
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/topic_weChat_openId_status", method = RequestMethod.POST)
    public Object exchangeToken(HttpServletRequest request, @ParamValid RelationOpenIdRequest relationOpenIdRequest) {

        // The profile row is keyed by openId. A missing row is inserted with both create and
        // update times. An existing row is rewritten through updateSelective from a new object
        // that carries no create time, only a fresh update time.
        UWeixin uweixin = uWeixinService.findById(relationOpenIdRequest.getOpenId());
        if(uweixin == null){
            uweixin = new UWeixin();
            uweixin.setOpenId(relationOpenIdRequest.getOpenId());
            try {
                // The nickname is stored URL-encoded as UTF-8, so "a b" becomes "a+b"; Java always
                // supports UTF-8, so the catch only logs.
                uweixin.setNickname(URLEncoder.encode(relationOpenIdRequest.getNickname(),"utf-8"));
            } catch (UnsupportedEncodingException e) {
                logger.info(e.getMessage());
            }
            uweixin.setSex(relationOpenIdRequest.getSex());
            uweixin.setProvince(relationOpenIdRequest.getProvince());
            uweixin.setCity(relationOpenIdRequest.getCity());
            uweixin.setPrivilege(relationOpenIdRequest.getPrivilege());
            uweixin.setCountry(relationOpenIdRequest.getCountry());
            uweixin.setHeadimgurl(relationOpenIdRequest.getHeadimgurl());
            uweixin.setCreateTime(new Date());
            uweixin.setUpdateTime(new Date());
            uWeixinService.saveSelective(uweixin);
        }else{
            uweixin = new UWeixin();
            uweixin.setOpenId(relationOpenIdRequest.getOpenId());
            try {
                uweixin.setNickname(URLEncoder.encode(relationOpenIdRequest.getNickname(),"utf-8"));
            } catch (UnsupportedEncodingException e) {
                logger.info(e.getMessage());
            }
            uweixin.setSex(relationOpenIdRequest.getSex());
            uweixin.setProvince(relationOpenIdRequest.getProvince());
            uweixin.setCity(relationOpenIdRequest.getCity());
            uweixin.setPrivilege(relationOpenIdRequest.getPrivilege());
            uweixin.setCountry(relationOpenIdRequest.getCountry());
            uweixin.setHeadimgurl(relationOpenIdRequest.getHeadimgurl());
            uweixin.setUpdateTime(new Date());
            uWeixinService.updateSelective(uweixin);
        }
        // The response is a bare boolean: true when the openId lookup yields a non-null first
        // user, meaning the openId is already bound, and false otherwise.
        UUser user = new UUser();
        user.setOpenId(relationOpenIdRequest.getOpenId());
        List<UUser> list = uUserService.getList(user, 0, 1);
        if(list!=null && list.size()>0 && list.get(0) !=null){
            return true;
        }
        return false;
    }

    /**
     * 获取验证码
     *
     * @param request
     * @param checkCodeRequest
     * @return
     */
    @RequestMapping(value = "/topic_weChat_code_get", method = RequestMethod.POST)
    public Object getRegisterCheckCode(HttpServletRequest request, @ParamValid CheckCodeRequest checkCodeRequest) {
        CheckCodeResponse response=new CheckCodeResponse();
        String appkey = request.getParameter("appkey");
        String ip = sessionManager.getIp(request);
        String deviceId = request.getHeader("DEVICEID");
        // The key hashes appkey, the DEVICEID header and the client IP together, so a token
        // matches only for the same app, device and address. A missing or mismatched token returns
        // smsStatus false and no SMS is sent.
        String onceTokenKey = Md5PwdEncoder.encodePassword(appkey+deviceId+ip);
        String onceToken = redisSessionService.getString(onceTokenKey);
        if(StringUtils.isBlank(onceToken) || !StringUtils.equals(onceToken, checkCodeRequest.getOnceToken())){
            response.setSmsStatus(false);
            return response;
        }
        UUser user = new UUser();
        user.setOpenId(checkCodeRequest.getOpenId());
        List<UUser> list = uUserService.getList(user, 0, 1);
        // The openId and mobile checks only set flags on the response and do not block the SMS, so
        // the client decides what to do with a bound openId or a registered mobile.
        if(list!=null&&list.size()>0){
            logger.info("openId"+list.get(0).getOpenId()+"已被绑定");
            response.setOpenIdStatus(true);
        }

        UUser userMobile = new UUser();
        userMobile.setMobile(checkCodeRequest.getMobile());
        List<UUser> listMobile = uUserService.getList(userMobile, 0, 1);
        if(listMobile!=null&&listMobile.size()>0){
            logger.info("mobile"+checkCodeRequest.getMobile()+"已注册");
            response.setMobileStatus(true);
        }
        // A random six-digit code is sent; a non-blank error string from the SMS service gives
        // smsStatus false, a blank one true.
        String error = sSmsService.sendCheckSms(checkCodeRequest.getMobile(), SaltUtils.getRandNumber(6), 300, ip, appkey);
        if (StringUtils.isNotBlank(error)) {
            response.setSmsStatus(false);
        }else{
            response.setSmsStatus(true);
        }
        return response;
    }

    /**
     * 微信绑定已注册手机号并登录
     *
     * @param request
     * @param loginRequest
     * @return
     */
    @RequestMapping(value = "/topic_weChat_binding", method = RequestMethod.POST)
    public Object login(HttpServletRequest request, @ParamValid LoginRequest loginRequest) {
        TLogin login = null;
        //判断登录账号是否为手机格式
        boolean isMobile = CheckUtils.isMobile(loginRequest.getMobile());
        // The binding path runs only when CheckUtils.isMobile returns false for the supplied
        // mobile; a true result goes straight to error 300006.
        if (!isMobile) {
            //手机+验证码登录
            login = this.tLoginService.findByMobile(loginRequest.getMobile());
            // The checks run in this order: login record by mobile (300006), user row (300007),
            // disabled flag (300040), openId already held by a user (300054), user already holding
            // an openId (300055), then the SMS code (300029).
            if (login == null) return Errors.toJSONString("300006", new Object[0]);
            UUser user = uUserService.findById(login.getUserId());
            if (user == null) return Errors.toJSONString("300007", new Object[0]);
            //禁用
            if (user.getDisabled()) return Errors.toJSONString("300040", new Object[0]);
            //openId是否已经被绑定过
            UUser userOpen = new UUser();
            userOpen.setOpenId(loginRequest.getOpenId());
            List<UUser> list = uUserService.getList(userOpen,0,1);
            if(list!=null&&list.size()>0){
                logger.info("openId"+list.get(0).getOpenId()+"已被绑定");
                return Errors.toJSONString("300054", new Object[0]);
            }
            //手机是否绑定过微信
            if(user.getOpenId()!=null){
                logger.info("mobile"+loginRequest.getMobile()+"已绑定微信");
                return Errors.toJSONString("300055", new Object[0]);
            }
            boolean flag = this.tCheckCodeService.validate(loginRequest.getMobile(), loginRequest.getCheckCode());
            if (!flag) return Errors.toJSONString("300029", new Object[0]);
            //输入正确禁用验证码
            this.tCheckCodeService.disabled(loginRequest.getMobile());

            // A fresh UUser carrying only the user id and the new openId is passed to
            // updateSelective.
            UUser update = new UUser();
            update.setUserId(user.getUserId());
            update.setOpenId(loginRequest.getOpenId());
            uUserService.updateSelective(update);

            String ip = sessionManager.getIp(request);
            String deviceType = request.getHeader("DEVICETYPE");
            String sourceChannel = request.getHeader("SOURCECHANNEL");
            // The login string from TLoginService is returned unchanged; it is built from the
            // DEVICETYPE and SOURCECHANNEL headers, the client IP and the check code.
            String response = tLoginService.login(login, user.getUserId(), login.getUsername(), deviceType, sourceChannel, ip, loginRequest.getCheckCode());
            return response;
        } else {
            return Errors.toJSONString("300006", new Object[0]);
        }
    }

    /**
     * 用户注册
     * @param request
     * @param mobileRegisterRequest
     * @return
     */
    @RequestMapping(value = "/topic_weChat_register", method = RequestMethod.POST)
    public Object register(HttpServletRequest request, @ParamValid MobileRegisterRequest mobileRegisterRequest) {
        // A mobile that already has a login record fails with 300005 before the openId check
        // (300054) and the code check (300029).
        TLogin tlogin = tLoginService.findByMobile(mobileRegisterRequest.getMobile());
        if (tlogin != null) return Errors.toJSONString("300005", new Object[0]);
        //openId是否已经被绑定过
        UUser userOpen = new UUser();
        userOpen.setOpenId(mobileRegisterRequest.getOpenId());
        List<UUser> list = uUserService.getList(userOpen,0,1);
        if(list!=null&&list.size()>0){
            logger.info("openId= "+list.get(0).getOpenId()+"已被绑定");
            return Errors.toJSONString("300054", new Object[0]);
        }
        //校验验证码
        boolean flag = tCheckCodeService.validate(mobileRegisterRequest.getMobile(), mobileRegisterRequest.getCheckCode());
        if (!flag) return Errors.toJSONString("300029", new Object[0]);
        String userId = OrderNoUtil.getUserId();
        String ip = sessionManager.getIp(request);
        String appkey = request.getParameter("appkey");
        // registerSource follows DEVICETYPE case-insensitively: "wap" gives 1, "android" 2 and
        // "ios" 3. Anything else, including a missing header, stays 0, and "Android" gives 2.
        Integer registerSource = 0;
        String deviceType = request.getHeader("DEVICETYPE");
        if (StringUtils.equalsIgnoreCase("wap", deviceType)) {
            registerSource = 1;
        } else if (StringUtils.equalsIgnoreCase("android", deviceType)) {
            registerSource = 2;
        } else if (StringUtils.equalsIgnoreCase("ios", deviceType)) {
            registerSource = 3;
        }
        String sourceChannel = request.getHeader("SOURCECHANNEL");
        TLogin login = tLoginService.register(userId, mobileRegisterRequest.getMobile(), mobileRegisterRequest.getPassword(), "", appkey, registerSource, ip, sourceChannel);
        // A null login gives 300039 and leaves the check code enabled, because the code is
        // disabled only after register returns a login.
        if (login == null) return Errors.toJSONString("300039", new Object[0]);
        tCheckCodeService.disabled(mobileRegisterRequest.getMobile());
        //手机是否绑定过微信

        UUser user = uUserService.findById(userId);
        // The new user is reloaded. If it already carries a non-empty openId, the request ends
        // with 300055 after the account was created. Otherwise the openId is written and the user
        // is logged in.
        if(!(user.getOpenId()==null||"".equals(user.getOpenId()))){
            logger.info(userId+"：您已绑定微信号");
            return Errors.toJSONString("300055", new Object[0]);
        }
        UUser update = new UUser();
        update.setUserId(user.getUserId());
        update.setOpenId(mobileRegisterRequest.getOpenId());
        uUserService.updateSelective(update);
        String response = tLoginService.login(login, userId, login.getUsername(), deviceType, sourceChannel, ip, mobileRegisterRequest.getCheckCode());
        return response;
    }


    /**
     * 通过openId获取token
     *
     * @param request
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/topic_weChat_openId_token", method = RequestMethod.GET)
    public Object exchangeToken(HttpServletRequest request, @ParamValid OpenIdRequest openIdRequest) {
        // When a user holds the openId, a token is added for that user with the DEVICETYPE header
        // and client IP, and only its "TOKEN_KEY_ID" attribute is returned; an unknown openId gets
        // null.
        UUser user = new UUser();
        user.setOpenId(openIdRequest.getOpenId());
        List<UUser> list = uUserService.getList(user, 0, 1);
        if(list!=null && list.size()>0 && list.get(0) !=null){
            String deviceType = request.getHeader("DEVICETYPE");
            String ip = sessionManager.getIp(request);
            Token token = tokenManager.addToken(deviceType ,list.get(0).getUserId(),ip);
            return token.getAttribute("TOKEN_KEY_ID");
        }
        return null;
    }
}
