/*
 * Holds one accumulated amount as a double, written by JAXB as an attribute of a
 * twelveActivityResponse element; field access means JAXB reads the field itself, not the getter.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 近12月累计投资金额
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "twelveActivityResponse")
public class TwelveActivityResponse implements Serializable {

    private static final long serialVersionUID = -2291002042325524318L;

    /**
     * 累计投资金额
     */
    @XmlAttribute
    private double totalMoney;

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
