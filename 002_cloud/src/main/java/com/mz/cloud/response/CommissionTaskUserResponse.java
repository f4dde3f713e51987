/*
 * Describes a user's invited friends for JAXB output under a commissionTaskUserResponse root
 * element. The two counts, a name and an image reference are XML attributes, while
 * businessFriendList is written as repeated child elements, one per CommissionBusinessFriendBean.
 * businessFriendCount is a separate field, so nothing keeps it equal to the list's size.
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
* 我的好友 我的商学院生信息
*/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "commissionTaskUserResponse")
public class CommissionTaskUserResponse implements Serializable {
    private static final long serialVersionUID = 4000204304642443356L;
    /**
     * 邀请好友人数
     */
    @XmlAttribute
    private Integer friendCount;

    /**
     * 优质商学员 user_img 头像 realname 姓名
     */
    @XmlAttribute
    private String realname;

    /**
     * Has no comment of its own; the comment on realname above covers this field as the image of
     * the same person.
     */
    @XmlAttribute
    private String userImg;
    /**
     * 优质商学员人数
     */
    @XmlAttribute
    private Integer businessFriendCount;

    /**
     * 优质商学员列表
     */
    @XmlElement
    private List<CommissionBusinessFriendBean> businessFriendList;

    public Integer getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(Integer friendCount) {
        this.friendCount = friendCount;
    }

    public Integer getBusinessFriendCount() {
        return businessFriendCount;
    }

    public void setBusinessFriendCount(Integer businessFriendCount) {
        this.businessFriendCount = businessFriendCount;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this response; null
     * when never set, which JAXB writes as no elements at all.
     */
    public List<CommissionBusinessFriendBean> getBusinessFriendList() {
        return businessFriendList;
    }

    /**
     * Keeps the caller's list reference, so later edits by the caller change what gets serialized.
     */
    public void setBusinessFriendList(List<CommissionBusinessFriendBean> businessFriendList) {
        this.businessFriendList = businessFriendList;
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
}
