/*
 * Coupon bean that carries the coupon's own data together with four extra date bounds used only as
 * query conditions, so one object serves as both row and filter. Amounts are BigDecimal, codes and
 * flags are boxed Integers or Booleans, and every accessor is a plain get or set. No setter
 * validates anything, so keeping type, status, the value fields and the dates consistent with one
 * another is left to callers.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class MPassbook extends BaseEntity {

	private static final long serialVersionUID = -1024526135471322083L;

	private Integer id;

	/** 用户ID */
	private String userId;

	/** 商户ID */
	private String agentId;

	/** 类型：2抵用券，6加息券 */
	private Integer type;

	/** 分类 */
	private Integer category;

	/** 名称 */
	private String name;

	/** 别名 */
	private String otherName;

	/** 券码 */
	private String code;

	/** 描述 */
	private String description;

	/** 金额 */
	private BigDecimal money;

	/** 加息率 */
	private BigDecimal fees;

	/** 使用门槛 */
	private BigDecimal quota;

	/** 状态：1可用，2已用，3过期 */
	private Integer status;

	private String ip;

	/** 可用产品分类ID */
	private String productCategoryIds;

	/** 产品期限 */
	private Integer productLimit;

	/** 是否可与会员加息叠加 */
	private Boolean overlap;

	/** 订单号 */
	private String noOrder;

	/** 领取时间 */
	private Date takeTime;

	/** 生效时间 */
	private Date effectTime;

	/** 过期时间 */
	private Date expireTime;

	/** 使用时间 */
	private Date useTime;

	/** 查询条件：领取时间起 */
	private Date startTakeTime;

	/** 查询条件：领取时间止 */
	private Date endTakeTime;

	/** 查询条件：使用时间起 */
	private Date startUseTime;

	/** 查询条件：使用时间止 */
	private Date endUseTime;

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

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	/**
	 * Returns null when unset; unboxing it into an int, for instance for a switch, throws
	 * NullPointerException, so check for null first.
	 */
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getCategory() {
		return category;
	}

	public void setCategory(Integer category) {
		this.category = category;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOtherName() {
		return otherName;
	}

	public void setOtherName(String otherName) {
		this.otherName = otherName;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Every coupon has both money and fees; nothing here ties which one is filled to type, so
	 * readers should branch on type before reading either value.
	 */
	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public BigDecimal getFees() {
		return fees;
	}

	public void setFees(BigDecimal fees) {
		this.fees = fees;
	}

	/**
	 * Compare the threshold with compareTo rather than equals: an investment of 100.00 against a
	 * quota of 100.0 gives compareTo 0 but equals false, because equals also checks scale.
	 */
	public BigDecimal getQuota() {
		return quota;
	}

	public void setQuota(BigDecimal quota) {
		this.quota = quota;
	}

	/**
	 * Stored as given; nothing here moves status to used or expired, and a null status unboxes to
	 * a NullPointerException.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * Held as one String; the bean does no parsing, so splitting it and matching a product's
	 * category is up to the reader.
	 */
	public String getProductCategoryIds() {
		return productCategoryIds;
	}

	public void setProductCategoryIds(String productCategoryIds) {
		this.productCategoryIds = productCategoryIds;
	}

	public Integer getProductLimit() {
		return productLimit;
	}

	public void setProductLimit(Integer productLimit) {
		this.productLimit = productLimit;
	}

	/**
	 * A Boolean, so null is possible besides true and false; treat null explicitly before
	 * unboxing.
	 */
	public Boolean getOverlap() {
		return overlap;
	}

	public void setOverlap(Boolean overlap) {
		this.overlap = overlap;
	}

	public String getNoOrder() {
		return noOrder;
	}

	public void setNoOrder(String noOrder) {
		this.noOrder = noOrder;
	}

	/**
	 * The same mutable Date object is returned, not a copy, so calling setTime on the result
	 * changes this bean too.
	 */
	public Date getTakeTime() {
		return takeTime;
	}

	public void setTakeTime(Date takeTime) {
		this.takeTime = takeTime;
	}

	public Date getEffectTime() {
		return effectTime;
	}

	public void setEffectTime(Date effectTime) {
		this.effectTime = effectTime;
	}

	/**
	 * Nothing here sets status when this date passes, so status and expireTime can disagree until
	 * another step updates the status.
	 */
	public Date getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}

	public Date getUseTime() {
		return useTime;
	}

	public void setUseTime(Date useTime) {
		this.useTime = useTime;
	}

	/**
	 * This bound and endTakeTime are independent of the coupon's own takeTime and are never filled
	 * from it; nothing checks that the start bound is before the end bound.
	 */
	public Date getStartTakeTime() {
		return startTakeTime;
	}

	public void setStartTakeTime(Date startTakeTime) {
		this.startTakeTime = startTakeTime;
	}

	public Date getEndTakeTime() {
		return endTakeTime;
	}

	public void setEndTakeTime(Date endTakeTime) {
		this.endTakeTime = endTakeTime;
	}

	/**
	 * Like the take-time bounds, these two only describe a search range for useTime; they are
	 * stored separately and unchecked.
	 */
	public Date getStartUseTime() {
		return startUseTime;
	}

	public void setStartUseTime(Date startUseTime) {
		this.startUseTime = startUseTime;
	}

	public Date getEndUseTime() {
		return endUseTime;
	}

	public void setEndUseTime(Date endUseTime) {
		this.endUseTime = endUseTime;
	}
}
