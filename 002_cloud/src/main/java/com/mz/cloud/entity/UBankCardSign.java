/*
 * Records a bank card signing for a user: the holder's name and ID number, card number, bank code,
 * reserved phone, signing status and time. Unlike UBankCard, its key is a String and its bank
 * field is named bankCode, so copying between the two needs field-by-field mapping.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class UBankCardSign extends BaseEntity {

	private static final long serialVersionUID = 6830309277183284073L;

	private String id;
	private String userId;
	private String realname;
	private String identitycard;

	/** 银行卡号 */
	private String bankCardNo;

	/** 银行编码 */
	private String bankCode;

	/** 预留手机号 */
	private String phone;

	/** 签约状态 1已签约 */
	private Integer status;

	/** 签约时间 */
	private Date signTime;
	private Date updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getIdentitycard() {
		return identitycard;
	}

	public void setIdentitycard(String identitycard) {
		this.identitycard = identitycard;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * Only the value 1 has a stated meaning. Compare with Integer.valueOf(1).equals(status), or
	 * check for null first, because unboxing null throws an exception.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getSignTime() {
		return signTime;
	}

	/**
	 * The Date instance is stored and returned by reference, so changing a Date after passing it
	 * in, or after getting it, changes this record too.
	 */
	public void setSignTime(Date signTime) {
		this.signTime = signTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

}
