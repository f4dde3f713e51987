/*
 * Declares the same CRUD contract as the other services here, keyed by an Integer id, for
 * TcChanceTypeCount. It adds four per-user queries: one returns a record for an id, a userId and a
 * prize id, and three return int values for a type or lottery id and a userId.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcChanceTypeCount;

import java.util.List;

public interface TcChanceTypeCountService {
    public Pagination getPage(TcChanceTypeCount bean, int pageNo, int pageSize);

    public List<TcChanceTypeCount> getList(TcChanceTypeCount bean, Integer first, Integer count);

    public int count(TcChanceTypeCount bean);

    public TcChanceTypeCount findById(Integer id);

    public TcChanceTypeCount save(TcChanceTypeCount bean);

    public TcChanceTypeCount saveSelective(TcChanceTypeCount bean);

    public TcChanceTypeCount update(TcChanceTypeCount bean);

    public TcChanceTypeCount updateSelective(TcChanceTypeCount bean);

    public TcChanceTypeCount deleteById(Integer id);

    public TcChanceTypeCount[] deleteByIds(Integer[] ids);

    TcChanceTypeCount getNOofUserLottery(Integer id, String userId, Integer prizeId);

    int sumCount(int typeId, String userId);

    int getWin(int lotteryId, String userId);

    int getGoldWin(int typeId, String userId);
}
