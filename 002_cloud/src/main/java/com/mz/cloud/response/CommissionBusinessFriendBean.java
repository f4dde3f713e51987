/*
 * JAXB-bound row describing one referred friend in the referral activity: who the friend is,
 * whether they have invested and what they have earned for the referrer. Field access maps every
 * field straight to an attribute of the commissionBusinessFriendBean element, so renaming a field
 * renames its attribute.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 和同学一起返豪车
 * 投资好友（优质商学员）信息
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "commissionBusinessFriendBean")
public class CommissionBusinessFriendBean implements Serializable {

    private static final long serialVersionUID = -4856537635080038127L;

    /**
     * 好友用户Id
     */
    @XmlAttribute
    private String investorId;

    /**
     * 手机号（掩码）
     */
    @XmlAttribute
    private String mobile;

    /**
     * 姓名
     */
    @XmlAttribute
    private String realname;

    /**
     * 头像
     */
    @XmlAttribute
    private String userImg;

    /**
     * 是否已投资
     */
    @XmlAttribute
    private String status;

    /**
     * 累计为推荐人带来的收益
     */
    @XmlAttribute
    private double totalBenefit;

    public String getInvestorId() {
        return investorId;
    }

    public void setInvestorId(String investorId) {
        this.investorId = investorId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    /**
     * status is a free String, so this class does not restrict which values mark a friend as
     * having invested.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * totalBenefit is a primitive double, so it starts at 0.0 and is always written, even for a
     * friend who has brought in nothing.
     */
    public double getTotalBenefit() {
        return totalBenefit;
    }

    public void setTotalBenefit(double totalBenefit) {
        this.totalBenefit = totalBenefit;
    }
}
