/*
 * Reports invitation progress for JAXB as child elements of an invitationResponse root: two counts
 * as primitive ints and three Boolean flags for first-investment tiers. The ints default to 0 and
 * are always written, while an unset flag stays null and is left out.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
* 邀请返现
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "invitationResponse")
public class InvitationResponse implements Serializable {

    private static final long serialVersionUID = 8392956579234227561L;

    /**
     * 邀请好友人数
     */
    @XmlElement
    private int peopleCount;

    /**
     * 开始投资人数
     */
    @XmlElement
    private int status1;

    /**
     * 首投5w
     */
    @XmlElement
    private Boolean status5;

    /**
     * 首投10w
     */
    @XmlElement
    private Boolean status10;

    /**
     * 首投20w
     */
    @XmlElement
    private Boolean status20;

    /**
     * Unlike status5, status10 and status20, this is an int count, so it reads 0 rather than null
     * when never set.
     */
    public int getStatus1() {
        return status1;
    }

    public void setStatus1(int status1) {
        this.status1 = status1;
    }

    /**
     * Returns null, not false, when unset; unboxing that into a boolean throws
     * NullPointerException.
     */
    public Boolean getStatus5() {
        return status5;
    }

    public void setStatus5(Boolean status5) {
        this.status5 = status5;
    }

    public Boolean getStatus10() {
        return status10;
    }

    public void setStatus10(Boolean status10) {
        this.status10 = status10;
    }

    public Boolean getStatus20() {
        return status20;
    }

    public void setStatus20(Boolean status20) {
        this.status20 = status20;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }
}
