/*
 * Carries start-up screen settings, contact handles and a long list of page link strings as one
 * mutable bean extending BaseEntity. Every instance field is reached only through its own getter
 * and setter, which check nothing and convert nothing, so any value, null included, goes in and
 * comes back out unchanged. No method reads a second field, so the order of setter calls does not
 * matter, and a fresh instance returns null from every getter.
 */
package com.mz.cloud.entity;

import java.util.Date;

/**
 * All properties are boxed or reference types, so an unset value is null rather than zero or
 * false, and callers that unbox a number must check for null first.
 */
public class TStartFigure extends BaseEntity {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -365772472958461199L;

	/**
	 * 自增id
	 */
	private Integer id;

	/**
	 * 启动图url
	 */
	private String imgUrl;

	/**
	 * 详情跳转链接地址
	 */
	private String imgDetailUrl;

	/**
	 * 停留时间
	 */
	private Integer imgStopTime;

	/**
	 * 启动图描述
	 */
	private String imgTitle;

	/**
	 * 跳转方式 1:自动关闭启动页 2、手动关闭启动页
	 */
	private Integer skipMethod;

	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * 修改时间
	 */
	private Date updateTime;

	/**
	 * 联系热线
	 */
	private String hotline;

	/**
	 * 微信
	 */
	private String wechat;

	/**
	 * 微博
	 */
	private String weibo;

	/**
	 * qq
	 */
	private String qq;

	/**
	 * 每月还款额
	 */
	private String quotaUrl;

	/**
	 * 最新N7模块地址
	 */
	private String n7Url;

	/**
	 * 关于我们
	 */
	private String aboutUrl;

	/**
	 * 记账
	 */
	private String accountsUrl;

	/**
	 * 银行卡
	 */
	private String bankUrl;

	/**
	 * 大额取现
	 */
	private String cashUrl;

	/**
	 * 支付
	 */
	private String paymentUrl;

	/**
	 * 安全保障
	 */
	private String safeUrl;

	/**
	 * 信用认证
	 */
	private String verifyUrl;

	/**
	 * 常见问题
	 */
	private String helpUrl;

	/**
	 * 二维码
	 */
	private String qrcodeUrl;

	/**
	 * 服务协议
	 */
	private String agreeUrl;

	/**
	 * 支付协议
	 */
	private String payAgreeUrl;

	/**
	 * 租赁协议
	 */
	private String serviceAgreeUrl;

	/**
	 * 我的订单
	 */
	private String orderUrl;

	/**
	 * 常见问题
	 */
	private String partUrl;

	/**
	 * 线下充值
	 */
	private String offlineRechargeUrl;

	/**
	 * VIP
	 */
	private String vipUrl;

	/**
	 * 注册成功
	 */
	private String registerSuccessUrl;

	/**
	 * 取现成功
	 */
	private String cashSuccessUrl;

	/**
	 * 申请成功
	 */
	private String investSuccessUrl;

	/**
	 * 安全保障-文本
	 */
	private String safeText;
	
	/**
	 * 支付成功
	 */
	private String paySuccessUrl;
	
	/**
	 * 活动主分享地址
	 */
	private String mainActivityUrl;
	
	public Integer getId() {
		return id;
	}

	/**
	 * No id is generated in this class; it stays null until this setter is called.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getImgDetailUrl() {
		return imgDetailUrl;
	}

	public void setImgDetailUrl(String imgDetailUrl) {
		this.imgDetailUrl = imgDetailUrl;
	}

	/**
	 * Returns the stored Integer as is; writing int t = getImgStopTime() throws
	 * NullPointerException when no value was set.
	 */
	public Integer getImgStopTime() {
		return imgStopTime;
	}

	/**
	 * Zero, negative and null are all stored unchanged; this class applies no unit or range.
	 */
	public void setImgStopTime(Integer imgStopTime) {
		this.imgStopTime = imgStopTime;
	}

	public String getImgTitle() {
		return imgTitle;
	}

	public void setImgTitle(String imgTitle) {
		this.imgTitle = imgTitle;
	}

	/**
	 * May return null or any integer, since the setter keeps whatever it receives;
	 * Integer.valueOf(1).equals(getSkipMethod()) tests for a code without unboxing a null.
	 */
	public Integer getSkipMethod() {
		return skipMethod;
	}

	/**
	 * The value is not checked against the two codes listed on the field, so 3 or null is kept as
	 * given.
	 */
	public void setSkipMethod(Integer skipMethod) {
		this.skipMethod = skipMethod;
	}

	/**
	 * Returns the Date object held in the field, not a copy, so calling setTime on the result also
	 * changes this instance's createTime.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that object show
	 * through getCreateTime.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * Same sharing rule as createTime: the Date reference comes out without copying.
	 */
	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * Nothing in this class sets updateTime when other setters run; it holds only what a caller
	 * passes here.
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Contact values are free text; an empty string and null are both kept as given and are
	 * returned as different results.
	 */
	public String getHotline() {
		return hotline;
	}

