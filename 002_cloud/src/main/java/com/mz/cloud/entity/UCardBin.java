/*
 * Pairs an Integer id with a card BIN prefix held as text.
 */
package com.mz.cloud.entity;

public class UCardBin extends BaseEntity {

	private static final long serialVersionUID = 7418112665261030991L;

	private Integer id;

	/** 卡BIN（卡号前几位） */
	private String bin;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getBin() {
		return bin;
	}

	/**
	 * A String keeps any leading zeros in the prefix, which a numeric type would lose.
	 */
	public void setBin(String bin) {
		this.bin = bin;
	}

}
