/*
 * Contract for TcIncreaseRate records: paged query, count, find, save, update and delete. Unlike
 * the other services here, ids are Strings, including in the bulk delete.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcIncreaseRate;

import java.util.List;

public interface TcIncreaseRateService {

	Pagination getPage(TcIncreaseRate bean, int pageNo, int pageSize);
    
    List<TcIncreaseRate> getList(TcIncreaseRate bean, Integer first, Integer count);
    
    int count(TcIncreaseRate bean);
    
    TcIncreaseRate findById(String id);
    
    TcIncreaseRate save(TcIncreaseRate bean);
    
    TcIncreaseRate saveSelective(TcIncreaseRate bean);
    
    TcIncreaseRate update(TcIncreaseRate bean);
    
    TcIncreaseRate updateSelective(TcIncreaseRate bean);
    
    TcIncreaseRate deleteById(String id);
    
    TcIncreaseRate[] deleteByIds(String[] ids);
}
