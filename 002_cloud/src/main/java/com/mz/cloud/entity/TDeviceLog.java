/*
 * Records a device seen for a user: device id, name, deviceMold and create and update times, keyed
 * by an integer id. Values pass straight through the setters with no trimming, length checks or
 * defaults.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class TDeviceLog extends BaseEntity {

	private static final long serialVersionUID = 9180400452302757825L;

	private Integer id;

	/** 用户ID */
	private String userId;

	/** 设备ID */
	private String deviceId;

	/** 设备名称 */
	private String deviceName;

	/** 设备型号 */
	private String deviceMold;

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

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceMold() {
		return deviceMold;
	}

	public void setDeviceMold(String deviceMold) {
		this.deviceMold = deviceMold;
	}

	/**
	 * Both Date getters hand back the stored object, not a copy. Adjusting a returned Date alters
	 * the record, and either field is null until set.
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
