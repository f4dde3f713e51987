/*
 * Returns the investment quota rows sorted by min_limit ascending and caches them as a JSON array
 * under one fixed key. A blank, unparsable or empty cache entry triggers a database query. Only a
 * non-empty result is written back, with an expiry argument of 60.
 */
package com.mz.cloud.redis;

import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.dao.AInvestQuotaDao;
import com.mz.cloud.entity.AInvestQuota;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 新手专享缓存.
 *
 */
@Service
public class RedisColegeService {

	private static final Logger log = LoggerFactory.getLogger(RedisColegeService.class);

	@Autowired
	private AInvestQuotaDao aInvestQuotaDao;

	public List<AInvestQuota> getAInvestQuota() throws UnsupportedEncodingException {
		List<AInvestQuota> list = null;

		String key = "MZ_APP_INVEST_QUOTA_LIST_KEY";
		String json = CodisPoolsUtil.getString(key);
		if (StringUtils.isNotBlank(json)) {
			try {
				list = JSONArray.parseArray(json, AInvestQuota.class);
			} catch (Exception e) {
				log.error("新手标限额缓存列表解析失败：" + e.getMessage());
			}
		}

		if (list == null || list.size() <= 0) {
			AInvestQuota aInvestQuota = new AInvestQuota();
			aInvestQuota.setOrderByClause(" min_limit asc");
			// An empty list from the DAO is returned as is and not cached, so the next call
			// queries again.
			list = aInvestQuotaDao.selectByExample(aInvestQuota);
			if (list != null && list.size() > 0) {
				CodisPoolsUtil.setString(key, 60, JSONArray.toJSONString(list));
			}
		}

		return list;
	}

}
