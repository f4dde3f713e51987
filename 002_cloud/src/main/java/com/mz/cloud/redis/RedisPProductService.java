/*
 * Caches product lists in Codis as fastjson strings, using a read-through pattern. Each getter
 * builds a key from its arguments and parses the cached JSON. On a miss, a parse failure or an
 * empty result it queries PProductService, and it writes back a non-empty result, passing 600 to
 * setString. The app lists are stored as JSON arrays of PProduct, while the web sold-out list
 * stores a whole Pagination object. delRecommend and del remove a fixed set of key variants, so
 * the next read of those keys reloads from the service.
 */
package com.mz.cloud.redis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.PProduct;
import com.mz.cloud.service.PProductService;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 产品redis
 *
 */
@Service
public class RedisPProductService {
    private static final Logger log = LoggerFactory.getLogger(RedisPProductService.class);

    /**
     * Used by every getter here, but only when the cached value is absent, unreadable or empty.
     */
    @Autowired
    private PProductService pProductService;

    /**
     * 获取产品推荐列表
     */
    @SuppressWarnings("unchecked")
    public List<PProduct> getRecommendList(Integer spaceId, int novice, Integer count) {
        List<PProduct> list = null;
        // The key joins spaceId and novice. For example, spaceId 2 and novice 1 give
        // MZ_APP_PRODUCT_RECOMMEND_KEY2_1, which is one of the six keys delRecommend removes.
        String json = CodisPoolsUtil.getString("MZ_APP_PRODUCT_RECOMMEND_KEY" + spaceId + "_" + novice);
        if (StringUtils.isNotBlank(json)) {
            try {
                list = JSONArray.parseArray(json, PProduct.class);
            } catch (Exception e) {
                log.error("用户个性化产品推荐列表缓存反序列化失败：" + e.getMessage());
                // Resetting to null makes a corrupt cache entry behave like a miss, so the reload
                // below overwrites it.
                list = null;
            }
        }
        // An empty cached list counts as a miss too, so the service is queried again.
        if (list == null || list.isEmpty()) {
            // Only novice == 1 maps to true. Any other value passes false, while the cache key
            // still carries the raw number.
            list = pProductService.getRecommendProductList(novice == 1 ? true : false, spaceId, count);
            // A null or empty service result is not cached, so each call repeats the query until
            // products exist.
            if (list != null && !list.isEmpty()) {
                CodisPoolsUtil.setString("MZ_APP_PRODUCT_RECOMMEND_KEY" + spaceId + "_" + novice, 600, JSONArray.toJSONString(list));
            }
        }
        return list;
    }

    /**
     * 获取产品列表（新手、预售、热售）
     */
    @SuppressWarnings("unchecked")
    public List<PProduct> getList(int type, int sale, Integer count) {
        List<PProduct> list = null;
        StringBuffer key = new StringBuffer();
        key.append("MZ_APP_PRODUCT_SELL_LIST_KEY").append(type);
        // A sale of -1 is written as N1. For example, type 1, sale -1 and count 5 give
        // MZ_APP_PRODUCT_SELL_LIST_KEY1_N1_5.
        key.append("_").append(sale == -1 ? "N1" : sale);
        // A null count leaves the key with only type and sale, the form that del() lists, such as
        // MZ_APP_PRODUCT_SELL_LIST_KEY0_1.
        if (count != null) {
            key.append("_").append(count);
        }
        String json = CodisPoolsUtil.getString(key.toString());
        if (StringUtils.isNotBlank(json)) {
            try {
                list = JSONArray.parseArray(json, PProduct.class);
            } catch (Exception e) {
                log.error("（新手专区、预售、热售）产品列表缓存反序列化失败：" + e.getMessage());
                list = null;
            }
        }
        if (list == null || list.isEmpty()) {
            // Only type and sale are set on the filter bean, and the query starts at first result
            // 0 with count as the size.
            PProduct nBean = new PProduct();
            nBean.setType(type);
            nBean.setSale(sale);
            list = pProductService.getList(nBean, 0, count);
            if (list != null && !list.isEmpty()) {
                CodisPoolsUtil.setString(key.toString(), 600, JSONArray.toJSONString(list));
            }
        }
        return list;
    }

