/*
 * Keeps strings and sessions in Codis under caller-chosen keys with an expiry, writing a session
 * as the JSON text of a SimpleSession and rebuilding one in get from that text's "allAttributes"
 * object. Blank keys or values are skipped on write and give null on read.
 */
package com.mz.cloud.redis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.session.Session;
import com.mz.cloud.session.SimpleSession;

import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class RedisSessionService {

    /* 存储字符串 */
    public void put(String key, int expiredTime, String value) {
        if(StringUtils.isNotBlank(key) && StringUtils.isNotBlank(value)){
            CodisPoolsUtil.setString(key, expiredTime, value);
        }
    }

    /* 存储对象 */
    public void put(String key, int expiredTime, Session value) {
        if(StringUtils.isNotBlank(key) && value != null){
            // The value must be a SimpleSession; any other Session type fails this cast with a
            // ClassCastException.
            SimpleSession session = (SimpleSession) value;
            CodisPoolsUtil.setString(key, expiredTime, JSON.toJSONString(session));
        }
    }

    public void delete(String key) {
        CodisPoolsUtil.deleteKeyValue(key);
    }


    public Session get(String key) {
        if(StringUtils.isBlank(key)){
            return null;
        }
        String json = CodisPoolsUtil.getString(key);
        if(StringUtils.isBlank(json)){
            return null;
        }
        JSONObject jsonObject = JSON.parseObject(json);
        // Only the "allAttributes" object is read back, so other stored properties are dropped and
        // a session without attributes returns null.
        if(!jsonObject.containsKey("allAttributes")){
            return null;
        }
        JSONObject jsonAttrs = jsonObject.getJSONObject("allAttributes");
        Set<String> keySet = jsonAttrs.keySet();
        if(keySet != null && !keySet.isEmpty()){
            SimpleSession session = new SimpleSession();
            for(String k:keySet){
                // Each attribute comes back as a string, so a stored number 5 returns as "5".
                session.setAttribute(k,jsonAttrs.getString(k));
            }
            return session;
        }
        return null;
    }

    /**
     * 获取字符串
     */
    public String getString(String key) {
        if(StringUtils.isBlank(key)){
            return null;
        }
        return CodisPoolsUtil.getString(key);
    }
}
