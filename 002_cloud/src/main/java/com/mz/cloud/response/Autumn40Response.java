/*
 * Carries two amounts, keyed 90 and 180, as strings in a JAXB response whose root element is
 * autumn40Response. With field access, JAXB writes both private fields directly and the accessors
 * only move values in and out.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Autumn40 金秋盛惠
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "autumn40Response")
public class Autumn40Response implements Serializable {
	
	private static final long serialVersionUID = -8729607104831791452L;
	
	/**
	 * Held as text, so no numeric parsing or rounding happens here; the caller's format is passed
	 * through unchanged.
	 */
	private String amount90;
	
	private String amount180;

	public String getAmount90() {
		return amount90;
	}

	public void setAmount90(String amount90) {
		this.amount90 = amount90;
	}

	public String getAmount180() {
		return amount180;
	}

	public void setAmount180(String amount180) {
		this.amount180 = amount180;
	}

}
