/*
 * Contract for bank card signing records: generic paging, counting, lookup by string id and full
 * or selective insert and update, plus bindCard, which completes a signing and links card and user
 * to it.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UBankCardSign;

import java.util.List;

public interface UBankCardSignService {

	public abstract Pagination getPage(UBankCardSign bean, int pageNo, int pageSize);

	public abstract List<UBankCardSign> getList(UBankCardSign bean, Integer first, Integer count);

	public abstract int count(UBankCardSign bean);

	public abstract UBankCardSign findById(String id);

	public abstract UBankCardSign save(UBankCardSign bean);

	public abstract UBankCardSign saveSelective(UBankCardSign bean);

	public abstract UBankCardSign update(UBankCardSign bean);

	public abstract UBankCardSign updateSelective(UBankCardSign bean);
	
	/**
	 * sign is the caller's current flag value for the user, and the updated signing record is
	 * returned.
	 */
	public abstract UBankCardSign bindCard(UBankCardSign bean, Integer sign);
}
