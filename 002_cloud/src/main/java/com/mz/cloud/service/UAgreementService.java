/*
 * Contract for agreement records keyed by String, offering example-based paging, listing and
 * counting, lookup, insert and update in full or selective form, and deletion of one or many
 * records.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UAgreement;

import java.util.List;

public interface UAgreementService {
	public Pagination getPage(UAgreement bean, int pageNo, int pageSize);

	public List<UAgreement> getList(UAgreement bean, Integer first, Integer count);
	
	public int count(UAgreement bean);

	public UAgreement findById(String id);

	public UAgreement save(UAgreement bean);

	public UAgreement saveSelective(UAgreement bean);

	public UAgreement update(UAgreement bean);

	public UAgreement updateSelective(UAgreement bean);

	public UAgreement deleteById(String id);

	public UAgreement[] deleteByIds(String[] ids);
}
