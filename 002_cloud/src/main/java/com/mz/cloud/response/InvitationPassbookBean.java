/*
 * JAXB-bound view of one invitation-reward coupon: its status and the times it takes effect and
 * expires, each written as an attribute of invitationPassbookBean.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
* 邀请有礼卡券
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "invitationPassbookBean")
public class InvitationPassbookBean implements Serializable {

    private static final long serialVersionUID = -566348109209142022L;

    /**
     * 卡券状态 1可用，2已用，3过期
     */
    @XmlAttribute
    private Integer status;

    /**
     * 生效时间
     */
    @XmlAttribute
    private String effectTime;

    /**
     * 过期时间
     */
    @XmlAttribute
    private String expireTime;

    /**
     * status holds 1 for available, 2 for used or 3 for expired, per the field comment. As an
     * Integer it can be null, and a null status is left out of the XML.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
