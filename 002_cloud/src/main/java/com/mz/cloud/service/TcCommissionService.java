/*
 * Declares the commission service: example-based paging and listing, lookup by string id and full
 * or selective insert and update. It adds the per-user operations create, updateCommission and
 * singleInvest and a user list query. Unlike the income service, it declares no delete methods.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcCommission;

import java.util.List;

public interface TcCommissionService {

    public Pagination getPage(TcCommission bean, int pageNo, int pageSize);

    public List<TcCommission> getList(TcCommission bean, Integer first, Integer count);

    public int count(TcCommission bean);

    public TcCommission findById(String id);

    public TcCommission save(TcCommission bean);

    public TcCommission saveSelective(TcCommission bean);

    public TcCommission update(TcCommission bean);

    public TcCommission updateSelective(TcCommission bean);

    void create(String userId);

    void updateCommission(String userId);

    void singleInvest(String userId);

    List<TcCommission> getUserList(TcCommission bean, Integer first, Integer count);

}
