/*
 * Holds a platform user's profile: login and contact details, real name and ID number, avatar,
 * WeChat openId, invitation code and referrer, grade, tag, type, and registration source, IP,
 * channel and time. It also has verification and card-binding flags with their times, and a
 * disabled flag. Two register-time bounds let the object serve as a search filter too.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class UUser extends BaseEntity {

	private static final long serialVersionUID = -8870188916637865754L;

	private String userId;
	private String username;
	/**
	 * A String keeps leading digits and any + prefix exactly as entered.
	 */
	private String mobile;
	private String realname;

	/** 身份证号 */
	private String identitycard;

	/** 头像 */
	private String userImg;

	/** 微信openId */
	private String openId;

	/** 邀请码 */
	private String invitationCode;

	/** 推荐人用户id */
	private String referee;

	/** 会员等级id */
	private Integer gradeId;

	/** 用户标签（UserFlag） */
	private Integer sign;
	private Integer type;
	private Integer registerSource;
	private String registerIp;
	private String sourceChannel;

	/** 注册时间 */
	private Date registerTime;

	/** 是否实名认证 */
	private Boolean verify;

	/** 实名认证时间 */
	private Date verifyTime;

	/** 是否绑卡 */
	private Boolean bindCard;

	/** 绑卡时间 */
	private Date bindCardTime;

	/** 是否禁用 */
	private Boolean disabled;

	/** 查询条件：注册时间起 */
	private Date startRegisterTime;

	/** 查询条件：注册时间止 */
	private Date endRegisterTime;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getIdentitycard() {
		return identitycard;
	}

	public void setIdentitycard(String identitycard) {
		this.identitycard = identitycard;
	}

	public String getUserImg() {
		return userImg;
	}

	public void setUserImg(String userImg) {
		this.userImg = userImg;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getInvitationCode() {
		return invitationCode;
	}

	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}

	public String getReferee() {
		return referee;
	}

	/**
	 * The referrer's userId is a String, the same type as userId, so a user id can be copied
	 * straight in.
	 */
	public void setReferee(String referee) {
		this.referee = referee;
	}

	/**
	 * This has the same Integer type as UGrade.gradeId, so compare the two with equals. Using ==
	 * on boxed values above 127 compares references, not values.
	 */
	public Integer getGradeId() {
		return gradeId;
	}

	public void setGradeId(Integer gradeId) {
		this.gradeId = gradeId;
	}

	public Integer getSign() {
		return sign;
	}

	/**
	 * The tag is a boxed Integer, so check for null before any arithmetic or bit tests on it.
	 */
	public void setSign(Integer sign) {
		this.sign = sign;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getRegisterSource() {
		return registerSource;
	}

	public void setRegisterSource(Integer registerSource) {
		this.registerSource = registerSource;
	}

	public String getRegisterIp() {
		return registerIp;
	}

	public void setRegisterIp(String registerIp) {
		this.registerIp = registerIp;
	}

	public String getSourceChannel() {
		return sourceChannel;
	}

	public void setSourceChannel(String sourceChannel) {
		this.sourceChannel = sourceChannel;
	}

	public Date getRegisterTime() {
		return registerTime;
	}

	public void setRegisterTime(Date registerTime) {
		this.registerTime = registerTime;
	}

	public Boolean getVerify() {
		return verify;
	}

	/**
	 * This flag is paired with verifyTime. Setting one does not set the other, so both must be
	 * written together.
	 */
	public void setVerify(Boolean verify) {
		this.verify = verify;
	}

	public Date getVerifyTime() {
		return verifyTime;
	}

	public void setVerifyTime(Date verifyTime) {
		this.verifyTime = verifyTime;
	}

	public Boolean getBindCard() {
		return bindCard;
	}

	/**
	 * This flag is likewise paired with bindCardTime, and the two are updated independently.
	 */
	public void setBindCard(Boolean bindCard) {
		this.bindCard = bindCard;
	}

	public Date getBindCardTime() {
		return bindCardTime;
	}

	public void setBindCardTime(Date bindCardTime) {
		this.bindCardTime = bindCardTime;
	}

	/**
	 * Boolean.TRUE.equals(getDisabled()) treats an unset value as not disabled without throwing an
	 * exception.
	 */
	public Boolean getDisabled() {
		return disabled;
	}

	public void setDisabled(Boolean disabled) {
		this.disabled = disabled;
	}

	public Date getStartRegisterTime() {
		return startRegisterTime;
	}

	/**
	 * Together with endRegisterTime, this bounds a register-time search. Either bound may be left
	 * null, and this class does not check that the start comes before the end.
	 */
	public void setStartRegisterTime(Date startRegisterTime) {
		this.startRegisterTime = startRegisterTime;
	}

	public Date getEndRegisterTime() {
		return endRegisterTime;
	}

	public void setEndRegisterTime(Date endRegisterTime) {
		this.endRegisterTime = endRegisterTime;
	}

}
