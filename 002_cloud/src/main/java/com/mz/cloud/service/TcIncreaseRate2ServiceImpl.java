/*
 * Implements TcIncreaseRate2Service by passing each operation to TcIncreaseRate2Dao under Spring
 * transactions, read-only for queries. Paged and ranged queries store first and count on the
 * caller's example bean before selecting. findByUserIdAndCount instead builds a fresh example from
 * its arguments and keeps only the first row returned. Deletes read each record before removing it
 * so it can be returned.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcIncreaseRate2Dao;
import com.mz.cloud.entity.TcIncreaseRate2;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcIncreaseRate2ServiceImpl implements TcIncreaseRate2Service  {

    @Autowired
    private TcIncreaseRate2Dao dao;

    @Override
    @Transactional(readOnly=true)
    public Pagination getPage(TcIncreaseRate2 bean, int pageNo, int pageSize) {
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if(totalCount<1){
            pagination.setList(new ArrayList<TcIncreaseRate2>());
            return pagination;
        }
        if(bean!=null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<TcIncreaseRate2> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly=true)
    public List<TcIncreaseRate2> getList(TcIncreaseRate2 bean, Integer first, Integer count) {
        if(bean!=null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly=true)
    public int count(TcIncreaseRate2 bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly=true)
    public TcIncreaseRate2 findById(Integer id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public TcIncreaseRate2 save(TcIncreaseRate2 bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public TcIncreaseRate2 saveSelective(TcIncreaseRate2 bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public TcIncreaseRate2 update(TcIncreaseRate2 bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public TcIncreaseRate2 updateSelective(TcIncreaseRate2 bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    @Override
    public TcIncreaseRate2 deleteById(Integer id) {
        TcIncreaseRate2 bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    @Override
    public TcIncreaseRate2[] deleteByIds(Integer[] ids) {
        TcIncreaseRate2[] beans = new TcIncreaseRate2[ids.length];
        int len = ids.length;
        for (int i = 0; i < len; i++) {
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }

    @Override
    public TcIncreaseRate2 findByUserIdAndCount(Integer topicId, String userId, Integer count) {
        TcIncreaseRate2 tcIncreaseRate = new TcIncreaseRate2();
        tcIncreaseRate.setTopicId(topicId);
        tcIncreaseRate.setUserId(userId);
        tcIncreaseRate.setJoinCount(count);
        List<TcIncreaseRate2> list = dao.selectByExample(tcIncreaseRate);
        if(list != null && list.size()>0){
            return list.get(0);
        }else{
            return null;
        }

    }



}
