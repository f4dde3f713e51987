/*
 * Single-field serializable payload; orderNo stays null until setOrderNo is called, since no
 * constructor sets it.
 */
package com.mz.cloud.bean;

import java.io.Serializable;

/**
 * 投资成功消息（MQ消息体，JSON）
 */
public class PaymentMqMessage implements Serializable {

	private static final long serialVersionUID = -2954736810275410131L;

	/** 订单号 */
	private String orderNo;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
}
