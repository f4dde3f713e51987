/*
 * Read-only lookup of one TAppVersion. The given record is passed unchanged to
 * TAppVersionDao.selectByUnique, and the DAO's result is returned as is.
 */
package com.mz.cloud.service;

import com.mz.cloud.dao.TAppVersionDao;
import com.mz.cloud.entity.TAppVersion;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 移动端版本
 * 
 */

@Service
@Transactional
public class TAppVersionServiceImpl implements TAppVersionService {

	@Autowired
	private TAppVersionDao dao;

	@Override
	@Transactional(readOnly = true)
	public TAppVersion findByUnique(TAppVersion record) {
		return dao.selectByUnique(record);
	}

}
