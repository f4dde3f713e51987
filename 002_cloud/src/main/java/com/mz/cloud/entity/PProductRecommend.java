/*
 * Recommendation bean linking a product id to a recommendation space id; all three Integers are
 * nullable and stored as given.
 */
package com.mz.cloud.entity;

public class PProductRecommend extends BaseEntity {

	private static final long serialVersionUID = 3526388673184039407L;

	private Integer id;

	/** 产品id */
	private Integer productId;

	/** 推荐位id */
	private Integer spaceId;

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

	public Integer getSpaceId() {
		return spaceId;
	}

	public void setSpaceId(Integer spaceId) {
		this.spaceId = spaceId;
	}
}
