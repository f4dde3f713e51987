package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcPaySuccessFlop;

import java.util.List;
import java.util.concurrent.Future;

/**
 * 申购支付成功翻牌表 Service 接口
 */
public interface TcPaySuccessFlopService {

    /**
     * 获取
     *
     * @param pageNo   第几页 (从1开始)
     * @param pageSize 每页记录数
     * @return Pagination 分页对象
     */
    Pagination getPage(TcPaySuccessFlop bean, int pageNo, int pageSize);

    /**
     * 获取
     */
    List<TcPaySuccessFlop> getList(TcPaySuccessFlop bean, Integer first, Integer count);

    /**
     * 统计
     */
    int count(TcPaySuccessFlop bean);

    /**
     * 通过id获取
     *
     * @param id
     * @return
     */
    TcPaySuccessFlop findById(String id);

    /**
     * 保存
     *
     * @param bean
     * @return
     */
    TcPaySuccessFlop save(TcPaySuccessFlop bean);

    /**
     * 保存
     *
     * @param bean
     * @return
     */
    TcPaySuccessFlop saveSelective(TcPaySuccessFlop bean);

    /**
     * 更新
     *
     * @param bean
     * @return
     */
    TcPaySuccessFlop update(TcPaySuccessFlop bean);

    /**
     * 更新
     *
     * @param bean
     * @return
     */
    TcPaySuccessFlop updateSelective(TcPaySuccessFlop bean);

    /**
     * 通过id删除
     *
     * @param id
     * @return
     */
    TcPaySuccessFlop deleteById(String id);

    /**
     * 通过ids删除
     *
     * @param ids
     * @return
     */
    TcPaySuccessFlop[] deleteByIds(String[] ids);

    /**
     * 支付成功翻牌
     *
     * @param orderNo
     * @param type
     */
    public Future<String> paySuccessFlop(String orderNo, Integer type);


    /**
     * Looks up by user id instead of by the String primary key. The return type carries one record
     * per call, even where a user has several.
     */
    TcPaySuccessFlop findByUserId(String userId);


}
