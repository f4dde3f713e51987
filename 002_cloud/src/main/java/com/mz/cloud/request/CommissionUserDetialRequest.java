/*
 * Paged request for a referred friend's details and earnings: investorId picks the friend, and
 * firstResult and pageSize select the page. The @Min markers require firstResult of at least 0 and
 * pageSize of at least 1, both with code 100024. None of the three fields is marked @NotNull.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.Min;

import java.io.Serializable;

/** 
 * @Description： <p>推荐好友详情、推荐好友收益请求参数</p>
 * 
 */
public class CommissionUserDetialRequest implements Serializable {

	private static final long serialVersionUID = -9136106051370142058L;

	/** 
	 * 被推荐人（投资好友）用户Id
	 */
	private String investorId;

	/** 
	 * 起始记录数
	 */
	@Min(value=0,ErrorCode ="100024",ErrorMsg="起始记录数不能小于0")
	private Integer firstResult;

	/** 
	 * 每页记录数
	 */
	@Min(value=1,ErrorCode ="100024",ErrorMsg="每页记录数不能小于1")
	private Integer pageSize;

	public String getInvestorId() {
		return investorId;
	}

	public void setInvestorId(String investorId) {
		this.investorId = investorId;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
