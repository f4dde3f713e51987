/*
 * Caches investment rankings and activity reward lists in Codis. Each getter reads a JSON array
 * stored under a per-product or per-user key, and rebuilds it from the services on a miss, a parse
 * failure or an empty list. getPartTops loads a product's top investors and is reused by both
 * reward builders. Those builders scan sold-out products whose end of sale falls inside a topic's
 * task window, skip the category configured in BlogProperties, and turn the user's position into a
 * fixed reward string. Two @Async methods look up an order and delete keys derived from its
 * product or user, so later reads rebuild them.
 */
package com.mz.cloud.redis;

import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.common.constant.ConstantsUtils;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.config.BlogProperties;
import com.mz.cloud.entity.InvestUserVo;
import com.mz.cloud.entity.PProduct;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UPart;
import com.mz.cloud.response.FinancialResponseBean;
import com.mz.cloud.service.PProductService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.UPartService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/**
 * 申购
 */
@Service
public class RedisUPartService {

    private static final Logger log = LoggerFactory.getLogger(RedisUPartService.class);
    /**
     * Supplies the top investors, order lookups by order number and the last purchase of a
     * product.
     */
    @Autowired
    private UPartService uPartService;
    @Autowired
    private TcTopicService tcTopicService;
    @Autowired
    private PProductService pProductService;
    /**
     * Holds the category id, compared as text, whose products are excluded from both activities.
     */
    @Autowired
    private BlogProperties blogProperties;

    /**
     * 获取产品申购记录前三名
     */
    @SuppressWarnings("unchecked")
    public List<InvestUserVo> getPartTops(Integer productId) {
        List<InvestUserVo> list = null;
        // One key per product. For example, productId 7 gives MZ_INVEST_RECORD_LIST_TOP_KEY7.
        String key = "MZ_INVEST_RECORD_LIST_TOP_KEY" + productId;
        String json = CodisPoolsUtil.getString(key);
        if (StringUtils.isNotBlank(json)) {
            try {
                list = JSONArray.parseArray(json, InvestUserVo.class);
            } catch (Exception e) {
                log.error("产品投资记录TOP3缓存反序列化失败：" + e.getMessage());
                list = null;
            }
        }
        if (list == null || list.isEmpty()) {
            UPart bean = new UPart();
            bean.setProductId(productId);
            // Only records whose status is in the invest-success list from ConstantsUtils are
            // ranked.
            bean.setStatusList(ConstantsUtils.getInvestSuccessStatusList());
            list = uPartService.getTopInvestAmount(bean);
            // An empty result is still written, unlike in the product caches. But an empty cached
            // list counts as a miss above, so it is reloaded on the next call anyway.
            if (list != null) {
                CodisPoolsUtil.setString(key, 600, JSONArray.toJSONString(list));
            }
        }
        return list;
    }
    /**=====================================理财达人活动=================================================*/

