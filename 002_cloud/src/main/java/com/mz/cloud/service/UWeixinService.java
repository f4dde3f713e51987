/*
 * Declares the service contract for UWeixin records keyed by String ids: paged and ranged queries
 * filtered by an example bean, counting, lookup, full and selective saves and updates, and single
 * or batch deletes.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UWeixin;

import java.util.List;

public interface UWeixinService {

	public Pagination getPage(UWeixin bean,int pageNo,int pageSize);

	public List<UWeixin> getList(UWeixin bean, Integer first, Integer count);

	public int count(UWeixin bean);

	public UWeixin findById(String id);

	public UWeixin save(UWeixin bean);

	public UWeixin saveSelective(UWeixin bean);

	public UWeixin update(UWeixin bean);

	public UWeixin updateSelective(UWeixin bean);

	public UWeixin deleteById(String id);

	public UWeixin[] deleteByIds(String[] ids);

}
