/*
 * Returns two text amounts, a product limit and a received flag as XML attributes of
 * tailorarResponse, and implements Serializable so it can also travel through Java serialization.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "tailorarResponse")
public class TailorarResponse implements Serializable{

    private static final long serialVersionUID = 7488635494370983721L;
    @XmlAttribute
    private String amount;
    @XmlAttribute
    private String money;
    /**
     * Integer and Boolean wrappers keep an unset state: a null productLimit or isReceive makes
     * JAXB omit that attribute, while set values are written as text.
     */
    @XmlAttribute
    private Integer productLimit;
    @XmlAttribute
    private Boolean isReceive;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public Integer getProductLimit() {
        return productLimit;
    }

    public void setProductLimit(Integer productLimit) {
        this.productLimit = productLimit;
    }

    /**
     * The accessor is getIsReceive rather than isIsReceive because the type is the Boolean
     * wrapper; XML binding does not depend on it, since JAXB reads the field.
     */
    public Boolean getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(Boolean isReceive) {
        this.isReceive = isReceive;
    }

}
