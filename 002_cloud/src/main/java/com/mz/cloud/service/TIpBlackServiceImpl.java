/*
 * Read-only service that returns TIpBlack entries straight from TIpBlackDao.selectByList, with no
 * filtering, sorting or caching in this class.
 */
package com.mz.cloud.service;

import com.mz.cloud.dao.TIpBlackDao;
import com.mz.cloud.entity.TIpBlack;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ip黑名单
 * 
 */

@Service
@Transactional
public class TIpBlackServiceImpl implements TIpBlackService {

	@Autowired
	private TIpBlackDao tIpBlackDao;

	@Override
	@Transactional(readOnly = true)
	public List<TIpBlack> getListByList() {
		return tIpBlackDao.selectByList();
	}

}
