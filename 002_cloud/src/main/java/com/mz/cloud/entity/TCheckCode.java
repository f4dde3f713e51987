/*
 * Keeps a verification code sent to a mobile number, with its type, a disabled flag, an expiry
 * instant and timestamps. Expiry and disabled are separate fields, and nothing here derives one
 * from the other, so a validity check has to test both.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class TCheckCode extends BaseEntity {

	private static final long serialVersionUID = 7602991563305270383L;

	/** 手机号（主键） */
	private String mobile;

	/** 验证码 */
	private String code;

	/** 验证码类型 */
	private Integer type;

	/** 是否失效 */
	private Boolean disabled;

	/** 过期时间 */
	private Date expireTime;

	/** 创建时间 */
	private Date createTime;

	/** 更新时间 */
	private Date updateTime;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Boolean getDisabled() {
		return disabled;
	}

	public void setDisabled(Boolean disabled) {
		this.disabled = disabled;
	}

	/**
	 * Compare against the current time with before or after on the Date. The object returned is
	 * the stored instance, so mutating it changes this record.
	 */
	public Date getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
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
