/*
 * Reports three yes/no check results as XML attributes on a checkCodeResponse root element. The
 * fields stay nullable, so an unset flag is left out of the XML, while each getter turns null into
 * false for Java callers.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 检查授权码 检查短信
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "checkCodeResponse")
public class CheckCodeResponse implements Serializable {

	private static final long serialVersionUID = 8591524268425672052L;

    @XmlAttribute
    private Boolean openIdStatus;

    @XmlAttribute
    private Boolean smsStatus;

    @XmlAttribute
    private Boolean mobileStatus;

    public Boolean getOpenIdStatus() {
        // A never-set flag reads as false here, so a fresh instance returns false while its field
        // is still null; the getter and the serialized form can therefore differ.
        if (openIdStatus == null) return false;
        return openIdStatus;
    }

    public void setOpenIdStatus(Boolean openIdStatus) {
        this.openIdStatus = openIdStatus;
    }

    public Boolean getSmsStatus() {
        if (smsStatus == null) return false;
        return smsStatus;
    }

    public void setSmsStatus(Boolean smsStatus) {
        this.smsStatus = smsStatus;
    }

    public Boolean getMobileStatus() {
        if (mobileStatus == null) return false;
        return mobileStatus;
    }

    public void setMobileStatus(Boolean mobileStatus) {
        this.mobileStatus = mobileStatus;
    }
}
