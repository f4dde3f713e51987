/*
 * Service for TcCustomerPre records that passes each operation to TcCustomerPreDao inside Spring
 * transactions. Queries are marked read-only, and all other methods use the class-level read-write
 * transaction. The list methods write paging fields into the caller's example bean before
 * querying, so the caller's object is changed by the call. Each delete reads a record first so
 * that record can be returned. updateRealname goes from a bank card to its user through the bank
 * card and user services, then gives that user's id and real name to the DAO.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcCustomerPreDao;
import com.mz.cloud.entity.TcCustomerPre;
import com.mz.cloud.entity.UBankCard;
import com.mz.cloud.entity.UUser;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcCustomerPreServiceImpl implements TcCustomerPreService {
    
    @Autowired
    private TcCustomerPreDao dao;
    @Autowired
    private UUserService uUserService;
    @Autowired
    private UBankCardService uBankCardService;
    
    @Override
    @Transactional(readOnly=true)
    public Pagination getPage(TcCustomerPre bean, int pageNo, int pageSize) {
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if(totalCount<1){
            pagination.setList(new ArrayList<TcCustomerPre>());
            return pagination;
        }
        if(bean!=null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<TcCustomerPre> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly=true)
    public List<TcCustomerPre> getList(TcCustomerPre bean, Integer first, Integer count) {
        if(bean!=null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }
    
    @Override
    @Transactional(readOnly=true)
    public int count(TcCustomerPre bean) {
        return dao.countByExample(bean);
    }
    
    @Override
    @Transactional(readOnly=true)
    public TcCustomerPre findById(Integer id) {
        return dao.selectByPrimaryKey(id);
    }
    
    @Override
    public TcCustomerPre save(TcCustomerPre bean) {
         dao.insert(bean);
        return bean;
    }
    
    @Override
    public TcCustomerPre saveSelective(TcCustomerPre bean) {
         dao.insertSelective(bean);
        return bean;
    }

    @Override
    public TcCustomerPre update(TcCustomerPre bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }
    @Override
    public TcCustomerPre updateSelective(TcCustomerPre bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    @Override
    public TcCustomerPre deleteById(Integer id) {
        TcCustomerPre bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }
    @Override
    public TcCustomerPre[] deleteByIds(Integer[] ids) {
        TcCustomerPre[] beans = new TcCustomerPre[ids.length];
        int len = ids.length;
        for (int i = 0; i < len; i++) {
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }

    @Override
    public void updateRealname(Integer cardId) {
        if(cardId == null ){
            return;
        }
        UBankCard bankCard = uBankCardService.findById(cardId);
        if(bankCard == null){
            return;
        }
        UUser user = uUserService.findById(bankCard.getUserId());
        if(user == null){
            return ;
        }
        String userId = user.getUserId();
        // A fresh bean carries only the user's id and real name as parameters for updateRealname,
        // and its other fields stay unset.
        TcCustomerPre tcCustomerPre = new TcCustomerPre();
        tcCustomerPre.setUserId(userId);
        tcCustomerPre.setRealname(user.getRealname());
        dao.updateRealname(tcCustomerPre);
    }

    @Override
    public int countByDay(String userId) {
        return dao.countByDay(userId);
    }

	
}
