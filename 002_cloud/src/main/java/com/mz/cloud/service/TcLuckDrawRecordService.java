package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcLuckDrawRecord;

import java.util.List;

/**
 * 抽奖记录 Service 接口
 */
public interface TcLuckDrawRecordService {

    /**
     * 获取
     *
     * @param pageNo   第几页 (从1开始)
     * @param pageSize 每页记录数
     * @return Pagination 分页对象
     */
    Pagination getPage(TcLuckDrawRecord bean, int pageNo, int pageSize);

    /**
     * 获取
     */
    List<TcLuckDrawRecord> getList(TcLuckDrawRecord bean, Integer first, Integer count);

    /**
     * 统计
     */
    int count(TcLuckDrawRecord bean);

    /**
     * 通过id获取
     *
     * @param id
     * @return
     */
    TcLuckDrawRecord findById(Integer id);

    /**
     * 保存
     *
     * @param bean
     * @return
     */
    TcLuckDrawRecord save(TcLuckDrawRecord bean);

    /**
     * 保存
     *
     * @param bean
     * @return
     */
    TcLuckDrawRecord saveSelective(TcLuckDrawRecord bean);

    /**
     * 更新
     *
     * @param bean
     * @return
     */
    TcLuckDrawRecord update(TcLuckDrawRecord bean);

    /**
     * 更新
     *
     * @param bean
     * @return
     */
    TcLuckDrawRecord updateSelective(TcLuckDrawRecord bean);

    /**
     * 通过id删除
     *
     * @param id
     * @return
     */
    TcLuckDrawRecord deleteById(Integer id);

    /**
     * 通过ids删除
     *
     * @param ids
     * @return
     */
    TcLuckDrawRecord[] deleteByIds(Integer[] ids);
}
