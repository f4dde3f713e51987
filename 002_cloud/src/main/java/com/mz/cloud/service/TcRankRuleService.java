/*
 * Contract for paging, counting, finding, inserting, updating and deleting TcRankRule rows by
 * example or Integer id. TcRankRuleServiceImpl fulfils it through TcRankRuleDao.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcRankRule;

import java.util.List;

public interface TcRankRuleService {
    // 根据传入的分页参数和查询条件返回分页对象
    public Pagination getPage(TcRankRule bean, int pageNo, int pageSize);

    // 根据查询条件返回查询数据库对象集合
    public List<TcRankRule> getList(TcRankRule bean, Integer first, Integer count);

    public int count(TcRankRule bean);

    public TcRankRule findById(Integer id);

    public TcRankRule save(TcRankRule bean);

    public TcRankRule saveSelective(TcRankRule bean);

    public TcRankRule update(TcRankRule bean);

    public TcRankRule updateSelective(TcRankRule bean);

    /**
     * The implementation returns the row as it was read just before deletion.
     */
    public TcRankRule deleteById(Integer id);

    public TcRankRule[] deleteByIds(Integer[] ids);
}
