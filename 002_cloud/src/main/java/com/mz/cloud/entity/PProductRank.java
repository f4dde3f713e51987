/*
 * Ranking settings bean with an id, a rule id and a Boolean enable flag that may be null when
 * unset.
 */
package com.mz.cloud.entity;

public class PProductRank extends BaseEntity {

	private static final long serialVersionUID = 4816546689289236166L;

	private Integer id;

	/** 排行榜规则ID */
	private Integer ruleId;

	/** 是否启用排行榜奖励 */
	private Boolean enable;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getRuleId() {
		return ruleId;
	}

	public void setRuleId(Integer ruleId) {
		this.ruleId = ruleId;
	}

	public Boolean getEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}
}
