/*
 * Holds a user reference and five BigDecimal tallies as a mutable bean whose getters return, and
 * whose setters replace, each value as given, with no arithmetic between them.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;

public class TcWorldcupAccount extends BaseEntity {

	/**
	 * 世界杯抽奖实体类
	 */
	private static final long serialVersionUID = 1067892259693963310L;

	/** 用户id */
	private String userId;
	
	// 累计抽奖次数
	private BigDecimal totalCount;
	
	// 竞猜次数
	private BigDecimal guessingCount;
	
	// 邀请次数
	private BigDecimal inviteCount;
	
	// 购买理财次数
	private BigDecimal investCount;
	
	// 累计奖金池
	private BigDecimal rewardCount;
	
	
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Nothing here recomputes this from the other tallies; raising guessingCount by 2 leaves it
	 * unchanged unless a caller also sets it. As a BigDecimal, 3 and 3.0 are not equal under
	 * equals, so compare with compareTo.
	 */
	public BigDecimal getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(BigDecimal totalCount) {
		this.totalCount = totalCount;
	}

	public BigDecimal getGuessingCount() {
		return guessingCount;
	}

	public void setGuessingCount(BigDecimal guessingCount) {
		this.guessingCount = guessingCount;
	}

	public BigDecimal getInviteCount() {
		return inviteCount;
	}

	public void setInviteCount(BigDecimal inviteCount) {
		this.inviteCount = inviteCount;
	}

	public BigDecimal getInvestCount() {
		return investCount;
	}

	public void setInvestCount(BigDecimal investCount) {
		this.investCount = investCount;
	}

	public BigDecimal getRewardCount() {
		return rewardCount;
	}

	public void setRewardCount(BigDecimal rewardCount) {
		this.rewardCount = rewardCount;
	}

	
}
