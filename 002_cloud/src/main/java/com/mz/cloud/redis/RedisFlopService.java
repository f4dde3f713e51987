/*
 * Returns the pay-success reward configuration list, read with an empty example entity and cached
 * as a JSON array under TOPCI_PAY_SUCCESS_FLOP_REWARD_LIST. A blank, unparsable or empty cache
 * entry triggers the query. Only a non-empty result is cached, with an expiry argument of 60 * 10
 * = 600.
 */
package com.mz.cloud.redis;

import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.dao.TcPaySuccessConfigDao;
import com.mz.cloud.entity.TcPaySuccessConfig;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 支付成功，打赏有礼.
 */
@Service
public class RedisFlopService {

    private static final Logger log = LoggerFactory.getLogger(RedisFlopService.class);


    @Autowired
    private TcPaySuccessConfigDao dao;

    public List<TcPaySuccessConfig> getConfigdList() {

        List<TcPaySuccessConfig> list = null;

        String json = CodisPoolsUtil.getString("TOPCI_PAY_SUCCESS_FLOP_REWARD_LIST");
        if (StringUtils.isNotBlank(json)) {
            try {
                list = JSONArray.parseArray(json, TcPaySuccessConfig.class);
            } catch (Exception e) {
                log.error("用户个性化产品推荐列表缓存反序列化失败：" + e.getMessage());
                // On a parse failure list is reset to null, so the database branch below rebuilds
                // and re-caches the list.
                list = null;
            }
        }

        // An empty query result is not cached, so while the table yields no rows every call
        // reaches the DAO.
        if (list == null || list.isEmpty()) {
            list = dao.selectByExample(new TcPaySuccessConfig());
            if (list != null && !list.isEmpty()) {
                CodisPoolsUtil.setString("TOPCI_PAY_SUCCESS_FLOP_REWARD_LIST" , 60 * 10, JSONArray.toJSONString(list));
            }
        }

        return list;

    }
}
