/*
 * Exposes PProductFrozenFlow records, keyed by String, through PProductFrozenFlowDao as a
 * transactional Spring service. Reads are read-only; inserts, updates and deletes use the
 * class-level read-write transaction. For paged and ranged reads, the offset and row count are
 * placed on the example bean before selectByExample runs. Deletes load each row first and return
 * it, and the batch form repeats the single delete for every id.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.PProductFrozenFlowDao;
import com.mz.cloud.entity.PProductFrozenFlow;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PProductFrozenFlowServiceImpl implements PProductFrozenFlowService {

    @Autowired
    private PProductFrozenFlowDao dao;

    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(PProductFrozenFlow bean, int pageNo, int pageSize) {
        // Because the total is read first, a query matching nothing returns a page with an empty
        // list and does not run the select.
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if(totalCount< 1) {
            pagination.setList(new ArrayList());
            return pagination;
        }
        // The bean passed in is changed: its first and count are replaced with the page's offset
        // and size.
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<PProductFrozenFlow> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<PProductFrozenFlow> getList(PProductFrozenFlow bean, Integer first, Integer count) {
        // The given first and count overwrite any paging values the bean already holds.
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(PProductFrozenFlow bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public PProductFrozenFlow findById(String id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public PProductFrozenFlow save(PProductFrozenFlow bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public PProductFrozenFlow saveSelective(PProductFrozenFlow bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public PProductFrozenFlow update(PProductFrozenFlow bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public PProductFrozenFlow updateSelective(PProductFrozenFlow bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    @Override
    public PProductFrozenFlow deleteById(String id) {
        // The lookup comes before the delete. Reversing the two would always return whatever the
        // DAO gives for a missing row.
        PProductFrozenFlow bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    @Override
    public PProductFrozenFlow[] deleteByIds(String[] ids) {
        PProductFrozenFlow[] beans = new PProductFrozenFlow[ids.length];
        int len = ids.length;
        // All the deletes share this method's transaction. The output array matches ids position
        // by position, and an empty ids array returns an empty array.
        for(int i = 0; i < len;i++){
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }
}
