/*
 * Caches advertising data in Codis: ad spaces and enabled-ad lists as JSON strings, and the
 * current targeted ad per space and target as a stored object. Each getter reads the cache first
 * and falls back to the database services when the entry is missing or unreadable, or, for lists,
 * empty. Results are written back only when found. The del methods evict keys; the @Async ones
 * first resolve a user from a bank card or an order, then clear ad lists.
 */
package com.mz.cloud.redis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.entity.AdAdvertising;
import com.mz.cloud.entity.AdAdvertisingSpace;
import com.mz.cloud.entity.UBankCard;
import com.mz.cloud.entity.UPart;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.service.AdAdvertisingService;
import com.mz.cloud.service.AdAdvertisingSpaceService;
import com.mz.cloud.service.UBankCardService;
import com.mz.cloud.service.UPartService;
import com.mz.cloud.service.UUserService;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 广告缓存
 *
 */
@Service
public class RedisAdService {
    private static final Logger log = LoggerFactory.getLogger(RedisAdService.class);

    @Autowired
    private AdAdvertisingSpaceService adAdvertisingSpaceService;

    @Autowired
    private AdAdvertisingService adAdvertisingService;

    @Autowired
    private UBankCardService uBankCardService;

    @Autowired
    private UUserService uUserService;

    @Autowired
    private UPartService uPartService;


    public AdAdvertisingSpace getAdSpace(Integer adspaceId) {
        if (adspaceId == null) {
            return null;
        }

        AdAdvertisingSpace bean = null;
        // A blank or unparsable cache value falls through to the database lookup below.
        String json = CodisPoolsUtil.getString("MZ_APP_AD_SPACE_KEY:" + adspaceId);
        if (StringUtils.isNotBlank(json)) {
            try {
                bean = JSON.parseObject(json, AdAdvertisingSpace.class);
            } catch (Exception e) {
                log.error("广告版位缓存反序列化失败：" + e.getMessage());
                bean = null;
            }
        }

        if (bean == null) {
            bean = adAdvertisingSpaceService.findById(adspaceId);
            // A space that is not found is not cached, so every lookup of that id reaches the
            // database.
            if(bean != null){
            	CodisPoolsUtil.setString("MZ_APP_AD_SPACE_KEY:" + adspaceId, JSON.toJSONString(bean));
            }
        }
        return bean;
    }

    public List<AdAdvertising> getAdList(Integer adspaceId) {
        if (adspaceId == null) {
            return null;
        }

        List<AdAdvertising> list = null;
        String json = CodisPoolsUtil.getString("MZ_APP_AD_LIST_KEY:" + adspaceId);
        if (StringUtils.isNotBlank(json)) {
            try {
                list = JSONArray.parseArray(json, AdAdvertising.class);
            } catch (Exception e) {
                log.error("广告列表缓存反序列化失败：" + e.getMessage());
                list = null;
            }
        }

        // An empty cached list counts as a miss, and empty query results are never written back,
        // so a space with no enabled ads queries the database on every call.
        if (list == null || list.isEmpty()) {
            AdAdvertising bean = new AdAdvertising();
            bean.setAdspaceId(adspaceId);
            bean.setEnabled(true);

            list = adAdvertisingService.getList(bean, null, null);
            if (list != null && !list.isEmpty()) {
                CodisPoolsUtil.setString("MZ_APP_AD_LIST_KEY:" + adspaceId, JSONArray.toJSONString(list));
            }
        }
        return list;
    }

    public AdAdvertising getAdDirectList(Integer adspaceId, Integer target) {
        if (adspaceId == null) {
            return null;
        }
        AdAdvertising ad = null;

        // The target is appended straight after the space id; for example, space 5 with target 2
        // gives MZ_APP_AD_DIRECT_KEY:52, and a null target gives MZ_APP_AD_DIRECT_KEY:5null.
        String key = "MZ_APP_AD_DIRECT_KEY:" + adspaceId + target;
        Object obj = CodisPoolsUtil.getObject(key);
        if (obj != null) {
            try {
                ad = (AdAdvertising) obj;

                Date currDate = new Date();
                // Date.compareTo returns 1 when the start is after now and -1 when the end is
                // before now, so an ad outside its active window is discarded and its key deleted
                // before the database is queried.
                if (ad.getStartTime().compareTo(currDate) == 1 || ad.getEndTime().compareTo(currDate) == -1) {
                    ad = null;
                    CodisPoolsUtil.deleteKeyValue(key);
                }

            } catch (Exception e) {
                log.error("定向广告缓存转换失败：" + e.getMessage());
                ad = null;
            }
        }

        if (ad == null) {
            AdAdvertising bean = new AdAdvertising();
            bean.setAdspaceId(adspaceId);
            bean.setEnabled(true);
            bean.setTargetUser(target);
            // The current time is passed in the filter, and only the first row of the result is
            // cached and returned.
            bean.setCurrTime(new Date());

            List<AdAdvertising> list = adAdvertisingService.getList(bean, null, null);
            if (!CollectionUtils.isEmpty(list)) {
                ad = list.get(0);

                // Stored with an expiry argument of 43200; the window check above still evicts the
                // ad earlier once its end time has passed.
                CodisPoolsUtil.setObject(key, ad, 43200);
            }
        }
        return ad;
    }

    public void delSpace(Integer adspaceId) {
        CodisPoolsUtil.deleteKeyValue("MZ_APP_AD_SPACE_KEY:" + adspaceId);
    }

    public void delAd(Integer adspaceId) {
        CodisPoolsUtil.deleteKeyValue("MZ_APP_AD_LIST_KEY:" + adspaceId);
    }

    public void delAdDirect(Integer adspaceId) {
        // The trailing * makes this remove every cached target for keys that begin with this space
        // id.
        Set<String> set = CodisPoolsUtil.keys("MZ_APP_AD_DIRECT_KEY:" + adspaceId + "*");
        for (String key : set) {
            CodisPoolsUtil.deleteKeyValue(key);
        }
    }

    @Async
    public void delAdList(String userId, Integer adspaceId) {
        // A null adspaceId gives the pattern MZ_APP_AD_LIST_KEY:*, which removes every cached ad
        // list.
        Set<String> set = CodisPoolsUtil.keys("MZ_APP_AD_LIST_KEY:" + (adspaceId == null ? "" : adspaceId) + "*");
        for (String key : set) {
            CodisPoolsUtil.deleteKeyValue(key);
        }
    }

    @Async
    public void delAdListByCardId(Integer cardId) {
        if (cardId == null) {
            return;
        }

        // Maps the card to its user before clearing; a null id, missing card or missing user
        // returns without deleting anything.
        UBankCard bankCard = this.uBankCardService.findById(cardId);
        if (bankCard == null) {
            return;
        }

        UUser user = this.uUserService.findById(bankCard.getUserId());
        if (user == null) {
            return;
        }
        String userId = user.getUserId();
        delAdList(userId, null);
    }

    @Async
    public void delAdListByOrderNo(String orderNo) {
        if (StringUtils.isBlank(orderNo)) {
            log.info("订单号为空:" + orderNo);
            return;
        }
        // A blank order number, a missing record, or a record without a user id each log and
        // return without clearing any cache.
        UPart part = this.uPartService.findById(orderNo);
        if (part == null) {
            log.info("申购记录为空:" + orderNo);
            return;
        }
        if (StringUtils.isBlank(part.getUserId())) {
            log.info("申购记录为空:" + orderNo);
            return;
        }

        if (StringUtils.isNotBlank(part.getUserId())) {
            delAdList(part.getUserId(), null);
        }
    }

}
