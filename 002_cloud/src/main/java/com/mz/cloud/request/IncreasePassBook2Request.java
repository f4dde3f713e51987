/*
 * Carries the user's current participation count for an activity; the count is required and
 * reported with code 100022 when missing.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.NotNull;

import java.io.Serializable;

/** 
 * @Description： <p>记录用户参与应援活动的次数</p>
 * 
 */
public class IncreasePassBook2Request implements Serializable{

	private static final long serialVersionUID = 5291300368754758161L;
	
	/** 
	 * 当前参与活动的次数
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请传入当前参与活动的次数")
	private Integer joinCount;
	
	
	public Integer getJoinCount() {
		return joinCount;
	}
	public void setJoinCount(Integer joinCount) {
		this.joinCount = joinCount;
	}
}
