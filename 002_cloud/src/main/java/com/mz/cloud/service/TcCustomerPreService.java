/*
 * Declares paged, listed, counted and id-based CRUD operations on TcCustomerPre entities keyed by
 * Integer ids. It adds single and bulk deletes that return entities, a realname verification
 * update by id, and a count for one day given as a string.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcCustomerPre;

import java.util.List;

public interface TcCustomerPreService {
    Pagination getPage(TcCustomerPre bean, int pageNo, int pageSize);

    List<TcCustomerPre> getList(TcCustomerPre bean, Integer first, Integer count);

    int count(TcCustomerPre bean);

    TcCustomerPre findById(Integer id);

    TcCustomerPre save(TcCustomerPre bean);

    TcCustomerPre saveSelective(TcCustomerPre bean);
   
    TcCustomerPre update(TcCustomerPre bean);
    
    TcCustomerPre updateSelective(TcCustomerPre bean);

    TcCustomerPre deleteById(Integer id);
    
    TcCustomerPre[] deleteByIds(Integer[] ids);
    /**认证更改*/
    void updateRealname(Integer id);

    int countByDay(String day);
}
