/*
 * Holds a balance summary split into four validity buckets, each written as an XML attribute of
 * riceGlueBallResponse, and is Serializable so the same object can also pass through Java
 * serialization.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 粽票余额统计
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "riceGlueBallResponse")
public class RiceGlueBallResponse implements Serializable{

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits;
     * changing it makes older serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = -9179984165382433942L;
    /**
     * 有效30天;
     */
    @XmlAttribute
    private String amount30;
    /**
     * 有效60天;
     */
    @XmlAttribute
    private String amount60;

    /**
     * 有效90天
     */
    @XmlAttribute
    private String amount90;

    /**
     * 有效180天
     */
    @XmlAttribute
    private String amount180;

    /**
     * All four amounts are plain strings, so formatting and any arithmetic happen in the code that
     * fills them, and the XML carries the text unchanged.
     */
    public String getAmount30() {
        return amount30;
    }

    public void setAmount30(String amount30) {
        this.amount30 = amount30;
    }

    public String getAmount60() {
        return amount60;
    }

    public void setAmount60(String amount60) {
        this.amount60 = amount60;
    }

    public String getAmount90() {
        return amount90;
    }

    public void setAmount90(String amount90) {
        this.amount90 = amount90;
    }

    public String getAmount180() {
        return amount180;
    }

    public void setAmount180(String amount180) {
        this.amount180 = amount180;
    }
}
