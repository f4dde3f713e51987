/*
 * Stores a WeChat user's profile for an openId: nickname, sex, province, city, country, avatar
 * URL, privilege and timestamps. Every field is a String or a Date, so values are kept as text
 * without parsing.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class UWeixin extends BaseEntity {

	private static final long serialVersionUID = 930793926286882732L;

	/** 微信openId */
	private String openId;

	/** 昵称（URL编码） */
	private String nickname;
	/**
	 * Sex is kept as a String rather than a number or enum, so whatever code is supplied is stored
	 * unchanged.
	 */
	private String sex;
	private String province;
	private String city;
	private String country;

	/** 头像 */
	private String headimgurl;
	private String privilege;
	private Date createTime;
	private Date updateTime;

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getNickname() {
		return nickname;
	}

	/**
	 * The nickname is stored URL-encoded, so display code must decode it and searches must encode
	 * the term first. A space, for example, is stored as %20 or +.
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public String getPrivilege() {
		return privilege;
	}

	public void setPrivilege(String privilege) {
		this.privilege = privilege;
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
