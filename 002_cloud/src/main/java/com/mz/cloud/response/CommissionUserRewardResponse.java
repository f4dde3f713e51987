/*
 * Reports a user's commission figures for JAXB. Two amounts are attributes on a
 * commissionUserRewardResponse root element, and two lists of TcCommissionBean are written as
 * repeated child elements. balanceList and totalList are filled separately, and no code here
 * derives one from the other.
 */
package com.mz.cloud.response;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlRootElement(name = "commissionUserRewardResponse")
public class CommissionUserRewardResponse implements Serializable {

    private static final long serialVersionUID = 2537950873360572651L;


    /**
     * 佣金余额(与是否过期无关，消费完会自动减扣)
     */
    @XmlAttribute
    private String totalBalance;

    /**
     * 可提现金额
     */
    @XmlAttribute
    private String totalAmount;

    /**
     * 佣金
     */
    @XmlElement
    private List<TcCommissionBean> balanceList;

    /**
     * 累计佣金（包含失效的）
     */
    @XmlElement
    private List<TcCommissionBean> totalList;

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    // Returns the live list, not a copy, and null if never set. totalBalance and totalAmount are
    // not computed from it, so summing entries and setting the totals are separate steps for
    // whoever fills this response.
    public List<TcCommissionBean> getBalanceList() {
        return balanceList;
    }

    public void setBalanceList(List<TcCommissionBean> balanceList) {
        this.balanceList = balanceList;
    }

    public List<TcCommissionBean> getTotalList() {
        return totalList;
    }

    public void setTotalList(List<TcCommissionBean> totalList) {
        this.totalList = totalList;
    }
}
