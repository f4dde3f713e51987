/*
 * Reports five novice task states as XML attributes on a noviceTaskStatusResponse root element.
 * Each is a nullable Integer; three are documented as 0 for not done and 1 for done, and the other
 * two carry no stated codes. No value is checked here, so any integer or null is kept, and an
 * unset state is left out of the XML.
 */
package com.mz.cloud.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *
 * 新手任务
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "noviceTaskStatusResponse")
public class NoviceTaskStatusResponse {
    /**
     * 新手标完成状态 0:未完成 1:已完成
     */
    @XmlAttribute
    private Integer noviceStatus;
    /**
     * 实名认证状态 0:未完成 1:已完成
     */
    @XmlAttribute
    private Integer verifyStatus;
    /**
     * 活期投资状态 0:未完成 1:已完成
     */
    @XmlAttribute
    private Integer investStatus;

    /**
     * 购买开学季状态
     */
    @XmlAttribute
    private Integer passbookStatus;

    /**
     * 累计投资状态
     */
    @XmlAttribute
    private Integer totalInvestStatus;

    public Integer getNoviceStatus() {
        return noviceStatus;
    }

    public void setNoviceStatus(Integer noviceStatus) {
        this.noviceStatus = noviceStatus;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public Integer getInvestStatus() {
        return investStatus;
    }

    public void setInvestStatus(Integer investStatus) {
        this.investStatus = investStatus;
    }

    /**
     * No coding is given for this state; like the others it is stored and returned as set, with
     * null when unset.
     */
    public Integer getPassbookStatus() {
        return passbookStatus;
    }

    public void setPassbookStatus(Integer passbookStatus) {
        this.passbookStatus = passbookStatus;
    }

    public Integer getTotalInvestStatus() {
        return totalInvestStatus;
    }

    public void setTotalInvestStatus(Integer totalInvestStatus) {
        this.totalInvestStatus = totalInvestStatus;
    }
}
