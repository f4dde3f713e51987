/*
 * Maps a leaderboard reward, keyed by the string of product id plus user id, to the card voucher
 * issued for it.
 */
package com.mz.cloud.entity;

public class TcRankPassbook extends BaseEntity {

	private static final long serialVersionUID = -7386746899170436977L;

	private Integer id;

	/** 卡券id */
	private Integer passbookId;

	/** 排行榜奖励id（产品id+用户id） */
	private String rewardId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getPassbookId() {
		return passbookId;
	}

	public void setPassbookId(Integer passbookId) {
		this.passbookId = passbookId;
	}

	/**
	 * The key is a concatenated string in the same form as the id of TcRankReward.
	 */
	public String getRewardId() {
		return rewardId;
	}

	public void setRewardId(String rewardId) {
		this.rewardId = rewardId;
	}
}
