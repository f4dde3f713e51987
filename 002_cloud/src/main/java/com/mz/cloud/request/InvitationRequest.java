/*
 * Request to claim an invitation cash-back reward. type selects the reward, 1 to 4 per the field
 * comment, and is marked @NotNull without any range check.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.NotNull;

import java.io.Serializable;

/** 
 * @Description： <p>邀请返现领取奖励请求参数</p>
 * 
 */
public class InvitationRequest implements Serializable {

	private static final long serialVersionUID = 1914548462371130010L;

	/** 
	 * 奖励类型：1邀请好友奖励，2首投5万奖励，3首投10万奖励，4首投20万奖励
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请选择领取的奖励类型")
	private Integer type;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
