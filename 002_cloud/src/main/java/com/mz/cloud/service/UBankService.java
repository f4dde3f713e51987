/*
 * Contract for bank master data: paging, counting, lookup by string id, full or selective insert
 * and update, and deletion by one id or by an array of ids, returning the removed rows.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UBank;

import java.util.List;

public interface UBankService {

	public abstract Pagination getPage(UBank bean, int pageNo, int pageSize);

	public abstract List<UBank> getList(UBank bean, Integer first, Integer count);

	public abstract int count(UBank bean);

	public abstract UBank findById(String id);

	public abstract UBank save(UBank bean);

	public abstract UBank saveSelective(UBank bean);

	public abstract UBank update(UBank bean);

	public abstract UBank updateSelective(UBank bean);

	public abstract UBank deleteById(String id);

	public abstract UBank[] deleteByIds(String[] ids);
}
