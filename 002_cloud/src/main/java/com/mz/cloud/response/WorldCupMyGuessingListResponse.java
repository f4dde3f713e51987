/*
 * Wraps a list of WorldCupMyGuessingResponse entries; the root element is named
 * worldCupGuessingListResponse rather than after the class, so clients must expect that element
 * name.
 */
package com.mz.cloud.response;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "worldCupGuessingListResponse")
public class WorldCupMyGuessingListResponse {

    /**
     * Each entry becomes its own list element.
     */
    @XmlElement
    private List<WorldCupMyGuessingResponse> list;

    public List<WorldCupMyGuessingResponse> getList() {
        return list;
    }

    public void setList(List<WorldCupMyGuessingResponse> list) {
        this.list = list;
    }
}