	public void setHotline(String hotline) {
		this.hotline = hotline;
	}

	public String getWechat() {
		return wechat;
	}

	public void setWechat(String wechat) {
		this.wechat = wechat;
	}

	public String getWeibo() {
		return weibo;
	}

	public void setWeibo(String weibo) {
		this.weibo = weibo;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getQuotaUrl() {
		return quotaUrl;
	}

	public void setQuotaUrl(String quotaUrl) {
		this.quotaUrl = quotaUrl;
	}

	public String getN7Url() {
		return n7Url;
	}

	public void setN7Url(String n7Url) {
		this.n7Url = n7Url;
	}

	public String getAboutUrl() {
		return aboutUrl;
	}

	public void setAboutUrl(String aboutUrl) {
		this.aboutUrl = aboutUrl;
	}

	public String getAccountsUrl() {
		return accountsUrl;
	}

	public void setAccountsUrl(String accountsUrl) {
		this.accountsUrl = accountsUrl;
	}

	public String getBankUrl() {
		return bankUrl;
	}

	public void setBankUrl(String bankUrl) {
		this.bankUrl = bankUrl;
	}

	public String getCashUrl() {
		return cashUrl;
	}

	public void setCashUrl(String cashUrl) {
		this.cashUrl = cashUrl;
	}

	public String getPaymentUrl() {
		return paymentUrl;
	}

	public void setPaymentUrl(String paymentUrl) {
		this.paymentUrl = paymentUrl;
	}

	public String getSafeUrl() {
		return safeUrl;
	}

	public void setSafeUrl(String safeUrl) {
		this.safeUrl = safeUrl;
	}

	public String getVerifyUrl() {
		return verifyUrl;
	}

	public void setVerifyUrl(String verifyUrl) {
		this.verifyUrl = verifyUrl;
	}

	public String getHelpUrl() {
		return helpUrl;
	}

	public void setHelpUrl(String helpUrl) {
		this.helpUrl = helpUrl;
	}

	public String getQrcodeUrl() {
		return qrcodeUrl;
	}

	public void setQrcodeUrl(String qrcodeUrl) {
		this.qrcodeUrl = qrcodeUrl;
	}

	public String getAgreeUrl() {
		return agreeUrl;
	}

	public void setAgreeUrl(String agreeUrl) {
		this.agreeUrl = agreeUrl;
	}

	public String getPayAgreeUrl() {
		return payAgreeUrl;
	}

	public void setPayAgreeUrl(String payAgreeUrl) {
		this.payAgreeUrl = payAgreeUrl;
	}

	public String getServiceAgreeUrl() {
		return serviceAgreeUrl;
	}

	public void setServiceAgreeUrl(String serviceAgreeUrl) {
		this.serviceAgreeUrl = serviceAgreeUrl;
	}

	public String getOrderUrl() {
		return orderUrl;
	}

	public void setOrderUrl(String orderUrl) {
		this.orderUrl = orderUrl;
	}

	public String getPartUrl() {
		return partUrl;
	}

	public void setPartUrl(String partUrl) {
		this.partUrl = partUrl;
	}

	public String getOfflineRechargeUrl() {
		return offlineRechargeUrl;
	}

	public void setOfflineRechargeUrl(String offlineRechargeUrl) {
		this.offlineRechargeUrl = offlineRechargeUrl;
	}

	public String getVipUrl() {
		return vipUrl;
	}

	public void setVipUrl(String vipUrl) {
		this.vipUrl = vipUrl;
	}

	public String getRegisterSuccessUrl() {
		return registerSuccessUrl;
	}

	public void setRegisterSuccessUrl(String registerSuccessUrl) {
		this.registerSuccessUrl = registerSuccessUrl;
	}

	public String getCashSuccessUrl() {
		return cashSuccessUrl;
	}

	public void setCashSuccessUrl(String cashSuccessUrl) {
		this.cashSuccessUrl = cashSuccessUrl;
	}

	public String getInvestSuccessUrl() {
		return investSuccessUrl;
	}

	public void setInvestSuccessUrl(String investSuccessUrl) {
		this.investSuccessUrl = investSuccessUrl;
	}

	/**
	 * Holds text rather than a link; it is stored and returned unchanged, with no length limit in
	 * this class.
	 */
	public String getSafeText() {
		return safeText;
	}

	public void setSafeText(String safeText) {
		this.safeText = safeText;
	}

	public String getPaySuccessUrl() {
		return paySuccessUrl;
	}

	public void setPaySuccessUrl(String paySuccessUrl) {
		this.paySuccessUrl = paySuccessUrl;
	}

	public String getMainActivityUrl() {
		return mainActivityUrl;
	}

	/**
	 * Like every other property, this one has no default and getMainActivityUrl returns null until
	 * this setter is called.
	 */
	public void setMainActivityUrl(String mainActivityUrl) {
		this.mainActivityUrl = mainActivityUrl;
	}

}
