/*
 * Service contract for UUser records keyed by String id. It offers paging, listing, counting, full
 * or selective insert and update, lookups by identity card, invitation code and openId, and a
 * check for invitations made within a topic.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UUser;

import java.util.List;

public interface UUserService {

	public Pagination getPage(UUser bean, int pageNo, int pageSize);

	public List<UUser> getList(UUser bean, Integer first, Integer count);

	public int count(UUser bean);

	public UUser findById(String id);

	public UUser save(UUser bean);

	public UUser saveSelective(UUser bean);

	public UUser update(UUser bean);

	public UUser updateSelective(UUser bean);
	
	public UUser findByIdentitycard(String identitycard);
	
	public UUser findByCode(String invitationCode);
	
	public boolean countInvitation(Integer topicId, String userId);
	
	public UUser findByOpenId(String openId);
}
