/*
 * Wraps a single percentage string for JAXB output as the child element of an
 * increaseInterestWXResponse root; the text passes through as set, with no parsing or formatting
 * here.
 */
package com.mz.cloud.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 加息发送微信模板
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "increaseInterestWXResponse")
public class IncreaseInterestWXResponse {
    /**
     *   加息百分比
     */
    private String  increaseRate;

    public String getIncreaseRate() {
        return increaseRate;
    }

    public void setIncreaseRate(String increaseRate) {
        this.increaseRate = increaseRate;
    }
}
