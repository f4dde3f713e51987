/*
 * Request sent when a WeChat friend helps raise another user's interest rate. invitationCode names
 * the user being helped, and the remaining fields describe the helping WeChat user's profile. Only
 * invitationCode, openId and nickname are marked @NotNull, all with error code 100022. joinCount
 * and the profile fields for sex, region, avatar and privilege carry no validation annotation.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.NotNull;

import java.io.Serializable;

/** 
 * @Description： <p>微信好友帮忙加息请求参数（携带微信用户信息）</p>
 * 
 */
public class IncreaseInterestRequest implements Serializable {

	private static final long serialVersionUID = -6763008981994628316L;

	/** 
	 * 被加息用户的邀请码
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请传入邀请码")
	private String invitationCode;

	/** 
	 * 被加息用户参与活动的次数
	 */
	private Integer joinCount;

	/**
	 * 微信开放Id
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请输入openId")
	private String openId;

	/**
	 * 微信昵称
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请传入微信昵称")
	private String nickname;

	/**
	 * 性别
	 */
	private String sex;

	/**
	 * 省份
	 */
	private String province;

	/**
	 * 城市
	 */
	private String city;

	/**
	 * 国家
	 */
	private String country;

	/**
	 * 头像地址
	 */
	private String headimgurl;

	/**
	 * 用户特权信息
	 */
	private String privilege;

	public String getInvitationCode() {
		return invitationCode;
	}

	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}

	/**
	 * joinCount counts how often the helped user has joined the activity, per its field comment;
	 * it is an Integer, so it can be left null.
	 */
	public Integer getJoinCount() {
		return joinCount;
	}

	public void setJoinCount(Integer joinCount) {
		this.joinCount = joinCount;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getNickname() {
		return nickname;
	}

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

	/**
	 * privilege is kept as one String rather than a list, so multi-valued privilege data has to be
	 * flattened before it is set.
	 */
	public String getPrivilege() {
		return privilege;
	}

	public void setPrivilege(String privilege) {
		this.privilege = privilege;
	}
}
