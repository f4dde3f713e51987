/*
 * Holds one push-message record aimed at a user's app: the message id, status, package, two device
 * tokens (one for iOS), push type, title, content, a message UUID and create and update times. It
 * is a plain mutable bean. Every field starts null, and each setter stores its argument as given,
 * with no validation or defaulting. Any checks therefore belong to the code that fills it.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class SAppMessagePush extends BaseEntity {

	/**
	 * Only Java serialization reads this value. Changing it makes streams written with the old
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = -5797548712105450552L;

	private Integer id;

	/** 消息ID */
	private Integer messageId;

	/** 状态 */
	private Integer status;

	/** 用户ID */
	private String userId;

	/** app包名 */
	private String appPackage;

	/** ios设备 */
	private String iosDeviceToken;

	/** 安卓设备 */
	private String deviceToken;

	/** push类型 */
	private Integer pushType;

	/** 标题 */
	private String title;

	/** 内容 */
	private String content;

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

	public Integer getMessageId() {
		return messageId;
	}

	public void setMessageId(Integer messageId) {
		this.messageId = messageId;
	}

	/**
	 * Status and pushType are boxed Integers that stay null until set. Unboxing them while null
	 * throws NullPointerException, so compare with equals or null-check first.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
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

	public String getIosDeviceToken() {
		return iosDeviceToken;
	}

	public void setIosDeviceToken(String iosDeviceToken) {
		this.iosDeviceToken = iosDeviceToken;
	}

	/**
	 * This field is kept apart from iosDeviceToken, and nothing here makes the two exclusive, so a
	 * record may carry both, one or neither.
	 */
	public String getDeviceToken() {
		return deviceToken;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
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

	public String getMsgUuid() {
		return msgUuid;
	}

	public void setMsgUuid(String msgUuid) {
		this.msgUuid = msgUuid;
	}

	/**
	 * Both Date getters return the stored object itself, not a copy, so a caller that changes a
	 * returned Date changes this record too.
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
