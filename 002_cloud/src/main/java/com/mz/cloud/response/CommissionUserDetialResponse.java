/*
 * Response for one referred friend's details, bound to XML by JAXB through field access. The
 * scalar fields become attributes of the commissionUserDetialResponse root element, and each
 * commission record becomes a repeated list element. Time and amount arrive as preformatted
 * strings.
 */
package com.mz.cloud.response;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
* 和同学一起返豪车
* 推荐好友详情
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "commissionUserDetialResponse")
public class CommissionUserDetialResponse implements Serializable {

    private static final long serialVersionUID = -6997853629249268530L;

    /**
     * 手机号（掩码）
     */
    @XmlAttribute
    private String mobile;

    /**
     * 真实姓名
     */
    @XmlAttribute
    private String realname;

    /**
     * 用户头像
     */
    @XmlAttribute
    private String userImg;

    /**
     * 注册时间
     */
    @XmlAttribute
    private String createTime;

    /**
     * 累计赚取的奖励
     */
    @XmlAttribute
    private String totalAmount;

    /**
     * 提成记录
     */
    @XmlElement
    private List<TcCommissionBean> list;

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

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Takes already formatted text. No date parsing happens here.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Takes preformatted text. No numeric check or rounding happens here.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the held list itself, so callers can add records through it. A null list produces no
     * list elements when marshalled.
     */
    public List<TcCommissionBean> getList() {
        return list;
    }

    public void setList(List<TcCommissionBean> list) {
        this.list = list;
    }
}
