/*
 * Provides paged, ranged, counted and key-based access to PGuar records through PGuarDao as a
 * Spring service. Reads run in read-only transactions; saves, updates and deletes use the
 * class-level read-write transaction. The paged and ranged reads write an offset and a row count
 * into the query bean before they pass it to the DAO. Each delete loads the row first so it can
 * hand it back.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.PGuarDao;
import com.mz.cloud.entity.PGuar;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PGuarServiceImpl implements PGuarService {

    @Autowired
    private PGuarDao dao;

    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(PGuar bean, int pageNo, int pageSize) {
        // The count runs before first and count are written onto the bean. A total below one skips
        // the select and returns an empty list.
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if(totalCount< 1) {
            pagination.setList(new ArrayList());
            return pagination;
        }
        // When the bean is null, no offset or limit is set here. When it is not null, the caller's
        // bean is changed in place and keeps these paging values.
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<PGuar> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<PGuar> getList(PGuar bean, Integer first, Integer count) {
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(PGuar bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public PGuar findById(Integer id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public PGuar save(PGuar bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public PGuar saveSelective(PGuar bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public PGuar update(PGuar bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public PGuar updateSelective(PGuar bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    @Override
    public PGuar deleteById(Integer id) {
        // The row is read before it is deleted, so the caller gets its last stored values.
        PGuar bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    @Override
    public PGuar[] deleteByIds(Integer[] ids) {
        PGuar[] beans = new PGuar[ids.length];
        int len = ids.length;
        // Each id goes through deleteById on this object, so all the deletes run in this method's
        // transaction. By Spring's default, a runtime exception on any id rolls back the whole
        // batch.
        for(int i = 0; i < len;i++){
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }
}
