/*
 * Declares paging, counting, lookup, write and delete operations for investment ranking records
 * keyed by String ids. createRank updates a user's ranking position from an investment id.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UInvestRanking;

import java.util.List;

/**
 * UInvestRankingService接口
 */
public interface UInvestRankingService {

	/**
	 * The bean is both filter and carrier of the page offset and size.
	 */
	Pagination getPage(UInvestRanking bean, int pageNo, int pageSize);

	List<UInvestRanking> getList(UInvestRanking bean, Integer first, Integer count);

	int count(UInvestRanking bean);

	UInvestRanking findById(String id);

	UInvestRanking save(UInvestRanking bean);

	UInvestRanking saveSelective(UInvestRanking bean);

	UInvestRanking update(UInvestRanking bean);

	UInvestRanking updateSelective(UInvestRanking bean);

	UInvestRanking deleteById(String id);

	/**
	 * Returns one entry per id, in the same order as the ids.
	 */
	UInvestRanking[] deleteByIds(String[] ids);

	/**
	 * 更新用户在排行榜中的排名
	 * 
	 * @param investId
	 */
	void createRank(String investId);

}
