/*
 * Describes one guessing record of the current user for a response: the two team names of the
 * match, the name of the supported team, the amount put in and the amount won, the match start
 * date and a status code. JAXB with field access writes each non-null field as an attribute of a
 * worldCupMyGuessingResponse element.
 */
package com.mz.cloud.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The supported team is kept by name, not by id, so telling which side it is means comparing name
 * with name1 and name2; counts and rewardCount are boxed and stay null, and so absent from the
 * XML, until set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "worldCupMyGuessingResponse")
public class WorldCupMyGuessingResponse {

    /**
     * 竞猜记录Id
     */
    @XmlAttribute
    private String id;
    /**
     * 球队1名称
     */
    @XmlAttribute
    private String name1;
    /**
     * 球队2名称
     */
    @XmlAttribute
    private String name2;
    /**
     * 支持的球队名称
     */
    @XmlAttribute
    private String name;
    /**
     * 投入的世界杯数量
     */
    @XmlAttribute
    private Integer counts;
    /**
     * 赢得的世界杯数量
     */
    @XmlAttribute
    private Integer rewardCount;
    /**
     * 比赛开始日期
     */
    @XmlAttribute
    private String startTime;
    /**
     * 竞猜状态
     */
    @XmlAttribute
    private Integer status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCounts() {
        return counts;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public Integer getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(Integer rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
