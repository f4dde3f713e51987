/*
 * Groups remaining and maximum investment amounts for four products, numbered 1 to 4, into a JAXB
 * response rooted at ColegeSurplusAmountResponse. Each surplusInvestmentAmountN pairs with
 * maxInvestAmountN for the same product. All eight values are plain strings, so nothing here
 * checks that a remaining amount stays within its maximum or that the text is numeric. With field
 * access and no attribute annotations, each field is written as a child element named after the
 * field.
 */
package com.mz.cloud.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "ColegeSurplusAmountResponse")
public class ColegeSurplusAmountResponse {
	/**
	 * 易租八级剩余可投额度
	 */
	private String surplusInvestmentAmount1;
	/**
	 * 易租十级剩余可投额度
	 */
	private String surplusInvestmentAmount2;
	/**
	 * Y168剩余可投额度
	 */
	private String surplusInvestmentAmount3;
	/**
	 * Y新产品剩余可投额度
	 */
	private String surplusInvestmentAmount4;
	/**
	 * 易租八级最大投资额度
	 */
	private String maxInvestAmount1;
	/**
	 * 易租十级最大投资额度
	 */
	private String maxInvestAmount2;
	/**
	 * Y168最大投资额度
	 */
	private String maxInvestAmount3;
	/**
	 * Y新产品最大投资额度
	 */
	private String maxInvestAmount4;

	/**
	 * Returns the stored text unchanged; null means the value was never set or the element was
	 * absent, which is not the same as "0".
	 */
	public String getSurplusInvestmentAmount1() {
		return surplusInvestmentAmount1;
	}

	public void setSurplusInvestmentAmount1(String surplusInvestmentAmount1) {
		this.surplusInvestmentAmount1 = surplusInvestmentAmount1;
	}

	public String getSurplusInvestmentAmount2() {
		return surplusInvestmentAmount2;
	}

	public void setSurplusInvestmentAmount2(String surplusInvestmentAmount2) {
		this.surplusInvestmentAmount2 = surplusInvestmentAmount2;
	}

	public String getSurplusInvestmentAmount3() {
		return surplusInvestmentAmount3;
	}

	public void setSurplusInvestmentAmount3(String surplusInvestmentAmount3) {
		this.surplusInvestmentAmount3 = surplusInvestmentAmount3;
	}

	public String getSurplusInvestmentAmount4() {
		return surplusInvestmentAmount4;
	}

	public void setSurplusInvestmentAmount4(String surplusInvestmentAmount4) {
		this.surplusInvestmentAmount4 = surplusInvestmentAmount4;
	}

	/**
	 * Read together with getSurplusInvestmentAmount1 for the same product: with a maximum of 50000
	 * and 20000 remaining, the 30000 difference is left for callers to work out, since this class
	 * does no arithmetic.
	 */
	public String getMaxInvestAmount1() {
		return maxInvestAmount1;
	}

	public void setMaxInvestAmount1(String maxInvestAmount1) {
		this.maxInvestAmount1 = maxInvestAmount1;
	}

	public String getMaxInvestAmount2() {
		return maxInvestAmount2;
	}

	public void setMaxInvestAmount2(String maxInvestAmount2) {
		this.maxInvestAmount2 = maxInvestAmount2;
	}

	public String getMaxInvestAmount3() {
		return maxInvestAmount3;
	}

	public void setMaxInvestAmount3(String maxInvestAmount3) {
		this.maxInvestAmount3 = maxInvestAmount3;
	}

	public String getMaxInvestAmount4() {
		return maxInvestAmount4;
	}

	public void setMaxInvestAmount4(String maxInvestAmount4) {
		this.maxInvestAmount4 = maxInvestAmount4;
	}
}
