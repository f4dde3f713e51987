/*
 * Contract for team records keyed by Integer: paged and ranged example queries, counting, lookup,
 * full and selective insert or update, and single or batch delete.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcWorldcupTeam;

import java.util.List;

public interface TcWorldcupTeamService {
	public Pagination getPage(TcWorldcupTeam bean, int pageNo, int pageSize);

	public List<TcWorldcupTeam> getList(TcWorldcupTeam bean, Integer first, Integer count);
	
	public int count(TcWorldcupTeam bean);

	public TcWorldcupTeam findById(Integer id);

	public TcWorldcupTeam save(TcWorldcupTeam bean);

	public TcWorldcupTeam saveSelective(TcWorldcupTeam bean);

	public TcWorldcupTeam update(TcWorldcupTeam bean);

	public TcWorldcupTeam updateSelective(TcWorldcupTeam bean);

	public TcWorldcupTeam deleteById(Integer id);

	/**
	 * The implementation fills the returned array position by position from ids.
	 */
	public TcWorldcupTeam[] deleteByIds(Integer[] ids);
}
