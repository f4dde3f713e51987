/*
 * JAXB-bound result of one draw in the summer activity. It carries only the amount of the coupon
 * drawn, as the money attribute of summer35ChanceReceiveResponse; since the amount is text, a null
 * value is omitted rather than written as zero.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 消暑活动 抽奖结果
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "summer35ChanceReceiveResponse")
public class Summer35ChanceReceiveResponse implements Serializable {

    private static final long serialVersionUID = 6346557302113550118L;

    /**
     * 抽中的抵价券金额
     */
    @XmlAttribute
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
