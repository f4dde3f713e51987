/*
 * Declares the service contract for invitation reward passbook rows, which are keyed by Integer
 * unlike the String keys of the other invitation services here. Besides paging, counting and CRUD,
 * it adds invitationTask3, which takes one passbook bean and returns nothing, and getPassbookList,
 * which returns a list filtered by a passbook bean.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcInvitationPassbook;

import java.util.List;

/**
 *  邀约奖励流水Service接口
 */
 
public interface TcInvitationPassbookService {
    
	public Pagination getPage(TcInvitationPassbook bean, int pageNo, int pageSize);
    
	public List<TcInvitationPassbook> getList(TcInvitationPassbook bean, Integer first, Integer count);
    
    public int count(TcInvitationPassbook bean);
    
	public TcInvitationPassbook findById(Integer id);
	
	public TcInvitationPassbook save(TcInvitationPassbook bean);
	
	public TcInvitationPassbook saveSelective(TcInvitationPassbook bean);
	
	public TcInvitationPassbook update(TcInvitationPassbook bean);
	
	public TcInvitationPassbook updateSelective(TcInvitationPassbook bean);

	public TcInvitationPassbook deleteById(Integer id);
	
	public TcInvitationPassbook[] deleteByIds(Integer[] ids);
	void invitationTask3(TcInvitationPassbook tcInvitationPassbook);

	List<TcInvitationPassbook> getPassbookList(TcInvitationPassbook tcInvitationPassbook);
}
