/*
 * Request to claim a novice task reward. type picks the task, 1 to 5 per the field comment, and is
 * marked @NotNull but is not range-checked.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.NotNull;

import java.io.Serializable;

/** 
 * @Description： <p>领取新手任务奖励请求参数</p>
 * 
 */
public class NoviceTaskGetRequest implements Serializable {

	private static final long serialVersionUID = 8835740514023193809L;

	/** 
	 * 任务类型：1新手礼包，2实名认证，3单笔投资，4使用抵价券，5累计投资
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请选择领取的任务类型")
	private Integer type;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
