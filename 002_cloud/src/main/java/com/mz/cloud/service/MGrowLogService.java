/*
 * Contract for MGrowLog persistence: filtered paging, ranged lists and counts driven by an example
 * bean, lookup by Integer id, full and selective inserts and updates, and single or batch deletion
 * returning the removed rows.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.MGrowLog;

import java.util.List;

public interface MGrowLogService {

	public Pagination getPage(MGrowLog bean, int pageNo, int pageSize);

	public List<MGrowLog> getList(MGrowLog bean,Integer first, Integer count);
	
	public int count(MGrowLog t);

	public MGrowLog findById(Integer id);

	public MGrowLog save(MGrowLog bean);
	
	public MGrowLog saveSelective(MGrowLog bean);

	public MGrowLog update(MGrowLog bean);
	
	public MGrowLog updateSelective(MGrowLog bean);

	public MGrowLog deleteById(Integer id);

	public MGrowLog[] deleteByIds(Integer[] ids);

}
