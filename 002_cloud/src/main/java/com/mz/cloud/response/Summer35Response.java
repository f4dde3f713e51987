/*
 * JAXB-bound state of the summer activity for one user: claimable coupon tiers as a
 * comma-separated flag, the trailing twelve-month investment total and the draws left, all as
 * attributes of summer35Response.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 消暑活动
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "summer35Response")
public class Summer35Response implements Serializable {

    private static final long serialVersionUID = 8045033813930493175L;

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
     * 剩余抽奖次数
     */
    @XmlAttribute
    private Integer chanceCount;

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

    /**
     * chanceCount is an Integer: zero means no draws are left, while null means the count was
     * never set and the attribute is omitted.
     */
    public Integer getChanceCount() {
        return chanceCount;
    }

    public void setChanceCount(Integer chanceCount) {
        this.chanceCount = chanceCount;
    }
}
