/*
 * Declares the service contract for UWhitelist records keyed by Integer ids: paged and ranged
 * queries, counting, lookup, full and selective inserts and updates, plus a yes/no check for a
 * phone number on record.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UWhitelist;

import java.util.List;

public interface UWhitelistService {

	public Pagination getPage(UWhitelist bean,int pageNo,int pageSize);

	public List<UWhitelist> getList(UWhitelist bean, Integer first, Integer count);

	public int count(UWhitelist bean);

	public UWhitelist findById(Integer id);

	public UWhitelist save(UWhitelist bean);

	public UWhitelist saveSelective(UWhitelist bean);

	public UWhitelist update(UWhitelist bean);

	public UWhitelist updateSelective(UWhitelist bean);

	public boolean existByPhone(String phone);

}
