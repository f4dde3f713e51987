/*
 * Read-only service that returns TApp records straight from TAppDao.selectByEnable, with no
 * filtering or caching in this class.
 */
package com.mz.cloud.service;

import com.mz.cloud.dao.TAppDao;
import com.mz.cloud.entity.TApp;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 第三方应用
 * 
 */

@Service
@Transactional
public class TAppServiceImpl implements TAppService {

	@Autowired
	private TAppDao tAppDao;

	@Override
	@Transactional(readOnly = true)
	public List<TApp> getListByEnable() {
		return tAppDao.selectByEnable();
	}

}
