/*
 * Contract for paging, counting, lookup, insert, update and delete of TcTask rows by String id,
 * implemented by TcTaskServiceImpl.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcTask;

import java.util.List;

public interface TcTaskService {
    // 根据传入的分页参数和查询条件返回分页对象
    public Pagination getPage(TcTask bean, int pageNo, int pageSize);

    // 根据查询条件返回查询数据库对象集合
    public List<TcTask> getList(TcTask bean, Integer first, Integer count);

    public int count(TcTask bean);

    public TcTask findById(String id);

    public TcTask save(TcTask bean);

    public TcTask saveSelective(TcTask bean);

    public TcTask update(TcTask bean);

    public TcTask updateSelective(TcTask bean);

    /**
     * The implementation returns the row read before it is deleted.
     */
    public TcTask deleteById(String id);

    public TcTask[] deleteByIds(String[] ids);
}
