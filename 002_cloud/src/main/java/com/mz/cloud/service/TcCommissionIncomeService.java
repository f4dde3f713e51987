/*
 * Declares the service contract for commission income rows: example-based paging, listing and
 * counting, lookup by string id, and full or selective insert, update and delete. The commission
 * account service calls findById and saveSelective so that each counted invitation is recorded
 * once.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcCommissionIncome;

import java.util.List;

public interface TcCommissionIncomeService {

    public Pagination getPage(TcCommissionIncome bean, int pageNo, int pageSize);

    public List<TcCommissionIncome> getList(TcCommissionIncome bean, Integer first, Integer count);

    public int count(TcCommissionIncome bean);

    public TcCommissionIncome findById(String id);

    public TcCommissionIncome save(TcCommissionIncome bean);

    public TcCommissionIncome saveSelective(TcCommissionIncome bean);

    public TcCommissionIncome update(TcCommissionIncome bean);

    public TcCommissionIncome updateSelective(TcCommissionIncome bean);

    public TcCommissionIncome deleteById(String id);

    public TcCommissionIncome[] deleteByIds(String[] ids);
}
