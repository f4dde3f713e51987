/*
 * Holds a user's bound bank card: the card number, bank code, reserved phone, a flag for whether
 * it is active, a flag for whether it has been unbound, and timestamps.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class UBankCard extends BaseEntity {

	private static final long serialVersionUID = 7736060996697931719L;

	/**
	 * The key is an Integer, the same type as cardId in UCash and UOrder, so it can be copied into
	 * those fields without conversion.
	 */
	private Integer id;
	private String userId;

	/** 银行卡号 */
	private String bankCardNo;

	/** 银行编码 */
	private String bankId;

	/** 预留手机号 */
	private String phone;

	/** 是否有效 */
	private Boolean active;

	/** 是否解绑 */
	private Boolean disabled;
	private Date createTime;
	private Date updateTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	/**
	 * A String keeps every digit of the card number, including leading zeros that a numeric type
	 * would drop.
	 */
	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public Boolean getDisabled() {
		return disabled;
	}

	/**
	 * This flag is separate from active, so the two can disagree. Each is boxed and may also be
	 * null.
	 */
	public void setDisabled(Boolean disabled) {
		this.disabled = disabled;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

}
