/*
 * Activity bean linking an Integer id to a productId, both nullable, plus inherited paging and
 * ordering criteria.
 */
package com.mz.cloud.entity;

public class PActivity extends BaseEntity {

	private static final long serialVersionUID = 5370399697979225905L;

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
