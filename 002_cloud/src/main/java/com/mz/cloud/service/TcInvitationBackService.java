/*
 * Declares the service contract for reserve rows of invitation course bookings: paging, counting,
 * lookup by String key, whole or selective insert and update, and delete by one or many keys,
 * which hands back the deleted beans.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcInvitationBack;

import java.util.List;

/**
 * 约课邀约储备Service接口
 */
 
public interface TcInvitationBackService {
    
	public Pagination getPage(TcInvitationBack bean, int pageNo, int pageSize);
    
	public List<TcInvitationBack> getList(TcInvitationBack bean, Integer first, Integer Count);
    
    public int count(TcInvitationBack bean);
    
	public TcInvitationBack findById(String id);
	
	public TcInvitationBack save(TcInvitationBack bean);
	
	public TcInvitationBack saveSelective(TcInvitationBack bean);
	
	public TcInvitationBack update(TcInvitationBack bean);
	
	public TcInvitationBack updateSelective(TcInvitationBack bean);

	public TcInvitationBack deleteById(String id);
	
	public TcInvitationBack[] deleteByIds(String[] ids);
}
