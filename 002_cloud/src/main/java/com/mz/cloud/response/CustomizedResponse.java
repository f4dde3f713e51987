/*
 * Carries a coupon offer's rate and minimum investment as text, its term as an Integer and a
 * claimed flag, all written as XML attributes on a customizedResponse root element; unset values
 * are omitted.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
* 授权产生随机加息券
*/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "customizedResponse")
public class CustomizedResponse implements Serializable {
	private static final long serialVersionUID = 3244230500016697104L;
    /**
     * 新加息券百分比
     */
    @XmlAttribute
    private String amount;

    /**
     * 最低投资金额
     */
    @XmlAttribute
    private String money;

    /**
     * 期限
     */
    @XmlAttribute
    private Integer productLimit;

    /**
     * 是否领取过加息券
     */
    @XmlAttribute
    private Boolean isReceive;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public Integer getProductLimit() {
        return productLimit;
    }

    public void setProductLimit(Integer productLimit) {
        this.productLimit = productLimit;
    }

    /**
     * Named getIsReceive, so bean tools see a property called isReceive, while JAXB uses the field
     * directly under field access. Returns null, not false, when unset.
     */
    public Boolean getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(Boolean isReceive) {
        this.isReceive = isReceive;
    }
}
