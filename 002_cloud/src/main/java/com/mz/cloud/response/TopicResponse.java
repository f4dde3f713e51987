/*
 * JAXB-bound claim window of an activity topic: start, end and current time, each a millisecond
 * timestamp held as a String and written as an attribute of topicResponse.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 活动主题可领取时间
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "topicResponse")
public class TopicResponse implements Serializable {

    private static final long serialVersionUID = 8304112330238944744L;

    /**
     * 开始时间（毫秒）
     */
    @XmlAttribute
    private String startTime;

    /**
     * 结束时间（毫秒）
     */
    @XmlAttribute
    private String endTime;

    /**
     * 当前时间（毫秒）
     */
    @XmlAttribute
    private String currentTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Sending currentTime with the window lets a client compare the window against the server's
     * clock rather than its own. For example, with start 1000, end 5000 and current 3000, the
     * current time lies inside the window.
     */
    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
}
