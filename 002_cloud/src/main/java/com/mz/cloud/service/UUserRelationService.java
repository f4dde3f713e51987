/*
 * Service contract for UUserRelation records keyed by Integer id. It offers paging, listing and
 * counting by an example bean, full or selective insert and update, and a lookup by user id.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UUserRelation;

import java.util.List;

public interface UUserRelationService {

	public Pagination getPage(UUserRelation bean, int pageNo, int pageSize);

	public List<UUserRelation> getList(UUserRelation bean, Integer first, Integer count);

	public int count(UUserRelation bean);

	public UUserRelation findById(Integer id);

	public UUserRelation save(UUserRelation bean);

	public UUserRelation saveSelective(UUserRelation bean);

	public UUserRelation update(UUserRelation bean);

	public UUserRelation updateSelective(UUserRelation bean);
	
	public UUserRelation findByUserId(String userId);

}