    /**
     * 理财达人活动用户奖励列表
     */
    @SuppressWarnings("unchecked")
    public List<FinancialResponseBean> getFinancialManagement(String userId, Integer topicId) {
        List<FinancialResponseBean> list = null;
        // The key depends only on userId, so a cached list is returned whatever topicId is passed.
        String key = "TOPIC_FINANCIAL_MANAGEMENT_LIST_KEY" + userId;
        String json = CodisPoolsUtil.getString(key);
        if (StringUtils.isNotBlank(json)) {
            try {
                list = JSONArray.parseArray(json, FinancialResponseBean.class);
            } catch (Exception e) {
                log.error("理财达人活动用户奖励列表缓存反序列化失败：" + e.getMessage());
                list = null;
            }
        }
        if (list == null || list.isEmpty()) {
            // Starting from an empty, non-null list means the write below always happens, even
            // when the user earned no reward.
            list = new ArrayList<FinancialResponseBean>();
            TcTopic tcTopic = tcTopicService.findById(topicId);
            PProduct pProduct = new PProduct();
            pProduct.setSold(true);
            // The products used are those flagged sold whose end of sale lies between the topic's
            // task start and end times.
            pProduct.setMinEndSaleTime(tcTopic.getStartTaskTime());
            pProduct.setMaxEndSaleTime(tcTopic.getEndTaskTime());
            List<PProduct> pProductList = pProductService.getFinancialList(pProduct);
            if (pProductList != null && pProductList.size() > 0) {
                for (PProduct p : pProductList) {
                    // The category id is turned into text and compared with the configured value.
                    // A matching product is skipped entirely.
                    if (p.getCategoryId().toString().equals(blogProperties.getCustomer_product_category_id())) {
                        log.info("大客户产品不参与活动");
                        continue;
                    }
                    // Reads through the cached top list, so each rank follows the order in which
                    // getTopInvestAmount returned the investors.
                    List<InvestUserVo> pList = getPartTops(p.getId());
                    for (int i = 0; i < pList.size(); i++) {
                        // A user found at index i is ranked NO.(i+1), and each matching entry adds
                        // one row.
                        if (pList.get(i).getUserId().equals(userId)) {
                            FinancialResponseBean vo = new FinancialResponseBean();
                            vo.setUserId(userId);
                            vo.setProductName(p.getName());
                            vo.setEndSaleTime(DateUtils.format(p.getEndSaleTime(), "yyyy-MM-dd HH:mm:ss"));
                            vo.setRanking("NO." + (i + 1));
                            // The reward depends on the term and on how many investors the top
                            // list holds. For interest limit type 1 with limit 30: three entries
                            // pay 28, 10 and 5; two pay 30.5 and 12.5; one pays 43. For example, a
                            // user ranked second of two gets 12.5.
                            if (p.getInterestLimitType() == 1 && p.getInterestLimit() == 30) {
                                if (pList.size() == 3) {
                                    if (vo.getRanking().equals("NO.1")) {
                                        vo.setReward("28");
                                    }
                                    if (vo.getRanking().equals("NO.2")) {
                                        vo.setReward("10");
                                    }
                                    if (vo.getRanking().equals("NO.3")) {
                                        vo.setReward("5");
                                    }
                                } else if (pList.size() == 2) {
                                    if (vo.getRanking().equals("NO.1")) {
                                        vo.setReward("30.5");
                                    }
                                    if (vo.getRanking().equals("NO.2")) {
                                        vo.setReward("12.5");
                                    }
                                } else if (pList.size() == 1) {
                                    if (vo.getRanking().equals("NO.1")) {
                                        vo.setReward("43");
                                    }
                                } else {
                                    // Reached only when the list holds more than three entries,
                                    // since the loop body needs at least one.
                                    vo.setReward("0");
                                }
                            } else if (p.getInterestLimitType() == 1 && p.getInterestLimit() == 90) {
                                if (pList.size() == 3) {
                                    if (vo.getRanking().equals("NO.1")) {
                                        vo.setReward("88");
                                    }
                                    if (vo.getRanking().equals("NO.2")) {
                                        vo.setReward("30");
                                    }
                                    if (vo.getRanking().equals("NO.3")) {
                                        vo.setReward("10");
                                    }
                                } else if (pList.size() == 2) {
                                    if (vo.getRanking().equals("NO.1")) {
                                        vo.setReward("73");
                                    }
                                    if (vo.getRanking().equals("NO.2")) {
                                        vo.setReward("35");
                                    }
                                } else if (pList.size() == 1) {
                                    if (vo.getRanking().equals("NO.1")) {
                                        vo.setReward("128");
                                    }
                                } else {
                                    vo.setReward("0");
                                }
                            }
                            // Rows for products with any other term are still added, with no
                            // reward set.
                            list.add(vo);
                        }
                    }

                }
            }
            // The list is never null at this point, so the result, empty or not, is always cached.
            if (list != null) {
                CodisPoolsUtil.setString(key, 600, JSONArray.toJSONString(list));
            }
        }
        return list;
    }

