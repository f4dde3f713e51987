/*
 * JAXB-bound reward record for a user in the investment-ranking activities. It names the product,
 * its term and its full-subscription time, along with the user's rank and reward. Every field is a
 * String written as an attribute of the financialResponseBean element, so any unset field is
 * omitted from the output rather than written empty.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 理财达人 / 标王排位赛 用户奖励信息
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "financialResponseBean")
public class FinancialResponseBean implements Serializable {

    private static final long serialVersionUID = -8487439323511241915L;

    /**
     * 用户Id
     */
    @XmlAttribute
    private String userId;

    /**
     * 产品名称
     */
    @XmlAttribute
    private String productName;

    /**
     * 产品期限
     */
    @XmlAttribute
    private String interestLimit;

    /**
     * 产品满标时间
     */
    @XmlAttribute
    private String endSaleTime;

    /**
     * 排名
     */
    @XmlAttribute
    private String ranking;

    /**
     * 奖励
     */
    @XmlAttribute
    private String reward;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getInterestLimit() {
        return interestLimit;
    }

    public void setInterestLimit(String interestLimit) {
        this.interestLimit = interestLimit;
    }

    /**
     * endSaleTime carries the full-subscription time as text, and this class fixes no format for
     * it.
     */
    public String getEndSaleTime() {
        return endSaleTime;
    }

    public void setEndSaleTime(String endSaleTime) {
        this.endSaleTime = endSaleTime;
    }

    /**
     * ranking and reward are strings, so ordering by rank means parsing ranking first; as text,
     * "10" sorts before "2".
     */
    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
