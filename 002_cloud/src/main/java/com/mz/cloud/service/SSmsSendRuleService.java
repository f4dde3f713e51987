package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.SSmsSendRule;

import java.util.List;

/**
 * Basic CRUD and paging for SMS send rules. deleteByIds returns the removed entities in the same
 * order as the ids.
 */
public interface SSmsSendRuleService {

    /**
     * 分页查询
     * @param bean 实体对象封装的查询条件
     * @param pageNo 第几页
     * @param pageSize 每页多少条数据
     */
    public Pagination getPage(SSmsSendRule bean, int pageNo, int pageSize);

    /**
     * 根据例子查找实体
     * @param bean 实体对象封装的查询条件
     * @param first 从第几条开始往后查
     * @param count 要查询多少条
     */
    public List<SSmsSendRule> getList(SSmsSendRule bean, Integer first, Integer count);

    /**
     * 根据例子汇总总数
     * @param bean 实体对象封装的查询条件
     */
    public int count(SSmsSendRule bean);

    /**
     * 根据主键查找实体
     * @param id 主键id
     */
    public SSmsSendRule findById(Integer id);

    /**
     * 保存实体
     */
    public SSmsSendRule save(SSmsSendRule bean);

    /**
     * 选择保存
     */
    public SSmsSendRule saveSelective(SSmsSendRule bean);

    /**
     * 修改实体
     */
    public SSmsSendRule update(SSmsSendRule bean);

    /**
     * 选择修改
     */
    public SSmsSendRule updateSelective(SSmsSendRule bean);

    /**
     * 根据主键删除实体
     * @param id 主键id
     */
    public SSmsSendRule deleteById(Integer id);

    /**
     * 批量根据主键删除实体
     * @param ids 主键id数组
     */
    public SSmsSendRule[] deleteByIds(Integer[] ids);
}
