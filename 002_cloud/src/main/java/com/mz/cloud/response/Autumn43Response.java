/*
 * JAXB-bound result saying whether an interest coupon can be claimed. It uses field access, and
 * both fields are written as attributes of the autumn43Response element.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 是否可领取加息券（金秋/双十一）
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "autumn43Response")
public class Autumn43Response implements Serializable {

    private static final long serialVersionUID = 3703192047257915268L;

    /**
     * 近12月累计投资金额
     */
    @XmlAttribute
    private String amount;

    /**
     * 是否可领取
     */
    @XmlAttribute
    private boolean available;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * available is a primitive boolean, so it defaults to false and is always written, while a
     * null amount is left out.
     */
    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
