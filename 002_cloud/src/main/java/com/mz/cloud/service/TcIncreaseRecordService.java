/*
 * Contract for TcIncreaseRecord records: the standard paged query, count, find, save, update and
 * delete operations by Integer id. It adds two record-creation methods that take an
 * IncreaseInterestRequest together with either a TcIncreaseRate and a TcIncreaseUser, or a
 * TcIncreaseRate2 and a TcIncreaseUser2. createRecord declares IllegalArgumentException,
 * IllegalAccessException, NoSuchFieldException and SecurityException, so callers must handle the
 * checked ones, while createRecord2 declares none.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcIncreaseRate;
import com.mz.cloud.entity.TcIncreaseRate2;
import com.mz.cloud.entity.TcIncreaseRecord;
import com.mz.cloud.entity.TcIncreaseUser;
import com.mz.cloud.entity.TcIncreaseUser2;
import com.mz.cloud.request.IncreaseInterestRequest;

import java.util.List;

public interface TcIncreaseRecordService {

	Pagination getPage(TcIncreaseRecord bean, int pageNo, int pageSize);
    
    List<TcIncreaseRecord> getList(TcIncreaseRecord bean, Integer first, Integer count);
    
    int count(TcIncreaseRecord bean);
    
    TcIncreaseRecord findById(Integer id);
    
    TcIncreaseRecord save(TcIncreaseRecord bean);
    
    TcIncreaseRecord saveSelective(TcIncreaseRecord bean);
    
    TcIncreaseRecord update(TcIncreaseRecord bean);
    
    TcIncreaseRecord updateSelective(TcIncreaseRecord bean);
    
    TcIncreaseRecord deleteById(Integer id);
    
    TcIncreaseRecord[] deleteByIds(Integer[] ids);

	/**
	 * 加息插入
	 * @param tcIncreaseUser
	 */
	void createRecord(IncreaseInterestRequest request,TcIncreaseRate rate, TcIncreaseUser tcIncreaseUser)
			throws IllegalArgumentException, IllegalAccessException,
			NoSuchFieldException, SecurityException;

	/***
	 * 加息插入
	 * @param request
	 * @param tcIncreaseRate2
	 * @param tcIncreaseUser2
	 */
	void createRecord2(IncreaseInterestRequest request, TcIncreaseRate2 tcIncreaseRate2, TcIncreaseUser2 tcIncreaseUser2);
}
