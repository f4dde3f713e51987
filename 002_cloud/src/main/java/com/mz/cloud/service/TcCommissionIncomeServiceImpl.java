/*
 * Implements the commission income contract as thin pass-throughs to TcCommissionIncomeDao. Every
 * public method runs in a Spring transaction, and the query methods run read-only. Paging counts
 * first and sets offset and limit on the example bean only when rows exist.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcCommissionIncomeDao;
import com.mz.cloud.entity.TcCommissionIncome;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcCommissionIncomeServiceImpl implements TcCommissionIncomeService {


    @Autowired
    private TcCommissionIncomeDao dao;


    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(TcCommissionIncome bean, int pageNo, int pageSize) {
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if (totalCount < 1) {
            pagination.setList(new ArrayList<TcCommissionIncome>());
            return pagination;
        }
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<TcCommissionIncome> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<TcCommissionIncome> getList(TcCommissionIncome bean, Integer first, Integer count) {
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(TcCommissionIncome bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public TcCommissionIncome findById(String id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public TcCommissionIncome save(TcCommissionIncome bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public TcCommissionIncome saveSelective(TcCommissionIncome bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public TcCommissionIncome update(TcCommissionIncome bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public TcCommissionIncome updateSelective(TcCommissionIncome bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    @Override
    public TcCommissionIncome deleteById(String id) {
        TcCommissionIncome bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    @Override
    public TcCommissionIncome[] deleteByIds(String[] ids) {
        TcCommissionIncome[] beans = new TcCommissionIncome[ids.length];
        int len = ids.length;
        for (int i = 0; i < len; i++) {
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }

}
