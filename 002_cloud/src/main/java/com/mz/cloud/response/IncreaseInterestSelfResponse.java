/*
 * Wraps a single rate string for JAXB output as the one child element of an
 * increaseInterestSelfResponse root; the value passes through unchanged and is null when unset.
 */
package com.mz.cloud.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 加息投资返回
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "increaseInterestSelfResponse")
public class IncreaseInterestSelfResponse {
    /**
     * 当前加息利率
     */
    private String currentInterest;

    public String getCurrentInterest() {
        return currentInterest;
    }

    public void setCurrentInterest(String currentInterest) {
        this.currentInterest = currentInterest;
    }
}
