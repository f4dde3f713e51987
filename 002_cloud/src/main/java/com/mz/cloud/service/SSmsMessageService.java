package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.SSmsMessage;

import java.util.List;

/**
 * Basic CRUD and paging for SMS message records. deleteByIds returns the removed entities in the
 * same order as the ids.
 */
public interface SSmsMessageService {

    /**
     * 分页查询
     * @param bean 实体对象封装的查询条件
     * @param pageNo 第几页
     * @param pageSize 每页多少条数据
     */
    public Pagination getPage(SSmsMessage bean, int pageNo, int pageSize);

    /**
     * 根据例子查找实体
     * @param bean 实体对象封装的查询条件
     * @param first 从第几条开始往后查
     * @param count 要查询多少条
     */
    public List<SSmsMessage> getList(SSmsMessage bean, Integer first, Integer count);

    /**
     * 根据例子汇总总数
     * @param bean 实体对象封装的查询条件
     */
    public int count(SSmsMessage bean);

    /**
     * 根据主键查找实体
     * @param id 主键id
     */
    public SSmsMessage findById(Integer id);

    /**
     * 保存实体
     */
    public SSmsMessage save(SSmsMessage bean);

    /**
     * 选择保存
     */
    public SSmsMessage saveSelective(SSmsMessage bean);

    /**
     * 修改实体
     */
    public SSmsMessage update(SSmsMessage bean);

    /**
     * 选择修改
     */
    public SSmsMessage updateSelective(SSmsMessage bean);

    /**
     * 根据主键删除实体
     * @param id 主键id
     */
    public SSmsMessage deleteById(Integer id);

    /**
     * 批量根据主键删除实体
     * @param ids 主键id数组
     */
    public SSmsMessage[] deleteByIds(Integer[] ids);
}
