/*
 * Runs PProductRank lookups and changes through PProductRankDao as a Spring service with
 * class-level transactions. Query methods are read-only, and saves, updates and deletes run
 * read-write. Paged reads count the matches first, then fetch one page by writing the offset and
 * page size into the example bean. Single and batch deletes hand back the rows as loaded before
 * removal.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.PProductRankDao;
import com.mz.cloud.entity.PProductRank;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PProductRankServiceImpl implements PProductRankService {

    @Autowired
    private PProductRankDao dao;

    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(PProductRank bean, int pageNo, int pageSize) {
        // When fewer than one row matches, the page gets an empty list and the select is never
        // run.
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if(totalCount< 1) {
            pagination.setList(new ArrayList());
            return pagination;
        }
        // The page offset and size from Pagination are stored on the caller's bean, which keeps
        // them after the call.
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<PProductRank> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<PProductRank> getList(PProductRank bean, Integer first, Integer count) {
        // first and count are used only when a bean is given. A null bean goes to selectByExample
        // with no range.
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(PProductRank bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public PProductRank findById(Integer id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public PProductRank save(PProductRank bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public PProductRank saveSelective(PProductRank bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public PProductRank update(PProductRank bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public PProductRank updateSelective(PProductRank bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    @Override
    public PProductRank deleteById(Integer id) {
        // Loading before deleting lets the caller see the removed row's contents.
        PProductRank bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    @Override
    public PProductRank[] deleteByIds(Integer[] ids) {
        PProductRank[] beans = new PProductRank[ids.length];
        int len = ids.length;
        // Each element calls deleteById in turn, inside this method's transaction, so under
        // Spring's default a runtime exception on any id undoes the deletes already made.
        for(int i = 0; i < len;i++){
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }
}
