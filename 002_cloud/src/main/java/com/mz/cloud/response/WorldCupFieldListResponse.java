/*
 * Pairs a date string attribute with a list of WorldCupFieldResponse entries written as child
 * elements of worldCupFieldListResponse.
 */
package com.mz.cloud.response;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "worldCupFieldListResponse")
public class WorldCupFieldListResponse {

    @XmlAttribute
    private String currentDate;
    @XmlElement
    private List<WorldCupFieldResponse> list;

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public List<WorldCupFieldResponse> getList() {
        return list;
    }

    public void setList(List<WorldCupFieldResponse> list) {
        this.list = list;
    }
}
