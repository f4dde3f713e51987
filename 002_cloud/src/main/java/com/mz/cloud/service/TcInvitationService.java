/*
 * Declares the service contract for franchisee invitation events: paging, counting and
 * String-keyed CRUD, plus creation from the admin side for a brand and a reward lookup.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.MPassbook;
import com.mz.cloud.entity.TcInvitation;

import java.util.List;

/**
 *  加盟商邀约节
 */

public interface TcInvitationService {
    
	public Pagination getPage(TcInvitation bean, int pageNo, int pageSize);
    
	public List<TcInvitation> getList(TcInvitation bean, Integer first, Integer count);
    
    public int count(TcInvitation bean);
    
	public TcInvitation findById(String id);
	
	public TcInvitation save(TcInvitation bean);
	
	public TcInvitation saveSelective(TcInvitation bean);
	
	public TcInvitation update(TcInvitation bean);
	
	public TcInvitation updateSelective(TcInvitation bean);

	public TcInvitation deleteById(String id);
	
	public TcInvitation[] deleteByIds(String[] ids);

	/**
	 * 管理端创建邀约
	 * @param brandId 品牌ID
	 */
	public void create(String brandId);

	/**
	 * Returns an MPassbook for a user, a type code and an id, which links this service to passbook
	 * data.
	 */
	MPassbook getRewardByType(String userId, Integer type, String id);
}
