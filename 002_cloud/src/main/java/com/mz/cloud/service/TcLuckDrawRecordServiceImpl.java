/*
 * Spring service exposing CRUD and paging over lottery draw records, handing each call to
 * TcLuckDrawRecordDao with Integer keys. The class-level @Transactional wraps every method, and
 * query methods narrow it to read-only.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcLuckDrawRecordDao;
import com.mz.cloud.entity.TcLuckDrawRecord;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 抽奖记录 Service 实现
 */
@Service
@Transactional
public class TcLuckDrawRecordServiceImpl implements TcLuckDrawRecordService {

    @Autowired
    private TcLuckDrawRecordDao dao;

    /**
     * Runs the count first; zero matches return an empty list without selecting. Otherwise the
     * page offset and size from Pagination are set on bean, when non-null, before the select.
     */
    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(TcLuckDrawRecord bean, int pageNo, int pageSize) {
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if (totalCount < 1) {
            pagination.setList(new ArrayList<TcLuckDrawRecord>());
            return pagination;
        }
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<TcLuckDrawRecord> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<TcLuckDrawRecord> getList(TcLuckDrawRecord bean, Integer first, Integer count) {
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(TcLuckDrawRecord bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public TcLuckDrawRecord findById(Integer id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public TcLuckDrawRecord save(TcLuckDrawRecord bean) {
        dao.insert(bean);
        return bean;
    }

    /**
     * Like save, this returns the same bean that was passed in; only the DAO insert call differs.
     */
    @Override
    public TcLuckDrawRecord saveSelective(TcLuckDrawRecord bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public TcLuckDrawRecord update(TcLuckDrawRecord bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public TcLuckDrawRecord updateSelective(TcLuckDrawRecord bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    /**
     * Looks the row up before removing it so the returned bean is the deleted record, or null if
     * the id was absent.
     */
    @Override
    public TcLuckDrawRecord deleteById(Integer id) {
        TcLuckDrawRecord bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    /**
     * ids must be non-null; results keep the order of ids, one deleteById call each.
     */
    @Override
    public TcLuckDrawRecord[] deleteByIds(Integer[] ids) {
        TcLuckDrawRecord[] beans = new TcLuckDrawRecord[ids.length];
        for (int i = 0, len = ids.length; i < len; i++) {
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }
}
