/*
 * Agreement template bean tying an Integer id to a productId; both are boxed, so either may be
 * null when used as criteria.
 */
package com.mz.cloud.entity;

public class PAgreementTpl extends BaseEntity {

	private static final long serialVersionUID = 4122321036226742994L;

	private Integer id;

	/** 产品id */
	private Integer productId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}
}
