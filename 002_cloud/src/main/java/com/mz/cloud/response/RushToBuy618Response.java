/*
 * JAXB-bound state of the 618 coupon rush for one user: which coupon tiers can be claimed, the
 * trailing twelve-month investment total, the remaining stock and whether a claim is possible. All
 * four fields are attributes of rushToBuy618Response.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 增息活动 618抢加息券
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "rushToBuy618Response")
public class RushToBuy618Response implements Serializable {

    private static final long serialVersionUID = -4397011453250687396L;

    /**
     * 可领取的加息券档位，逗号分隔
     */
    @XmlAttribute
    private String flag;

    /**
     * 近12月累计投资金额
     */
    @XmlAttribute
    private String amount;

    /**
     * 剩余库存
     */
    @XmlAttribute
    private Integer stock;

    /**
     * 是否可领取
     */
    @XmlAttribute
    private Boolean receive;

    /**
     * flag joins the claimable tiers with commas, so a value naming two tiers has to be split on
     * the comma to get each tier.
     */
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    /**
     * receive is a Boolean, not a boolean, so it can be null and is then omitted.
     */
    public Boolean getReceive() {
        return receive;
    }

    public void setReceive(Boolean receive) {
        this.receive = receive;
    }
}
