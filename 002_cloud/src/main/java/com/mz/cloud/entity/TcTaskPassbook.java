/*
 * Joins a task, by its String id, to a card voucher id; nothing here stops one task from being
 * linked to several vouchers through multiple rows.
 */
package com.mz.cloud.entity;

public class TcTaskPassbook extends BaseEntity {

	private static final long serialVersionUID = 6736943647652520481L;

	private Integer id;

	/** 任务id */
	private String taskId;

	/** 卡券id */
	private Integer passbookId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public Integer getPassbookId() {
		return passbookId;
	}

	public void setPassbookId(Integer passbookId) {
		this.passbookId = passbookId;
	}

}