    /**
     * 售罄列表
     */
    @SuppressWarnings("unchecked")
    public List<PProduct> getSoldList(int firstResult, int pageSize) {
        List<PProduct> list = null;
        // The key holds the offset and page size, so offset 0 with page size 10 maps to
        // MZ_APP_PRODUCT_SOLD_LIST_KEY0_10.
        String json = CodisPoolsUtil.getString("MZ_APP_PRODUCT_SOLD_LIST_KEY" + firstResult + "_" + pageSize);
        if (StringUtils.isNotBlank(json)) {
            try {
                list = JSONArray.parseArray(json, PProduct.class);
            } catch (Exception e) {
                log.error("售罄产品列表缓存反序列化失败：" + e.getMessage());
                list = null;
            }
        }
        if (list == null || list.isEmpty()) {
            PProduct bean = new PProduct();
            // Sold-out products are selected by sale 1 and ordered so that the most recent end of
            // sale comes first.
            bean.setSale(1);
            bean.setOrderByClause("p.end_sale_time desc");
            list = pProductService.getList(bean, firstResult, pageSize);
            if (list != null && !list.isEmpty()) {
                CodisPoolsUtil.setString("MZ_APP_PRODUCT_SOLD_LIST_KEY" + firstResult + "_" + pageSize, 600, JSONArray.toJSONString(list));
            }
        }
        return list;
    }

    /**
     * 售罄产品列表(网站)
     */
    @SuppressWarnings("unchecked")
    public Pagination getWebSoldList(int pageNo, int pageSize) {
        Pagination pagination = null;
        // The key holds pageNo and pageSize, and the whole Pagination, including its list, is
        // cached as one JSON object.
        String json = CodisPoolsUtil.getString("MZ_WEB_PRODUCT_SOLD_LIST_KEY" + pageNo + "_" + pageSize);
        if (StringUtils.isNotBlank(json)) {
            try {
                pagination = JSON.parseObject(json, Pagination.class);
            } catch (Exception e) {
                log.error("（网站）售罄产品列表缓存反序列化失败：" + e.getMessage());
                pagination = null;
            }
        }
        // A Pagination whose list is null or empty is treated as a miss, the same as in the list
        // getters.
        if (pagination == null || pagination.getList() == null || pagination.getList().isEmpty()) {
            PProduct bean = new PProduct();
            // The lower bound on start of sale is 00:00:01 of the current day moved back 14 days.
            // So only products whose sale began within about the last two weeks are paged.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 1);
            cal.add(Calendar.DATE, -14);
            bean.setMinStartSaleTime(cal.getTime());
            bean.setSale(1);
            pagination = pProductService.getPage(bean, pageNo, pageSize);
            if (pagination != null && pagination.getList() != null && !pagination.getList().isEmpty()) {
                CodisPoolsUtil.setString("MZ_WEB_PRODUCT_SOLD_LIST_KEY" + pageNo + "_" + pageSize, 600, JSON.toJSONString(pagination));
            }
        }
        return pagination;
    }

    /**
     * 删除推荐固有缓存Key
     */
    public void delRecommend() {
        // Covers spaceId 1 to 3 with novice 0 and 1. Recommend keys for other spaceIds are not
        // removed here.
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_RECOMMEND_KEY1_0");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_RECOMMEND_KEY1_1");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_RECOMMEND_KEY2_0");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_RECOMMEND_KEY2_1");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_RECOMMEND_KEY3_0");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_RECOMMEND_KEY3_1");
    }

    /**
     * 删除缓存Key
     */
    public void del() {
        //推荐
        delRecommend();

        //热售、预售、新手
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_SELL_LIST_KEY0_0");
        // Only SELL_LIST keys built without a count are listed: types 0 to 2 with sale 0 to 2,
        // plus type 3 with sale 1. Keys with a count suffix or with N1 are not touched.
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_SELL_LIST_KEY0_1");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_SELL_LIST_KEY0_2");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_SELL_LIST_KEY1_0");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_SELL_LIST_KEY1_1");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_SELL_LIST_KEY1_2");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_SELL_LIST_KEY2_0");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_SELL_LIST_KEY2_1");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_SELL_LIST_KEY2_2");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_SELL_LIST_KEY3_1");

        //售罄
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_SOLD_LIST_KEY0_10");
        // App sold-out keys for offsets 0, 10 and 20, each with page size 10.
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_SOLD_LIST_KEY10_10");
        CodisPoolsUtil.deleteKeyValue("MZ_APP_PRODUCT_SOLD_LIST_KEY20_10");

        //售罄（网站）
        CodisPoolsUtil.deleteKeyValue("MZ_WEB_PRODUCT_SOLD_LIST_KEY0_10");
        // Web sold-out keys follow the pageNo_pageSize form built by getWebSoldList.
        CodisPoolsUtil.deleteKeyValue("MZ_WEB_PRODUCT_SOLD_LIST_KEY10_10");
        CodisPoolsUtil.deleteKeyValue("MZ_WEB_PRODUCT_SOLD_LIST_KEY20_10");

        //售罄、售完--产品列表
        CodisPoolsUtil.deleteKeyValue("MZ_PRODUCT_SOLD_COMPLET_KEY");
    }
}
