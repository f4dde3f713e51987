/*
 * Summarizes a user's commission task status as five XML attributes on a
 * commissionTaskStatusResponse root element: a friend count, pending and total commission amounts,
 * an invitation code and a count of invitee investment records. Amounts are kept as text and
 * counts as nullable Integers, so any unset value is omitted from the output.
 */
package com.mz.cloud.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "commissionTaskStatusResponse")
public class CommissionTaskStatusResponse {

    /**
     * 好友人数
     */
    @XmlAttribute
    private Integer friendCount;

    /**
     * 待发放佣金金额
     */
    @XmlAttribute
    private String pendingAmount;
    /**
     * 累计佣金
     */
    @XmlAttribute
    private String totalAmount;

    /**
     * 邀请码
     * */
    @XmlAttribute
    private String invitationCode;

    /**
     * 被邀请人未发佣完投资记录数
     * */
    @XmlAttribute
    private Integer passbookCount;


    /**
     * Returns null rather than 0 when the count was never set.
     */
    public Integer getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(Integer friendCount) {
        this.friendCount = friendCount;
    }

    /**
     * The two amount fields are independent strings; any relation between the pending amount and
     * the total is not enforced here and depends on whoever fills this response.
     */
    public String getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(String pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public Integer getPassbookCount() {
        return passbookCount;
    }

    public void setPassbookCount(Integer passbookCount) {
        this.passbookCount = passbookCount;
    }
}
