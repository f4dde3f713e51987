/*
 * Declares the operations on login records: paged and ranged queries, counting, lookups by id,
 * username, mobile or email, full and selective saves and updates, and login, registration and
 * mobile change; only signatures are given here, so all behaviour rests with implementations.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TLogin;

import java.util.List;

public interface TLoginService {

	Pagination getPage(TLogin bean, int pageNo, int pageSize);

	List<TLogin> getList(TLogin bean, Integer first, Integer count);

	int count(TLogin bean);

	TLogin findById(String id);

	TLogin save(TLogin bean);

	TLogin saveSelective(TLogin bean);

	TLogin update(TLogin bean);

	TLogin updateSelective(TLogin bean);

	TLogin findByUsername(String username);

	TLogin findByMobile(String mobile);

	TLogin findByEmail(String email);

	TLogin updateUsername(String userId, String username);

	/**
	 * Unlike the other operations, login returns a String rather than a TLogin record.
	 */
	String login(TLogin bean, String userId, String username,
			String deviceType, String sourceChannel, String ip,
			String checkcode);

	TLogin register(String userId, String mobile, String password,
			String referee, String appkey, Integer registerSource,
			String registerIp, String sourceChannel);

	TLogin changeMobile(String mobile, String uuid);

}
