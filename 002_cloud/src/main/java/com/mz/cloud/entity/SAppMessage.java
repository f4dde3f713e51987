/*
 * App push message record for one user: package name, separate iOS and Android device tokens, task
 * and push-type codes, title, content, a read flag, a message UUID, and creation and update times.
 * Every accessor stores or returns the value unchanged, with no defaults.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class SAppMessage extends BaseEntity {

	private static final long serialVersionUID = -7848031633073666356L;

	private Integer id;

	/** 用户ID */
	private String userId;

	/** app包名 */
	private String appPackage;

	/** ios设备 */
	private String iosDeviceToken;

	/** 安卓设备 */
	private String deviceToken;

	/**
	 * Integer reference with no behaviour attached here; it is stored and returned as given.
	 */
	private Integer taskId;

	/** push类型 */
	private Integer pushType;

	/** 标题 */
	private String title;

	/** 内容 */
	private String content;

	/** 是否已读 */
	private Boolean read;

	/** 消息UUID */
	private String msgUuid;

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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAppPackage() {
		return appPackage;
	}

	public void setAppPackage(String appPackage) {
		this.appPackage = appPackage;
	}

	/**
	 * Both token fields live side by side; nothing here chooses between them, so a sender must
	 * pick the one matching the device platform.
	 */
	public String getIosDeviceToken() {
		return iosDeviceToken;
	}

	public void setIosDeviceToken(String iosDeviceToken) {
		this.iosDeviceToken = iosDeviceToken;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public Integer getPushType() {
		return pushType;
	}

	public void setPushType(Integer pushType) {
		this.pushType = pushType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * A Boolean, so an unread flag can be false or null; unboxing it unchecked throws
	 * NullPointerException.
	 */
	public Boolean getRead() {
		return read;
	}

	public void setRead(Boolean read) {
		this.read = read;
	}

	/**
	 * Stored as any String; nothing here generates it or checks that it is unique.
	 */
	public String getMsgUuid() {
		return msgUuid;
	}

	public void setMsgUuid(String msgUuid) {
		this.msgUuid = msgUuid;
	}

	/**
	 * The mutable Date object itself is returned, so changing it through the result also changes
	 * this record.
	 */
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
