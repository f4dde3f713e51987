/*
 * Logs one change to a user's ball balance: a type code, the voucher number of the source event, a
 * direction flag and the number of balls moved. The id joins type and voucher number with an
 * underscore, so type 2 with voucher A1 gives 2_A1 and logging the same voucher twice under one
 * type yields the same id.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcWorldcupAccountFlow extends BaseEntity {

	private static final long serialVersionUID = 7023601348107866881L;

	/** 流水主键：类型_凭证号 */
	private String id;

	/** 类型 1注册邀请 2申购 3竞猜 */
	private Integer type;

	/** 凭证号 */
	private String voucherNo;

	/** 方向 true增加 false减少 */
	private Boolean direction;

	/** 球数 */
	private BigDecimal counts;
	private Date createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public Boolean getDirection() {
		return direction;
	}

	public void setDirection(Boolean direction) {
		this.direction = direction;
	}

	public BigDecimal getCounts() {
		return counts;
	}

	public void setCounts(BigDecimal counts) {
		this.counts = counts;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
