/*
 * Implements TSubpackage CRUD by passing each call to TSubpackageDao. Reads run in read-only
 * transactions and writes in the class-level transaction. Paging counts first and then writes the
 * offset and page size onto the example bean before selecting. Deletes load each record before
 * removing it, so the caller gets it back.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TSubpackageDao;
import com.mz.cloud.entity.TSubpackage;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TSubpackageServiceImpl implements TSubpackageService {
    @Autowired
    private TSubpackageDao dao;

    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(TSubpackage bean, int pageNo, int pageSize) {
        // A zero count returns an empty list and skips the select.
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if (totalCount < 1) {
            pagination.setList(new ArrayList<>());
            return pagination;
        }
        // This changes the caller's bean. A null bean runs the select without any page bounds.
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }

        List<TSubpackage> list = dao.selectByExample(bean);

        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<TSubpackage> getList(TSubpackage bean, Integer first, Integer count) {
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(TSubpackage bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public TSubpackage findById(String subId) {
        TSubpackage bean = dao.selectByPrimaryKey(subId);
        return bean;
    }

    @Override
    public TSubpackage save(TSubpackage bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public TSubpackage saveSelective(TSubpackage bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public TSubpackage update(TSubpackage bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public TSubpackage updateSelective(TSubpackage bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    @Override
    public TSubpackage deleteById(String subId) {
        // The record is read before the delete so its state can be returned. For an unknown id the
        // result is null and the delete is still issued.
        TSubpackage bean = findById(subId);
        dao.deleteByPrimaryKey(subId);
        return bean;
    }

    @Override
    public TSubpackage[] deleteByIds(String[] subIds) {
        // The results follow the order of subIds, and ids with no record leave a null entry.
        // deleteById is called on this, so every delete runs in this method's transaction, and a
        // failure rolls back the earlier deletes.
        TSubpackage[] beans = new TSubpackage[subIds.length];
        int len = subIds.length;
        for (int i = 0; i < len; i++) {
            beans[i] = deleteById(subIds[i]);
        }
        return beans;
    }
}
