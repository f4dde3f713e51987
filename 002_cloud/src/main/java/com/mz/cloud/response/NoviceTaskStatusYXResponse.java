/*
 * Carries three task progress codes for one user as XML attributes of a noviceTaskStatusYXResponse
 * element; JAXB reads the private fields directly, so the getters and setters serve Java callers.
 */
package com.mz.cloud.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "noviceTaskStatusYXResponse")
public class NoviceTaskStatusYXResponse {

    //新手任务状态  0未参与 1进行中 2已奖励
    @XmlAttribute
    private Integer noviceStatus;
    //银行卡任务状态  0未参与 1进行中 2已奖励
    @XmlAttribute
    private Integer bankStatus;
    //部门红包任务状态  0未参与 1进行中 2已奖励
    @XmlAttribute
    private Integer partStatus;

    public Integer getNoviceStatus() {
        return noviceStatus;
    }

    public void setNoviceStatus(Integer noviceStatus) {
        this.noviceStatus = noviceStatus;
    }

    public Integer getBankStatus() {
        return bankStatus;
    }

    public void setBankStatus(Integer bankStatus) {
        this.bankStatus = bankStatus;
    }

    public Integer getPartStatus() {
        return partStatus;
    }

    public void setPartStatus(Integer partStatus) {
        this.partStatus = partStatus;
    }
}
