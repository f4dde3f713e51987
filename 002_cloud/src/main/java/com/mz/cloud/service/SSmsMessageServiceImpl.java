/*
 * Stores and queries SMS message records through SSmsMessageDao, passing each call straight to the
 * DAO. The SSmsMessage bean doubles as filter and paging carrier. Unlike the app message services,
 * no ordering clause is set, so rows come back in whatever order the query returns. Writes run in
 * the class transaction and reads are marked read-only.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.SSmsMessageDao;
import com.mz.cloud.entity.SSmsMessage;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SSmsMessageServiceImpl implements SSmsMessageService {

    /**
     * 分页查询
     */
    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(SSmsMessage bean, int pageNo, int pageSize) {
        // The total is taken before the paging fields are set; zero matches return an empty list
        // without a select.
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if(totalCount < 1) {
            pagination.setList(new ArrayList<SSmsMessage>());
            return pagination;
        }
        // Only a non-null bean receives the offset and page size, and it keeps them after the
        // call.
        if(bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<SSmsMessage> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    /**
     * 根据例子查找实体
     */
    @Override
    @Transactional(readOnly = true)
    public List<SSmsMessage> getList(SSmsMessage bean,Integer first, Integer count) {
        // first and count may be null; they are written onto the bean as given.
        if(bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    /**
     * 根据例子汇总总数
     */
    @Override
    @Transactional(readOnly = true)
    public int count(SSmsMessage bean) {
        return dao.countByExample(bean);
    }

    /**
     * 根据主键查找实体
     */
    @Override
    @Transactional(readOnly = true)
    public SSmsMessage findById(Integer id) {
        return dao.selectByPrimaryKey(id);
    }

    /**
     * 保存实体
     */
    @Override
    public SSmsMessage save(SSmsMessage bean) {
        // Returns the object passed in, not a row read back from the database.
        dao.insert(bean);
        return bean;
    }

    /**
     * 选择保存
     */
    @Override
    public SSmsMessage saveSelective(SSmsMessage bean) {
        dao.insertSelective(bean);
        return bean;
    }

    /**
     * 修改实体
     */
    @Override
    public SSmsMessage update(SSmsMessage bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    /**
     * 选择修改
     */
    @Override
    public SSmsMessage updateSelective(SSmsMessage bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    /**
     * 根据主键删除实体
     */
    @Override
    public SSmsMessage deleteById(Integer id) {
        // Reads before deleting so the removed record can be returned.
        SSmsMessage bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    /**
     * 批量根据主键删除实体
     */
    @Override
    public SSmsMessage[] deleteByIds(Integer[] ids) {
        // One delete per id in order; the result array matches ids by index and is empty for an
        // empty array.
        SSmsMessage[] beans = new SSmsMessage[ids.length];
        int len = ids.length;
        for(int i=0;i<len;i++) {
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }

    @Autowired
    private SSmsMessageDao dao;

}
