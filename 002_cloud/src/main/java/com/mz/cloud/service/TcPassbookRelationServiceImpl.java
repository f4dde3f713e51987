/*
 * Spring service over TcPassbookRelationDao: the CRUD and paging methods pass straight through,
 * and the two isNotUsed overloads ask the DAO whether a user has an unused passbook for a topic
 * and page type. Writes run in the class-level transaction, and reads are marked read-only.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcPassbookRelationDao;
import com.mz.cloud.entity.TcPassbookRelation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TC_PASSBOOK_RELATION Service 实现
 */
@Service
@Transactional
public class TcPassbookRelationServiceImpl implements TcPassbookRelationService {

    @Autowired
    private TcPassbookRelationDao dao;

    /**
     * Counting first lets zero matches return an empty list with no select; otherwise Pagination's
     * offset and size go into a non-null bean before selecting.
     */
    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(TcPassbookRelation bean, int pageNo, int pageSize) {
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if (totalCount < 1) {
            pagination.setList(new ArrayList<TcPassbookRelation>());
            return pagination;
        }
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<TcPassbookRelation> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<TcPassbookRelation> getList(TcPassbookRelation bean, Integer first, Integer count) {
        // The caller's bean is changed in place; with a null bean first and count are dropped.
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(TcPassbookRelation bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public TcPassbookRelation findById(Integer id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public TcPassbookRelation save(TcPassbookRelation bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public TcPassbookRelation saveSelective(TcPassbookRelation bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public TcPassbookRelation update(TcPassbookRelation bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public TcPassbookRelation updateSelective(TcPassbookRelation bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    /**
     * Reads before deleting so the removed record, or null, is returned.
     */
    @Override
    public TcPassbookRelation deleteById(Integer id) {
        TcPassbookRelation bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    /**
     * Results line up with ids index by index.
     */
    @Override
    public TcPassbookRelation[] deleteByIds(Integer[] ids) {
        TcPassbookRelation[] beans = new TcPassbookRelation[ids.length];
        for (int i = 0, len = ids.length; i < len; i++) {
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }

    /**
     * 判断是否存在未使用的红包
     *
     * @param userId
     * @param topicId
     * @param typePage
     * @return
     */
    @Override
    public boolean isNotUsed(String userId, int topicId, Integer typePage) {
        // Builds a probe with topic, user and typePage and hands it to dao.notUsedPassbook; any
        // returned row means true, null means false. No type value is set here.
        TcPassbookRelation red = new TcPassbookRelation();
        red.setTopicId(topicId);
        red.setUserId(userId);
        red.setTypePage(typePage);
        TcPassbookRelation tcPassbookRelation = dao.notUsedPassbook(red);
        if (tcPassbookRelation != null)
            return true;
        return false;
    }

    @Override
    public boolean isNotUsed(String userId, int topicId, Integer typePage, int type) {
        // Same probe as the three-argument overload plus type, so the DAO query can also match on
        // that value.
        TcPassbookRelation red = new TcPassbookRelation();
        red.setTopicId(topicId);
        red.setUserId(userId);
        red.setType(type);
        red.setTypePage(typePage);
        TcPassbookRelation tcPassbookRelation = dao.notUsedPassbook(red);
        if (tcPassbookRelation != null)
            return true;
        return false;
    }
}
