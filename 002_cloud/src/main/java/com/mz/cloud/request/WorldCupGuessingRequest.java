/*
 * Carries one World Cup guess: the match id, the supported team id and how many units to stake.
 * All three are required, each reporting code 100022 with its own message when missing.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.NotNull;

import java.io.Serializable;

/** 
 * @Description： <p>世界杯竞猜</p>
 * 
 */
public class WorldCupGuessingRequest implements Serializable{

	/**
	 * An explicit serialVersionUID keeps serialized instances compatible across recompiles.
	 */
	private static final long serialVersionUID = 9099831738065437351L;
	
	/** 
	 * 比赛场次Id
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请选择竞猜的比赛场次")
	private String fieldId;
	
	/** 
	 * 支持的球队Id
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请选择支持的球队")
	private Integer teamId;
	
	/** 
	 * 支持世界杯数量
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请输入世界杯数量")
	private Integer counts;
	
	

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public Integer getTeamId() {
		return teamId;
	}

	public void setTeamId(Integer teamId) {
		this.teamId = teamId;
	}

	public Integer getCounts() {
		return counts;
	}

	public void setCounts(Integer counts) {
		this.counts = counts;
	}
}
