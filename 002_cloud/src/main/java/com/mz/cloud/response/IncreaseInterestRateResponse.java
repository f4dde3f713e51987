/*
 * Gathers one user's state in an interest-raising activity for JAXB output under an
 * increaseInterestRateResponse root element, with every field written as a child element. Scalar
 * fields describe the current user and the running counts, and recordList holds
 * TcIncreaseRecordBean entries for friend records. Counts, rates and the list are stored
 * independently, so nothing here keeps increasePersonCount, joinCount or the list size in step.
 */
package com.mz.cloud.response;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *  加息活动
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "increaseInterestRateResponse")
public class IncreaseInterestRateResponse {
    /**
     * 当前用户头像
     */
    private  String userImg;
    /**
     * 当前加息利率
     */
    private  String currentInterest;
    /**
     * 已加息人数
     */
    private  Integer increasePersonCount;

    /**
     * 当前总人数
     */
    private  Integer totalPersonCount;

    /**
     * 邀请码
     */
    private  String invitationCode;

    /**
     * 是否领取加息券-0:已申请未领取，1:已申请已领取，2:未申请未领取
     */
    private  Integer isReceive;
    /**
     * 当前人微信id
     */
    private  String openId;
    /**
     * 当前人利率
     */
    private Integer selfRate;


    private String userId;

    /**
     * 有多少好友参与
     */
    private Integer joinCount;

    /**
     * 好友加息记录
     */
    private List<TcIncreaseRecordBean> recordList;


    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    /**
     * Returned exactly as set; no formatting or percent sign is added here.
     */
    public String getCurrentInterest() {
        return currentInterest;
    }

    public void setCurrentInterest(String currentInterest) {
        this.currentInterest = currentInterest;
    }

    public Integer getIncreasePersonCount() {
        return increasePersonCount;
    }

    public void setIncreasePersonCount(Integer increasePersonCount) {
        this.increasePersonCount = increasePersonCount;
    }

    public Integer getTotalPersonCount() {
        return totalPersonCount;
    }

    public void setTotalPersonCount(Integer totalPersonCount) {
        this.totalPersonCount = totalPersonCount;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    /**
     * Returns the coded Integer as stored, using the 0, 1 and 2 listed on the field; null when
     * unset, and other numbers are not rejected.
     */
    public Integer getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(Integer isReceive) {
        this.isReceive = isReceive;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * selfRate is an Integer while currentInterest is text, so the two rates are held in different
     * forms and this class converts neither.
     */
    public Integer getSelfRate() {
        return selfRate;
    }

    public void setSelfRate(Integer selfRate) {
        this.selfRate = selfRate;
    }

    /**
     * Hands back the stored list, not a copy, and null if never set, which JAXB writes as no
     * recordList elements.
     */
    public List<TcIncreaseRecordBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<TcIncreaseRecordBean> recordList) {
        this.recordList = recordList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(Integer joinCount) {
        this.joinCount = joinCount;
    }
}
