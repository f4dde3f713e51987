/*
 * Service contract for UUserRepayPlan records keyed by String id. It offers paging, listing,
 * counting, full or selective insert and update, a user's repay dates as strings, and the plans
 * for a user on a given repay time.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UUserRepayPlan;

import java.util.Date;
import java.util.List;

public interface UUserRepayPlanService {

	public Pagination getPage(UUserRepayPlan bean, int pageNo, int pageSize);

	public List<UUserRepayPlan> getList(UUserRepayPlan bean, Integer first, Integer count);

	public int count(UUserRepayPlan bean);

	public UUserRepayPlan findById(String id);

	public UUserRepayPlan save(UUserRepayPlan bean);

	public UUserRepayPlan saveSelective(UUserRepayPlan bean);

	public UUserRepayPlan update(UUserRepayPlan bean);

	public UUserRepayPlan updateSelective(UUserRepayPlan bean);

	public List<String> getRepayDateByUserId(String userId);
	
	public List<UUserRepayPlan> getByRepayTime(String userId, Date repayTime);
}
