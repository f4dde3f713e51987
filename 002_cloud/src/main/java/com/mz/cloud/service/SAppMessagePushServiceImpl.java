/*
 * Saves a push-message record through the DAO's selective insert and returns the same bean object,
 * so any values the insert writes into it are visible to the caller.
 */
package com.mz.cloud.service;

import com.mz.cloud.dao.SAppMessagePushDao;
import com.mz.cloud.entity.SAppMessagePush;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SAppMessagePushServiceImpl implements SAppMessagePushService {

	@Autowired
	private SAppMessagePushDao dao;

	/**
	 * 选择保存
	 */
	@Override
	public SAppMessagePush saveSelective(SAppMessagePush bean) {
		dao.insertSelective(bean);
		return bean;
	}
}
