/*
 * Describes a coupon product for JAXB output under an increasePassBookResponse root element: fee
 * and quota as text, an expiry Date and an Integer term, each written as a child element.
 */
package com.mz.cloud.response;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 加息得加息券产品
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "increasePassBookResponse")
public class IncreasePassBookResponse {
    /**
     * 费率
     */
    private  String fees;
    /**
     * 加息券额度
     */
    private String quota;

    /**
     * 过期时间
     */
    private Date expireTime;


    /**
     * 投资期限
     */
    private Integer productLimit;

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    /**
     * Returns the same Date object held in the field, so a caller that mutates it changes this
     * response; JAXB writes it as an XML date-time.
     */
    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public Integer getProductLimit() {
        return productLimit;
    }

    public void setProductLimit(Integer productLimit) {
        this.productLimit = productLimit;
    }
}
