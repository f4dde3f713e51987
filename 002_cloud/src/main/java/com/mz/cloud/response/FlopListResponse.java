/*
 * Bundles a list of FlopResponse entries with a per-round reward count into a JAXB response rooted
 * at FlopListResponse, each field written as a child element.
 */
package com.mz.cloud.response;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
* 砸金蛋前列表
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "FlopListResponse")
public class FlopListResponse implements Serializable {
    private static final long serialVersionUID = 3067441796400420530L;

    /**
     * 砸蛋列表
     */
    private List<FlopResponse> list;

    /**
     * 每轮奖品个数
     */
    private Integer rewardSize;


    public List<FlopResponse> getList() {
        return list;
    }

    public void setList(List<FlopResponse> list) {
        this.list = list;
    }

    /**
     * Kept separate from the list, so its value need not match list.size(); null when unset.
     */
    public Integer getRewardSize() {
        return rewardSize;
    }

    public void setRewardSize(Integer rewardSize) {
        this.rewardSize = rewardSize;
    }
}
