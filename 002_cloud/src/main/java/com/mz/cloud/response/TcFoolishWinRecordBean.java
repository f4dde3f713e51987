/*
 * JAXB-bound lottery win record holding the prize name and the time it was won. The XML root
 * element is tcFoolishWinRecord, without the Bean suffix of the class name, so clients read that
 * name rather than one derived from the class.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 抽奖中奖记录
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "tcFoolishWinRecord")
public class TcFoolishWinRecordBean implements Serializable {

    private static final long serialVersionUID = 4315780634667669412L;

    /**
     * 奖品名称
     */
    @XmlAttribute
    private String name;

    /**
     * 中奖时间
     */
    @XmlAttribute
    private String createTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
