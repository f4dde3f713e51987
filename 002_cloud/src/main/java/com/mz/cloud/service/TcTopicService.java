/*
 * Contract for TcTopic rows covering paging, counting, lookup by Integer id, insert and update,
 * with no delete methods. It also declares a check of a task id against a date. Four further
 * methods each map a money amount to a Map of named BigDecimal amounts, and one of them also takes
 * a maxMoney.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcTopic;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface TcTopicService {
    // 根据传入的分页参数和查询条件返回分页对象
    public Pagination getPage(TcTopic bean, int pageNo, int pageSize);

    // 根据查询条件返回查询数据库对象集合
    public List<TcTopic> getList(TcTopic bean, Integer first, Integer count);

    public int count(TcTopic bean);

    public TcTopic findById(Integer id);

    public TcTopic save(TcTopic bean);

    public TcTopic saveSelective(TcTopic bean);

    public TcTopic update(TcTopic bean);

    public TcTopic updateSelective(TcTopic bean);

    public boolean isTaskTime(Integer taskId, Date date);

    public Map<String, BigDecimal> getDogMoney(BigDecimal money);

    public Map<String, BigDecimal> getTailorarMoney(BigDecimal money);

    public Map<String, BigDecimal> getCustomizedPaydayMoney(BigDecimal money);

    public Map<String, BigDecimal> getWinterMoney(BigDecimal money, BigDecimal maxMoney);
}
