/*
 * JAXB-bound card-flip reward: the face value of the coupon won and the minimum investment it
 * needs, both written as attributes of flopResponse.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
* 翻牌奖励
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "flopResponse")
public class FlopResponse implements Serializable {

    private static final long serialVersionUID = 5404795509140265767L;

    /**
     * 券面额
     */
    @XmlAttribute
    private String money;

    /**
     * 起投金额
     */
    @XmlAttribute
    private String quota;

    /**
     * money and quota are strings, so a caller comparing an investment with quota must parse them
     * first.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }
}
