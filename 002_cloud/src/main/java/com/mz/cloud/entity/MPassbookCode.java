/*
 * Describes one code record for an agency, with fees, usage counts, a quota, a validity window and
 * the product categories it applies to. The categories are kept in one comma-framed string such as
 * ",1,2,3,". getJoinCategoryIds builds that string from an array but does not store it, so the
 * caller must pass the result to setProductCategoryIds. getCategoryIds parses the stored string
 * back into an array. getDisabled decides whether the code is usable from status together with
 * enableTime and disableTime, measured against the current clock.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class MPassbookCode extends BaseEntity {

	private static final long serialVersionUID = 5602861616875624654L;

	private Integer id;
	/**
	 * 机构ID
	 */
	private String agentId;
	/**
	 * 证书名称
	 */
	private String name;
	/**
	 * 证书别名
	 */
	private String otherName;
	/**
	 * 手续费
	 */
	private BigDecimal fees;
	/**
	 * 有效次数
	 */
	private Integer validCount;
	/**
	 * 单次使用次数
	 */
	private Integer singleCount;
	/**
	 * 投资额度
	 */
	private BigDecimal quota;
	/**
	 * 激活码
	 */
	private String code;
	/**
	 * 启用时间
	 */
	private Date enableTime;
	/**
	 * 禁用时间
	 */
	private Date disableTime;
	/**
	 * 生效时间
	 */
	private Date effectTime;
	/**
	 * 有效天数
	 */
	private Integer expireDay;
	/**
	 * 描述
	 */
	private String description;
	/**
	 * 状态 1：启用，其他：禁用
	 */
	private Integer status;
	/**
	 * 备注
	 */
	private String remark;
	/**
	 * 适用产品类型，多个以“,”分割
	 */
	private String productCategoryIds;
	/**
	 * 适用产品类型
	 */
	public Integer[] getCategoryIds(){
		// A string of at least 3 characters is needed for a value to sit between the two framing
		// commas. For example, ",," or a blank value returns null.
		if(StringUtils.isNotBlank(getProductCategoryIds())
				&&getProductCategoryIds().length() >= 3){
			// Drops the first and last characters whatever they are. For example, ",1,2,3,"
			// becomes "1,2,3", which parses to [1, 2, 3], and ",5," becomes "5".
			String pCategoryIds = StringUtils.substring(getProductCategoryIds(), 1, getProductCategoryIds().length() - 1);
			String[] cids = pCategoryIds.split(",");
			// split drops trailing empty strings, so a middle made only of commas yields an empty
			// array and the method returns null. For example, ",,," gives "," and then null.
			if(cids != null && cids.length > 0){
				Integer[] categoryIds = new Integer[cids.length];
				for (int i = 0; i < cids.length; i++) {
					// Throws NumberFormatException for any piece that is not an integer, including
					// the empty piece from doubled commas (",1,,2,") or a padded piece (", 1,").
					categoryIds[i] = Integer.parseInt(cids[i]);
				}
				return categoryIds;
			}
		}
		return null;
	}
	
	
	/**
	 * 转成拼接存入数据库的格式：“,1,2,3,”
	 * @param categoryIds
	 */
	public String getJoinCategoryIds(Integer[] categoryIds){
		// Builds the same format that getCategoryIds reads. For example, [1, 2, 3] gives
		// ",1,2,3,", which parses back to [1, 2, 3]. A null or empty array gives null.
		if(categoryIds != null && categoryIds.length > 0){
			StringBuffer sf = new StringBuffer();
			sf.append(",");
			for (Integer categoryId : categoryIds) {
				// A null element is appended as the text "null", which getCategoryIds cannot parse
				// back.
				sf.append(categoryId).append(",");
			}
			if(StringUtils.equals(",", sf.toString())){
				return null;
			}
			return sf.toString();
		}
		return null;
	}
	
	
	/**
	 * 是否不可用
	 * @return 状态为启用且当前时间在启用时间与禁用时间之间时返回false，否则返回true
	 */
	public boolean getDisabled(){
		// Integer.equals compares by value, so only status 1 can reach the time check; null or any
		// other status gives true at once.
		if(getStatus() != null && getStatus().equals(1)){
			Date nowTime = new Date();
			// Both bounds are inclusive, in epoch milliseconds, and a null bound leaves the code
			// disabled. With enable 09:00 and disable 18:00, a check at exactly 18:00:00.000 gives
			// false, and one millisecond later gives true. effectTime and expireDay play no part.
			if(getEnableTime()!=null && getDisableTime() !=null && nowTime.getTime()>=getEnableTime().getTime() && nowTime.getTime() <=getDisableTime().getTime()){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * id
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * 机构ID
	 */
	public String getAgentId() {
		return agentId;
	}

	/**
	 * 机构ID
	 */
	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	/**
	 * 证书名称
	 */
	public String getName() {
		return name;
	}

	/**
	 * 证书名称
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 证书别名
	 */
	public String getOtherName() {
		return otherName;
	}

	/**
	 * 证书别名
	 */
	public void setOtherName(String otherName) {
		this.otherName = otherName;
	}

	/**
	 * 手续费
	 */
	public BigDecimal getFees() {
		return fees;
	}

	/**
	 * 手续费
	 */
	public void setFees(BigDecimal fees) {
		this.fees = fees;
	}

	/**
	 * 有效次数
	 */
	public Integer getValidCount() {
		return validCount;
	}

	/**
	 * 有效次数
	 */
	public void setValidCount(Integer validCount) {
		this.validCount = validCount;
	}

	/**
	 * 单次使用次数
	 */
	public Integer getSingleCount() {
		return singleCount;
	}

	/**
	 * 单次使用次数
	 */
	public void setSingleCount(Integer singleCount) {
		this.singleCount = singleCount;
	}

	/**
	 * 投资额度
	 */
	public BigDecimal getQuota() {
		return quota;
	}

	/**
	 * 投资额度
	 */
	public void setQuota(BigDecimal quota) {
		this.quota = quota;
	}

	/**
	 * 激活码
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 激活码
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 启用时间
	 */
	public Date getEnableTime() {
		return enableTime;
	}

	/**
	 * 启用时间
	 */
	public void setEnableTime(Date enableTime) {
		this.enableTime = enableTime;
	}

	/**
	 * 禁用时间
	 */
	public Date getDisableTime() {
		return disableTime;
	}

	/**
	 * 禁用时间
	 */
	public void setDisableTime(Date disableTime) {
		this.disableTime = disableTime;
	}

	/**
	 * 生效时间
	 */
	public Date getEffectTime() {
		return effectTime;
	}

	/**
	 * 生效时间
	 */
	public void setEffectTime(Date effectTime) {
		this.effectTime = effectTime;
	}

	/**
	 * 有效天数
	 */
	public Integer getExpireDay() {
		return expireDay;
	}

	/**
	 * 有效天数
	 */
	public void setExpireDay(Integer expireDay) {
		this.expireDay = expireDay;
	}

	/**
	 * 描述
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 描述
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 状态 1：启用，其他：禁用
	 */
	public Integer getStatus() {
		return status;
	}

	/**
	 * 状态 1：启用，其他：禁用
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * 备注
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * 备注
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * 适用产品类型，多个以“,”分割
	 */
	public String getProductCategoryIds() {
		return productCategoryIds;
	}
	/**
	 * 适用产品类型，多个以“,”分割
	 */
	public void setProductCategoryIds(String productCategoryIds) {
		this.productCategoryIds = productCategoryIds;
	}

}