    /**
     * 删除申购产品排行榜信息（异步）
     */
    @SuppressWarnings("unused")
    @Async
    public void delRankingList(String orderNo) {
        // With @Async, calls made through the Spring proxy return at once, and exceptions are not
        // passed back to the caller. A blank order number ends the method before any lookup.
        if (StringUtils.isBlank(orderNo)) {
            log.info("订单号为空:" + orderNo);
            return;
        }
        // The order must exist and carry a non-blank user id before any key is deleted.
        UPart part = uPartService.findById(orderNo);
        if (part == null) {
            log.info("申购记录为空:" + orderNo);
            return;
        }
        if (StringUtils.isBlank(part.getUserId())) {
            log.info("申购记录为空:" + orderNo);
            return;
        }
        if (StringUtils.isNotBlank(part.getUserId())) {
            // Deletes every key that starts with MZ_INVEST_RANKING_LIST_KEY followed by the
            // order's product id, found by a pattern lookup.
            Set<String> set = CodisPoolsUtil.keys("MZ_INVEST_RANKING_LIST_KEY" + part.getProductId() + "*");
            for (String key : set) {
                CodisPoolsUtil.deleteKeyValue(key);
            }
        }
    }

    /**=====================================标王排位赛3.0活动=================================================*/
    /**
     * 标王排位赛(3.0活动)用户奖励列表
     */
    @SuppressWarnings("unchecked")
    public List<FinancialResponseBean> ProductRanking2(String userId, Integer topicId) {
        List<FinancialResponseBean> list = null;
        // This per-user key is separate from the one in getFinancialManagement. delAdList clears
        // it after an order.
        String key = "TOPIC_PRODUCT_RANKING_LIST_KEY" + userId;
        String json = CodisPoolsUtil.getString(key);
        if (StringUtils.isNotBlank(json)) {
            try {
                list = JSONArray.parseArray(json, FinancialResponseBean.class);
            } catch (Exception e) {
                log.error("标王排位赛3.0活动用户奖励列表缓存反序列化失败：" + e.getMessage());
                list = null;
            }
        }
        if (list == null || list.isEmpty()) {
            list = new ArrayList<FinancialResponseBean>();
            TcTopic tcTopic = tcTopicService.findById(topicId);
            PProduct pProduct = new PProduct();
            pProduct.setSold(true);
            // Products are chosen the same way as in getFinancialManagement: flagged sold, with
            // end of sale inside the task window.
            pProduct.setMinEndSaleTime(tcTopic.getStartTaskTime());
            pProduct.setMaxEndSaleTime(tcTopic.getEndTaskTime());
            List<PProduct> pProductList = pProductService.getFinancialList(pProduct);
            if (pProductList != null && pProductList.size() > 0) {
                for (PProduct p : pProductList) {
                    if (p.getCategoryId().toString().equals(blogProperties.getCustomer_product_category_id())) {
                        log.info("大客户产品不参与活动");
                        continue;
                    }
                    //新手产品和异常产品不参与活动
                    if (!p.getNovice() && p.getStatus() != -1) {
                        // Only products that pass the novice and status check get a rank lookup.
                        // The tail reward below is still checked for every product that is not in
                        // the excluded category.
                        List<InvestUserVo> pList = getPartTops(p.getId());
                        if(p.getCategoryId().toString().equals(blogProperties.getCustomer_product_category_id())){
                            log.info("大客户产品不参与活动");
                            continue;
                        }
                        for (int i = 0; i < pList.size(); i++) {
                            if (pList.get(i).getUserId().equals(userId)) {
                                FinancialResponseBean vo = new FinancialResponseBean();
                                vo.setUserId(userId);
                                vo.setProductName(p.getName());
                                vo.setInterestLimit(p.getInterestLimit() + "");
                                vo.setEndSaleTime(DateUtils.format(p.getEndSaleTime(), "yyyy-MM-dd HH:mm:ss"));
                                // The rank comes from the position in the top list, so index 0
                                // gives NO.1.
                                vo.setRanking("NO." + (i + 1));
                                // Amounts for this activity at limit 30: three entries pay 30, 20
                                // and 10; two pay 35 and 25; one pays 60.
                                if (p.getInterestLimitType() == 1 && p.getInterestLimit() == 30) {
                                    if (pList.size() == 3) {
                                        if (vo.getRanking().equals("NO.1")) {
                                            vo.setReward("30");
                                        }
                                        if (vo.getRanking().equals("NO.2")) {
                                            vo.setReward("20");
                                        }
                                        if (vo.getRanking().equals("NO.3")) {
                                            vo.setReward("10");
                                        }
                                    } else if (pList.size() == 2) {
                                        if (vo.getRanking().equals("NO.1")) {
                                            vo.setReward("35");
                                        }
                                        if (vo.getRanking().equals("NO.2")) {
                                            vo.setReward("25");
                                        }
                                    } else if (pList.size() == 1) {
                                        if (vo.getRanking().equals("NO.1")) {
                                            vo.setReward("60");
                                        }
                                    } else {
                                        vo.setReward("0");
                                    }
                                } else if (p.getInterestLimitType() == 1 && p.getInterestLimit() == 90) {
                                    if (pList.size() == 3) {
                                        if (vo.getRanking().equals("NO.1")) {
                                            vo.setReward("100");
                                        }
                                        if (vo.getRanking().equals("NO.2")) {
                                            vo.setReward("50");
                                        }
                                        if (vo.getRanking().equals("NO.3")) {
                                            vo.setReward("30");
                                        }
                                    } else if (pList.size() == 2) {
                                        if (vo.getRanking().equals("NO.1")) {
                                            vo.setReward("115");
                                        }
                                        if (vo.getRanking().equals("NO.2")) {
                                            vo.setReward("65");
                                        }
                                    } else if (pList.size() == 1) {
                                        if (vo.getRanking().equals("NO.1")) {
                                            vo.setReward("180");
                                        }
                                    } else {
                                        vo.setReward("0");
                                    }
                                }
                                list.add(vo);
                            }
                        }
                    }

                    //尾标奖励：最后一笔申购金额不低于1000
                    UPart uPart = uPartService.getLastByProductId(p.getId());
                    // An amount of exactly 1000 passes, since compareTo returns 0. One user can
                    // get both a rank row and a 尾标 row for the same product.
                    if (uPart != null && uPart.getUserId().equals(userId) && uPart.getAmount().compareTo(new BigDecimal(1000)) >= 0) {
                        FinancialResponseBean bean = new FinancialResponseBean();
                        bean.setUserId(userId);
                        bean.setProductName(p.getName());
                        bean.setInterestLimit(p.getInterestLimit() + "");
                        bean.setEndSaleTime(DateUtils.format(p.getEndSaleTime(), "yyyy-MM-dd HH:mm:ss"));
                        bean.setRanking("尾标");
                        // Limits 15 and 30 pay 5 and limit 90 pays 15. Any other term leaves the
                        // reward unset, though the row is still added.
                        if (p.getInterestLimitType() == 1 && p.getInterestLimit() == 15) {
                            bean.setReward("5");
                        } else if (p.getInterestLimitType() == 1 && p.getInterestLimit() == 30) {
                            bean.setReward("5");
                        } else if (p.getInterestLimitType() == 1 && p.getInterestLimit() == 90) {
                            bean.setReward("15");
                        }
                        list.add(bean);
                    }
                }
            }
            if (list != null) {
                // Written with 10 where the other caches in this class pass 600. Like the activity
                // list above, an empty list is still written.
                CodisPoolsUtil.setString(key, 10, JSONArray.toJSONString(list));
            }
        }
        return list;
    }

    /**
     * 删除用户标王排位赛奖励列表缓存（异步）
     */
    @SuppressWarnings("unused")
    @Async
    public void delAdList(String orderNo) {
        // Uses the same order checks as delRankingList, but removes only this user's
        // TOPIC_PRODUCT_RANKING_LIST_KEY entry, so the next ProductRanking2 call rebuilds it. The
        // key used by getFinancialManagement is left in place.
        if (StringUtils.isBlank(orderNo)) {
            log.info("订单号为空:" + orderNo);
            return;
        }
        UPart part = uPartService.findById(orderNo);
        if (part == null) {
            log.info("申购记录为空:" + orderNo);
            return;
        }
        if (StringUtils.isBlank(part.getUserId())) {
            log.info("申购记录为空:" + orderNo);
            return;
        }
        if (StringUtils.isNotBlank(part.getUserId())) {
            String key = "TOPIC_PRODUCT_RANKING_LIST_KEY" + part.getUserId();
            CodisPoolsUtil.deleteKeyValue(key);
        }
    }

}
