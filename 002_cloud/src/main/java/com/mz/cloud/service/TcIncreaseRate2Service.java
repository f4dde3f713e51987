/*
 * Contract for TcIncreaseRate2 records: the standard paged query, count, find, save, update and
 * delete operations keyed by Integer id. It also declares a lookup of one record by topic, user
 * and join number.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcIncreaseRate2;

import java.util.List;

public interface TcIncreaseRate2Service {

    Pagination getPage(TcIncreaseRate2 bean, int pageNo, int pageSize);

    List<TcIncreaseRate2> getList(TcIncreaseRate2 bean, Integer first, Integer count);

    int count(TcIncreaseRate2 bean);

    TcIncreaseRate2 findById(Integer id);

    TcIncreaseRate2 save(TcIncreaseRate2 bean);

    TcIncreaseRate2 saveSelective(TcIncreaseRate2 bean);

    TcIncreaseRate2 update(TcIncreaseRate2 bean);

    TcIncreaseRate2 updateSelective(TcIncreaseRate2 bean);

    TcIncreaseRate2 deleteById(Integer id);

    /**
     * Bulk delete returns one entry per id, in the order of the ids.
     */
    TcIncreaseRate2[] deleteByIds(Integer[] ids);

    /**
     * 根据活动id、userId、第几个号 查询所加息的对象
     * @param topicId
     * @param userId
     * @param count
     * @return
     */
    TcIncreaseRate2 findByUserIdAndCount(Integer topicId, String userId, Integer count);

}
