/*
 * Returns four counters as attributes of a worldCupCountsResponse element; JAXB reads the fields
 * directly, and the setters only store whatever the caller computed.
 */
package com.mz.cloud.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "worldCupCountsResponse")
public class WorldCupCountsResponse {

    /**
     * Primitive ints default to 0 and cannot be null, so all four attributes are always written,
     * and a counter that was never set appears as 0 rather than being left out.
     */
    @XmlAttribute
    private int totalCount;
    @XmlAttribute
    private int guessingCount;
    @XmlAttribute
    private int inviteCount;
    @XmlAttribute
    private int investCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getGuessingCount() {
        return guessingCount;
    }

    public void setGuessingCount(int guessingCount) {
        this.guessingCount = guessingCount;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public int getInvestCount() {
        return investCount;
    }

    public void setInvestCount(int investCount) {
        this.investCount = investCount;
    }
}
