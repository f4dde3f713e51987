/*
 * Records a customised red-packet award for a user within a topic. It ties a passbook card id to
 * the invested amount, the red-packet money, a rate-increase value and a product term. It has a
 * creation time only, and no update time, unlike most sibling entities.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcCustomizedRed extends BaseEntity {

	private static final long serialVersionUID = -2053165523022288177L;

	private Integer id;

	/** 会话id */
	private Integer topicId;

	/** 用户id */
	private String userId;

	/** 卡券id */
	private Integer passbookId;

	/** 投资金额 */
	private BigDecimal amount;

	/** 红包金额 */
	private BigDecimal money;

	/** 加息率 */
	private BigDecimal fees;

	/** 产品期限 */
	private Integer productLimit;

	/** 创建时间 */
	private Date createTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getTopicId() {
		return topicId;
	}

	public void setTopicId(Integer topicId) {
		this.topicId = topicId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getPassbookId() {
		return passbookId;
	}

	public void setPassbookId(Integer passbookId) {
		this.passbookId = passbookId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	/**
	 * fees is a BigDecimal rate that this bean never scales. Whether it is a fraction or a percent
	 * is decided by the code that sets and reads it.
	 */
	public BigDecimal getFees() {
		return fees;
	}

	public void setFees(BigDecimal fees) {
		this.fees = fees;
	}

	public Integer getProductLimit() {
		return productLimit;
	}

	public void setProductLimit(Integer productLimit) {
		this.productLimit = productLimit;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
