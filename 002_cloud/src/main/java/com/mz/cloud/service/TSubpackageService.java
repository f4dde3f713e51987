/*
 * Declares the CRUD contract for TSubpackage, keyed by a String subId. It covers paging and
 * listing filtered by an example bean, counting, full and selective inserts and updates, and
 * deletes that return the records they remove.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TSubpackage;

import java.util.List;

public interface TSubpackageService {
    public Pagination getPage(TSubpackage bean, int pageNo, int pageSize);

    public List<TSubpackage> getList(TSubpackage bean, Integer first, Integer count);

    public int count(TSubpackage bean);

    public TSubpackage findById(String subId);

    public TSubpackage save(TSubpackage bean);

    public TSubpackage saveSelective(TSubpackage bean);

    public TSubpackage update(TSubpackage bean);

    public TSubpackage updateSelective(TSubpackage bean);

    public TSubpackage deleteById(String subId);

    public TSubpackage[] deleteByIds(String[] subIds);

}
