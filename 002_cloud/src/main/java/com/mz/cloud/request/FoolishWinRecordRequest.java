/*
 * Paging request for a user's lottery results, with no filter besides the page window.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.Min;

import java.io.Serializable;

/** 
 * @Description： <p>用户抽奖结果列表请求参数</p>
 * 
 */
public class FoolishWinRecordRequest implements Serializable {

	private static final long serialVersionUID = -815327638681926766L;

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

	/**
	 * firstResult is an offset that may go down to 0. With firstResult 20 and pageSize 10, the
	 * window is the 21st to the 30th record.
	 */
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
