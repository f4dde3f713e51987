/*
 * Tracks an invitee's reward standing toward an inviter within a topic: available balance, frozen
 * amount, issued amount, claim status and invitee profile details. getTotalAmount is the only
 * computed member. It sums the three money fields on each call and is never stored, so it reflects
 * whatever the setters last received.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcCommissionIncome extends BaseEntity {

	private static final long serialVersionUID = 1436318692051460052L;

	private String id;

	/** 会话id */
	private Integer topicId;

	/** 被邀请人id */
	private String userId;

	/** 邀请人id */
	private String refereeId;

	/** 投资状态 */
	private Integer invest;

	/** 被邀请人手机号码 */
	private String mobile;

	/** 被邀请人真实姓名 */
	private String realname;

	/** 被邀请人头像 */
	private String userImg;

	/** 可用金额 */
	private BigDecimal balance;

	/** 冻结金额 */
	private BigDecimal frozen;

	/** 累计金额 */
	private BigDecimal issuedAmount;

	/** 奖励领取状态 0未领取 1已领取 */
	private Integer receiveStatus;

	/** 被邀请人用户信息 */
	private UUser uUser;

	/** 创建时间 */
	private Date createTime;

	/** 更新时间 */
	private Date updateTime;

	/**
	 * 获得总额 余额+冻结金额+累计金额
	 */
	public BigDecimal getTotalAmount() {
		// Starts from zero with scale 0 and adds each part that is present, so a null part counts
		// as zero. For example, balance 10.50, frozen null and issuedAmount 2.00 give 12.50, and
		// all three null give 0. BigDecimal add keeps the larger scale, so the result's scale
		// follows the inputs.
		BigDecimal totalAmount = new BigDecimal(0);
		// Each term is read through its getter, so a subclass that overrides getBalance, getFrozen
		// or getIssuedAmount changes the total as well.
		if (getBalance() != null)
			totalAmount = totalAmount.add(getBalance());
		if (getFrozen() != null)
			totalAmount = totalAmount.add(getFrozen());
		if (getIssuedAmount() != null)
			totalAmount = totalAmount.add(getIssuedAmount());
		return totalAmount;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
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

	public String getRefereeId() {
		return refereeId;
	}

	public void setRefereeId(String refereeId) {
		this.refereeId = refereeId;
	}

	public Integer getInvest() {
		return invest;
	}

	public void setInvest(Integer invest) {
		this.invest = invest;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getUserImg() {
		return userImg;
	}

	public void setUserImg(String userImg) {
		this.userImg = userImg;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getFrozen() {
		return frozen;
	}

	public void setFrozen(BigDecimal frozen) {
		this.frozen = frozen;
	}

	public BigDecimal getIssuedAmount() {
		return issuedAmount;
	}

	public void setIssuedAmount(BigDecimal issuedAmount) {
		this.issuedAmount = issuedAmount;
	}

	/**
	 * The value is boxed and may be null, so compare with
	 * Integer.valueOf(1).equals(getReceiveStatus()) rather than unboxing.
	 */
	public Integer getReceiveStatus() {
		return receiveStatus;
	}

	public void setReceiveStatus(Integer receiveStatus) {
		this.receiveStatus = receiveStatus;
	}

	/**
	 * Named getuUser so that the JavaBeans property stays uUser, matching the accessors in
	 * TcCommission.
	 */
	public UUser getuUser() {
		return uUser;
	}

	public void setuUser(UUser uUser) {
		this.uUser = uUser;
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
