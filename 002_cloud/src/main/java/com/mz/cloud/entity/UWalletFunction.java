/*
 * Carries a single Integer id for a wallet function record, with plain get and set.
 */
package com.mz.cloud.entity;

public class UWalletFunction extends BaseEntity {

	private static final long serialVersionUID = 1221437467573058468L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
