/*
 * Contract for paging, counting, lookup, insert, update and delete of TcRiceGlueBall rows keyed by
 * String id. TcRiceGlueBallServiceImpl implements it over TcRiceGlueBallDao.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcRiceGlueBall;

import java.util.List;

public interface TcRiceGlueBallService {
    // 根据传入的分页参数和查询条件返回分页对象
    public Pagination getPage(TcRiceGlueBall bean, int pageNo, int pageSize);

    // 根据查询条件返回查询数据库对象集合
    public List<TcRiceGlueBall> getList(TcRiceGlueBall bean, Integer first, Integer count);

    public int count(TcRiceGlueBall bean);

    public TcRiceGlueBall findById(String id);

    public TcRiceGlueBall save(TcRiceGlueBall bean);

    public TcRiceGlueBall saveSelective(TcRiceGlueBall bean);

    public TcRiceGlueBall update(TcRiceGlueBall bean);

    public TcRiceGlueBall updateSelective(TcRiceGlueBall bean);

    public TcRiceGlueBall deleteById(String id);

    /**
     * The returned array lines up with ids, one entry per id, each holding the row read before its
     * deletion.
     */
    public TcRiceGlueBall[] deleteByIds(String[] ids);
}
