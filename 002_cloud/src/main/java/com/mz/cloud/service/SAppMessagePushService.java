package com.mz.cloud.service;

import com.mz.cloud.entity.SAppMessagePush;

/**
 * APP私信推送
 */
public interface SAppMessagePushService {

	/**
	 * 选择保存
	 * 
	 * @param bean
	 *            实体对象（只保存非空属性）
	 */
	public SAppMessagePush saveSelective(SAppMessagePush bean);
}
