/*
 * Service contract for UWalletFunction records keyed by Integer id. It offers paging, listing,
 * counting, full or selective insert and update, and deletion of one id or several, with the
 * deletes returning the affected records.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UWalletFunction;

import java.util.List;

public interface UWalletFunctionService {

	public Pagination getPage(UWalletFunction bean, int pageNo, int pageSize);

	public List<UWalletFunction> getList(UWalletFunction bean, Integer first, Integer count);

	public int count(UWalletFunction bean);

	public UWalletFunction findById(Integer id);

	public UWalletFunction save(UWalletFunction bean);

	public UWalletFunction saveSelective(UWalletFunction bean);

	public UWalletFunction update(UWalletFunction bean);

	public UWalletFunction updateSelective(UWalletFunction bean);

	public UWalletFunction deleteById(Integer id);

	public UWalletFunction[] deleteByIds(Integer[] ids);
}
