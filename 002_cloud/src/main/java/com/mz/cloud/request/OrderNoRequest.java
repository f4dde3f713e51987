/*
 * Request carrying one order number, marked @NotNull with error code 100022 and a message asking
 * for the order number.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.NotNull;

import java.io.Serializable;

/** 
 * @Description： <p>订单号请求参数</p>
 * 
 */
public class OrderNoRequest implements Serializable {

	private static final long serialVersionUID = 1639028597386942896L;

	/** 
	 * 订单号
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请传入订单号")
	private String orderNo;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
}
