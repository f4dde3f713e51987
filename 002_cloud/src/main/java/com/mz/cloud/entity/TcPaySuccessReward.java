/*
 * Stores one post-payment reward offered to a user in a topic, holding the voucher value, minimum
 * investment, product term and validity days next to the configId they relate to. Status 0 or 1
 * tracks the claim and passbookId holds the voucher id. Because the voucher terms are stored on
 * the row itself, later edits to a configuration do not change rewards already created.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcPaySuccessReward extends BaseEntity {

	private static final long serialVersionUID = 8570985751128951792L;

	private Integer id;

	/** 会话id */
	private Integer topicId;

	/** 用户id */
	private String userId;

	/** 翻牌配置id */
	private Integer configId;

	/** 抵价券金额 */
	private BigDecimal money;

	/** 起投金额 */
	private BigDecimal quota;

	/** 产品期限 */
	private Integer productLimit;

	/** 卡券有效天数 */
	private Integer effectiveTime;

	/** 奖励过期时间 */
	private Date expireTime;

	/** 状态 0未领取 1已领取 */
	private Integer status;

	/** 卡券id */
	private Integer passbookId;

	/** 创建时间 */
	private Date createTime;

	/** 更新时间 */
	private Date updateTime;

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

	public Integer getConfigId() {
		return configId;
	}

	public void setConfigId(Integer configId) {
		this.configId = configId;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public BigDecimal getQuota() {
		return quota;
	}

	public void setQuota(BigDecimal quota) {
		this.quota = quota;
	}

	public Integer getProductLimit() {
		return productLimit;
	}

	public void setProductLimit(Integer productLimit) {
		this.productLimit = productLimit;
	}

	/**
	 * Holds the voucher's lifetime in days, while expireTime is an absolute date for claiming the
	 * reward; neither is derived from the other here.
	 */
	public Integer getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(Integer effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public Date getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}

	/**
	 * The codes differ from TcInvitation, where 1 is unclaimed and 2 claimed; here 0 is unclaimed
	 * and 1 claimed.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getPassbookId() {
		return passbookId;
	}

	public void setPassbookId(Integer passbookId) {
		this.passbookId = passbookId;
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
