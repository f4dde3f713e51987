package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcPassbookRelation;

import java.util.List;

/**
 * TC_PASSBOOK_RELATION Service 接口
 */
public interface TcPassbookRelationService {

    /**
     * 获取
     *
     * @param pageNo   第几页 (从1开始)
     * @param pageSize 每页记录数
     * @return Pagination 分页对象
     */
    Pagination getPage(TcPassbookRelation bean, int pageNo, int pageSize);

    /**
     * 获取
     */
    List<TcPassbookRelation> getList(TcPassbookRelation bean, Integer first, Integer count);

    /**
     * 统计
     */
    int count(TcPassbookRelation bean);

    /**
     * 通过id获取
     *
     * @param id
     * @return
     */
    TcPassbookRelation findById(Integer id);

    /**
     * 保存
     *
     * @param bean
     * @return
     */
    TcPassbookRelation save(TcPassbookRelation bean);

    /**
     * 保存
     *
     * @param bean
     * @return
     */
    TcPassbookRelation saveSelective(TcPassbookRelation bean);

    /**
     * 更新
     *
     * @param bean
     * @return
     */
    TcPassbookRelation update(TcPassbookRelation bean);

    /**
     * 更新
     *
     * @param bean
     * @return
     */
    TcPassbookRelation updateSelective(TcPassbookRelation bean);

    /**
     * 通过id删除
     *
     * @param id
     * @return
     */
    TcPassbookRelation deleteById(Integer id);

    /**
     * 通过ids删除
     *
     * @param ids
     * @return
     */
    TcPassbookRelation[] deleteByIds(Integer[] ids);


    /**
     * 判断是否存在未使用的红包
     *
     * @param userId
     * @param topicId
     * @param typePage
     * @return
     */
    public boolean isNotUsed(String userId, int topicId, Integer typePage);

    /**
     * 判断是否存在未使用的红包
     *
     * @param userId
     * @param topicId
     * @param typePage
     * @param type
     * @return
     */
    public boolean isNotUsed(String userId, int topicId, Integer typePage, int type);
}
