/*
 * Single-field serializable payload; cardId stays null until setCardId is called, since no
 * constructor sets it.
 */
package com.mz.cloud.bean;

import java.io.Serializable;

/**
 * 绑卡成功消息（MQ消息体，JSON）
 */
public class BindCardMqMessage implements Serializable {

	private static final long serialVersionUID = 4409158274631992075L;

	/** 银行卡编号 */
	private Integer cardId;

	public Integer getCardId() {
		return cardId;
	}

	public void setCardId(Integer cardId) {
		this.cardId = cardId;
	}
}
