/*
 * JAXB-bound commission record for the referral activity: a label, the referred person's name and
 * masked mobile, the commission amount, when it was made and its status. The amount is a Double
 * and the status an Integer, so, like the strings, either is omitted from the tcCommissionBean
 * element when null.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
* 和同学一起返豪车
* 提成记录
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "tcCommissionBean")
public class TcCommissionBean implements Serializable {

    private static final long serialVersionUID = 6073210845010279131L;

    /**
     * 名称
     */
    @XmlAttribute
    private String name;

    /**
     * 被推荐人姓名
     */
    @XmlAttribute
    private String realname;

    /**
     * 被推荐人手机号（掩码）
     */
    @XmlAttribute
    private String mobile;

    /**
     * 提成金额
     */
    @XmlAttribute
    private Double amount;

    /**
     * 提成时间
     */
    @XmlAttribute
    private String time;

    /**
     * 提成状态
     */
    @XmlAttribute
    private Integer commissionStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * amount is a binary Double, so sums of several commissions can pick up rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * commissionStatus is a bare Integer, and this class defines no meaning for its values.
     */
    public Integer getCommissionStatus() {
        return commissionStatus;
    }

    public void setCommissionStatus(Integer commissionStatus) {
        this.commissionStatus = commissionStatus;
    }
}
