/*
 * Reports a received flag as the single isReceive attribute of a topicGoldenAutumnResponse
 * element, and supports Java serialization.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "topicGoldenAutumnResponse")
public class TopicGoldenAutumnResponse implements Serializable{

    private static final long serialVersionUID = 7488635494370983721L;
    /**
     * A null value leaves the attribute out, so clients can tell unset apart from false.
     */
    @XmlAttribute
    private Boolean isReceive;

    public Boolean getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(Boolean isReceive) {
        this.isReceive = isReceive;
    }
}
