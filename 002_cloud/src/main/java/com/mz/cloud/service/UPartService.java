/*
 * Declares operations on purchase records: paging and CRUD, boolean checks by product and user,
 * and lookups for top amounts, the latest record of a product, and a user's first or further
 * purchase.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.InvestUserVo;
import com.mz.cloud.entity.UPart;

import java.math.BigDecimal;
import java.util.List;

/**
 * 购买记录表 - Service接口类
 */
public interface UPartService {

	Pagination getPage(UPart bean, int pageNo, int pageSize);

	List<UPart> getList(UPart bean,Integer first,Integer count);

	int count(UPart bean);
	
	/**
	 * createRank calls this with an order number, so purchase records are looked up by their order
	 * number.
	 */
	UPart findById(String id);

	UPart save(UPart bean);

	UPart saveSelective(UPart bean);

	UPart update(UPart bean);

	UPart updateSelective(UPart bean);

	boolean validateSingleInvest(Integer producctId, String userId, BigDecimal amount);

	boolean validateTotalInvest(Integer producctId, String userId, BigDecimal amount);

	boolean validateNovice(String userId);

	boolean invest(int producctId, String userId);

	public List<InvestUserVo> getTopInvestAmount(UPart uPart);
	
	// 查询该产品最新投标记录
	UPart getLastByProductId(Integer producctId);

	/**
	 * 查询产品下用户第一笔投资
	 * @param part
	 * @return
	 */
	public UPart findFirstInvest(UPart part);

	/**
	 * 查询产品下用户多一笔投资
	 * @param part
	 * @return
	 */
	public UPart moreInvest(UPart part);
}
