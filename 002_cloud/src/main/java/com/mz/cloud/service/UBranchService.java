/*
 * Contract for branch data: paging, counting, lookup by string id, full or selective insert and
 * update, and deletion by one id or an array of ids, with the removed rows returned to the caller.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UBranch;

import java.util.List;

public interface UBranchService {

	public abstract Pagination getPage(UBranch bean, int pageNo, int pageSize);

	public abstract List<UBranch> getList(UBranch bean, Integer first, Integer count);

	public abstract int count(UBranch bean);

	public abstract UBranch findById(String id);

	public abstract UBranch save(UBranch bean);

	public abstract UBranch saveSelective(UBranch bean);

	public abstract UBranch update(UBranch bean);

	public abstract UBranch updateSelective(UBranch bean);

	public abstract UBranch deleteById(String id);

	public abstract UBranch[] deleteByIds(String[] ids);
}
