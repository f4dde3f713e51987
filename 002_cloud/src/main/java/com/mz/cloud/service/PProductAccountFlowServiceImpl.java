/*
 * Gives paged, ranged and key-based reads plus inserts and updates for PProductAccountFlow
 * records, which have String keys, on top of PProductAccountFlowDao. It is a Spring service with
 * read-only transactions for queries and read-write ones for writes. It offers no delete
 * operations. PProductAccountServiceImpl calls saveSelective to record a flow entry during
 * payment.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.PProductAccountFlowDao;
import com.mz.cloud.entity.PProductAccountFlow;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PProductAccountFlowServiceImpl implements PProductAccountFlowService {

    @Autowired
    private PProductAccountFlowDao dao;

    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(PProductAccountFlow bean, int pageNo, int pageSize) {
        // The total is read before the bean carries any paging fields. When it is below one, the
        // method returns an empty page and skips the select.
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if(totalCount< 1) {
            pagination.setList(new ArrayList());
            return pagination;
        }
        // Paging values are copied from the Pagination object onto a non-null bean, which changes
        // the caller's instance.
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<PProductAccountFlow> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<PProductAccountFlow> getList(PProductAccountFlow bean, Integer first, Integer count) {
        // Unlike getPage, the caller's first and count are used exactly as given, with no total
        // count taken.
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(PProductAccountFlow bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public PProductAccountFlow findById(String id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public PProductAccountFlow save(PProductAccountFlow bean) {
        // The same bean instance is returned after the insert, not a reloaded copy.
        dao.insert(bean);
        return bean;
    }

    @Override
    public PProductAccountFlow saveSelective(PProductAccountFlow bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public PProductAccountFlow update(PProductAccountFlow bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public PProductAccountFlow updateSelective(PProductAccountFlow bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }
}
