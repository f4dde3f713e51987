/*
 * Contract for TcCustomizedRed records: the usual paged query, count, find, save, update and
 * delete operations by Integer id. It also declares lookups keyed by user id and topic id, one of
 * which also takes a fee amount.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcCustomizedRed;

import java.math.BigDecimal;
import java.util.List;

public interface TcCustomizedRedService {
	/**
	 * The example bean's set fields are what the query receives, and the implementation also uses
	 * that bean to carry paging values.
	 */
	Pagination getPage(TcCustomizedRed bean, int pageNo, int pageSize);
    
    List<TcCustomizedRed> getList(TcCustomizedRed bean, Integer first, Integer count);
    
    int count(TcCustomizedRed bean);
    
    TcCustomizedRed findById(Integer id);
    
    TcCustomizedRed save(TcCustomizedRed bean);
    
    TcCustomizedRed saveSelective(TcCustomizedRed bean);
    
    TcCustomizedRed update(TcCustomizedRed bean);
    
    TcCustomizedRed updateSelective(TcCustomizedRed bean);
    
    TcCustomizedRed deleteById(Integer id);
    
    TcCustomizedRed[] deleteByIds(Integer[] ids);

	/**
	 * 是否已经领取过
	 */
	boolean isUsed(String userId,int topicId);


	/**
	 * 当期金秋
	 */
	TcCustomizedRed passbookCurrent(String userId, int topicId);

	/**
	 * 是否已经使用过
	 * @param userId
	 * @param topicId
	 * @param fees
	 * @return
	 */
	boolean passbookGoldenAutumnIsUsed(String userId, int topicId, BigDecimal fees);
}
