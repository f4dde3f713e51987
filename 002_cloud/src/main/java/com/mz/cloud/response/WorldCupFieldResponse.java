/*
 * Describes one match for a response: two teams, each with an id, name, badge, odds, score and the
 * current user's guessing count, plus a start time and a numeric status. JAXB with field access
 * writes each non-null field as an attribute of a worldCupFieldResponse element. The accessors
 * only copy values in and out, so nothing here checks that team1, name1, badge1, odds1, score1 and
 * guessing1 describe the same side.
 */
package com.mz.cloud.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * All numeric fields are boxed Integer, so a field left unset stays null and JAXB leaves that
 * attribute out rather than writing 0; odds and startTime are plain strings, so their format is
 * whatever the caller stored.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "worldCupFieldResponse")
public class WorldCupFieldResponse {

    /**
     * 比赛场次Id
     */
    @XmlAttribute
    private String id;
    /**
     * 球队1 Id
     */
    @XmlAttribute
    private Integer team1;
    /**
     * 球队2 Id
     */
    @XmlAttribute
    private Integer team2;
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
     * 球队1队徽
     */
    @XmlAttribute
    private String badge1;
    /**
     * 球队2队徽
     */
    @XmlAttribute
    private String badge2;
    /**
     * 球队1赔率
     */
    @XmlAttribute
    private String odds1;
    /**
     * 球队2赔率
     */
    @XmlAttribute
    private String odds2;
    /**
     * 球队1得分
     */
    @XmlAttribute
    private Integer score1;
    /**
     * 球队2得分
     */
    @XmlAttribute
    private Integer score2;
    /**
     * 比赛开始时间
     */
    @XmlAttribute
    private String startTime;
    /**
     * 比赛状态 1未开始，2进行中，3已结束
     */
    @XmlAttribute
    private Integer status;
    /**
     * 当前用户支持球队1的世界杯数量
     */
    @XmlAttribute
    private Integer guessing1;
    /**
     * 当前用户支持球队2的世界杯数量
     */
    @XmlAttribute
    private Integer guessing2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getTeam1() {
        return team1;
    }

    public void setTeam1(Integer team1) {
        this.team1 = team1;
    }

    public Integer getTeam2() {
        return team2;
    }

    public void setTeam2(Integer team2) {
        this.team2 = team2;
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

    public String getBadge1() {
        return badge1;
    }

    public void setBadge1(String badge1) {
        this.badge1 = badge1;
    }

    public String getBadge2() {
        return badge2;
    }

    public void setBadge2(String badge2) {
        this.badge2 = badge2;
    }

    public String getOdds1() {
        return odds1;
    }

    public void setOdds1(String odds1) {
        this.odds1 = odds1;
    }

    public String getOdds2() {
        return odds2;
    }

    public void setOdds2(String odds2) {
        this.odds2 = odds2;
    }

    /**
     * Null until set, so a match without scores can leave both attributes out of the XML instead
     * of showing 0:0.
     */
    public Integer getScore1() {
        return score1;
    }

    public void setScore1(Integer score1) {
        this.score1 = score1;
    }

    public Integer getScore2() {
        return score2;
    }

    public void setScore2(Integer score2) {
        this.score2 = score2;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returned as stored; nothing here limits it to the values 1, 2 or 3 listed on the field.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getGuessing1() {
        return guessing1;
    }

    public void setGuessing1(Integer guessing1) {
        this.guessing1 = guessing1;
    }

    public Integer getGuessing2() {
        return guessing2;
    }

    public void setGuessing2(Integer guessing2) {
        this.guessing2 = guessing2;
    }
}
