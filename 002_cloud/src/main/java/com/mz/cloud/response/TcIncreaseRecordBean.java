/*
 * JAXB-bound record of one helper's interest boost: who helped, shown by openId, nickname and
 * avatar, and the rate added with its description. All of these are attributes of
 * tcIncreaseRecordBean.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 加息助力记录
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "tcIncreaseRecordBean")
public class TcIncreaseRecordBean implements Serializable {

    private static final long serialVersionUID = -69463312792771666L;

    /**
     * 微信开放Id（未绑定微信时为用户Id）
     */
    @XmlAttribute
    private String openId;

    /**
     * 昵称
     */
    @XmlAttribute
    private String nickname;

    /**
     * 头像
     */
    @XmlAttribute
    private String headimgurl;

    /**
     * 加息利率
     */
    @XmlAttribute
    private String increaseRate;

    /**
     * 加息描述
     */
    @XmlAttribute
    private String description;

    /**
     * openId holds a WeChat openId or, per the field comment, a user id when no WeChat account is
     * bound, so the value alone does not tell which kind of id it is.
     */
    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * increaseRate is text, so totalling the boosts of several records means parsing each one
     * first.
     */
    public String getIncreaseRate() {
        return increaseRate;
    }

    public void setIncreaseRate(String increaseRate) {
        this.increaseRate = increaseRate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
