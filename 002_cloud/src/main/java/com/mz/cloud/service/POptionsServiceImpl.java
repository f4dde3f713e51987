/*
 * Serves POptions records through POptionsDao as a Spring service that is transactional at class
 * level. Queries are marked read-only, and inserts, updates and deletes use read-write
 * transactions. getPage and getList turn paging into first/count fields on the example bean, which
 * selectByExample then receives. The single and batch deletes return the rows as they were loaded
 * just before removal.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.POptionsDao;
import com.mz.cloud.entity.POptions;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class POptionsServiceImpl implements POptionsService {

    @Autowired
    private POptionsDao dao;

    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(POptions bean, int pageNo, int pageSize) {
        // Counting comes first so that an empty result returns at once with an empty list, without
        // running the select.
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if(totalCount< 1) {
            pagination.setList(new ArrayList());
            return pagination;
        }
        // The offset and page size come from the Pagination built above. For example, pageNo 3
        // with pageSize 10 sets count to 10 and first to whatever getFirstResult reports.
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<POptions> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<POptions> getList(POptions bean, Integer first, Integer count) {
        // first and count are stored on the bean only when it is not null. A null bean goes to the
        // DAO unchanged, with no range attached.
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(POptions bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public POptions findById(Integer id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public POptions save(POptions bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public POptions saveSelective(POptions bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public POptions update(POptions bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public POptions updateSelective(POptions bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    @Override
    public POptions deleteById(Integer id) {
        // findById is called before the delete so the returned object reflects the row that was
        // removed.
        POptions bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    @Override
    public POptions[] deleteByIds(Integer[] ids) {
        POptions[] beans = new POptions[ids.length];
        int len = ids.length;
        // The result array keeps the order of ids, so beans[i] belongs to ids[i]. A null ids array
        // fails at ids.length before anything is deleted.
        for(int i = 0; i < len;i++){
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }
}
