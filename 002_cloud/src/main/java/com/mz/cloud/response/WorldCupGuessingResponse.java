/*
 * Carries two optional counts as attributes of a worldCupGuessingResponse element, read by JAXB
 * straight from the fields.
 */
package com.mz.cloud.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "worldCupGuessingResponse")
public class WorldCupGuessingResponse {

    /**
     * 竞猜总人次
     */
    @XmlAttribute
    private Integer guessingCounts;
    /**
     * 剩余提交竞猜名额
     */
    @XmlAttribute
    private Integer overplusCounts;

    /**
     * Both counts are Integer, so either may be null; JAXB then omits that attribute, and a caller
     * unboxing it into an int gets a NullPointerException.
     */
    public Integer getGuessingCounts() {
        return guessingCounts;
    }

    public void setGuessingCounts(Integer guessingCounts) {
        this.guessingCounts = guessingCounts;
    }

    public Integer getOverplusCounts() {
        return overplusCounts;
    }

    public void setOverplusCounts(Integer overplusCounts) {
        this.overplusCounts = overplusCounts;
    }
}
