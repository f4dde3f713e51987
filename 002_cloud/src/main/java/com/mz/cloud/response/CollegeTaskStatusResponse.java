/*
 * Holds six completion flags for an activity's tasks, bound by JAXB to a collegeTaskStatusResponse
 * root element with each field as a child element. The flags are primitive booleans, so a fresh
 * instance reports every task as not done, while the accessors box and unbox them as Boolean.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
* 和同学一起返豪车 - 活动任务状态
*/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "collegeTaskStatusResponse")
public class CollegeTaskStatusResponse implements Serializable {
    private static final long serialVersionUID = 5400747786362397742L;
    /**
     * 注册
     */
    private  boolean register;
    /**
     * 绑卡
     */
    private boolean bindCard;
    /**
     * 新手产品
     */
    private boolean noviceProduct;
    /**
     * 专享券
     */
    private boolean coupons;
    /**
     * 加息券
     */
    private boolean addInterest;
    /**
     * 邀请码
     */
    private boolean invitation;

    /**
     * Never returns null, since it boxes the primitive field; false covers both "not done" and
     * "never set".
     */
    public Boolean getRegister() {
        return register;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException instead of storing an unknown state.
     */
    public void setRegister(Boolean register) {
        this.register = register;
    }

    public Boolean getBindCard() {
        return bindCard;
    }

    public void setBindCard(Boolean bindCard) {
        this.bindCard = bindCard;
    }

    public Boolean getNoviceProduct() {
        return noviceProduct;
    }

    public void setNoviceProduct(Boolean noviceProduct) {
        this.noviceProduct = noviceProduct;
    }

    public Boolean getCoupons() {
        return coupons;
    }

    public void setCoupons(Boolean coupons) {
        this.coupons = coupons;
    }

    public Boolean getAddInterest() {
        return addInterest;
    }

    public void setAddInterest(Boolean addInterest) {
        this.addInterest = addInterest;
    }

    public Boolean getInvitation() {
        return invitation;
    }

    public void setInvitation(Boolean invitation) {
        this.invitation = invitation;
    }
}
