/*
 * Implements UUniqueIdMng by inserting through UUniqueIdDao and returning the Long that insert
 * yields, inside a class-level transaction.
 */
package com.mz.cloud.service;

import com.mz.cloud.dao.UUniqueIdDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UUniqueIdMngImpl implements UUniqueIdMng {
	@Autowired
	private UUniqueIdDao dao;
	@Override
	public Long save() {
		Long id= dao.insert();
		return id;
	}
}
