/*
 * Runs once after Spring Boot startup and copies enabled application records, plus the IP and
 * mobile-number blacklists, from the database services into the Codis cache as JSON strings. Each
 * app is stored under its own key, while each blacklist is stored whole under one fixed key.
 */
package com.mz.cloud.runner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.entity.TApp;
import com.mz.cloud.entity.TIpBlack;
import com.mz.cloud.entity.TMobileBlack;
import com.mz.cloud.service.TAppService;
import com.mz.cloud.service.TIpBlackService;
import com.mz.cloud.service.TMobileBlackService;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

/**
 * @Description: 启动加载应用密钥值对
 */
@Component
public class AppSecretRunner implements CommandLineRunner {

    private static Logger logger = LoggerFactory.getLogger(AppSecretRunner.class);

    @Autowired
    private TAppService tAppService;
    @Autowired
    private TIpBlackService tIpBlackService;
    @Autowired
    private TMobileBlackService tMobileBlackService;

    /**
     * Any exception from the services or the cache propagates out of run, which makes Spring Boot
     * abort startup.
     */
    @Override
    public void run(String... args) throws Exception {

        //缓存应用键值对
        List<TApp> list = this.tAppService.getListByEnable();
        // A null or empty list writes nothing, so any value already under those keys stays as it
        // was; the same holds for both blacklists.
        if(list != null && !list.isEmpty()){
            for (TApp bean : list) {
                // Entries that are null or have a blank appId or secret are skipped; for appId a1
                // the key is SECURITY_APP_SECRET_a1, and the value is the whole record as JSON.
                if(bean != null && StringUtils.isNotBlank(bean.getAppId()) && StringUtils.isNotBlank(bean.getAppSecret())) {
                    //以客户标识为键值，存储应用对象
                    CodisPoolsUtil.setString("SECURITY_APP_SECRET_"+bean.getAppId(), JSON.toJSONString(bean));
                }
            }
        }

        //缓存ip黑名单
        List<TIpBlack> ipList = this.tIpBlackService.getListByList();
        if(ipList != null && !ipList.isEmpty()){
            CodisPoolsUtil.setString("SECURITY_APP_IP_BLACK_", JSONArray.toJSONString(ipList));
        }

        //缓存手机号码黑名单
        List<TMobileBlack> mobileList = this.tMobileBlackService.getListByList();
        if(mobileList != null && !mobileList.isEmpty()){
            CodisPoolsUtil.setString("SECURITY_APP_MOBILE_BLACK_", JSONArray.toJSONString(mobileList));
        }

        if(logger.isDebugEnabled()) {
            logger.debug("服务启动加载应用键值对、ip黑名单、手机号码黑名单到Codis缓存");
        }

    }

}
