/*
 * Wraps a list of InvitationPassbookBean items for JAXB output, each item becoming a repeated list
 * child element under an invitationPassbookResponse root.
 */
package com.mz.cloud.response;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
* 灰度首页列表
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "invitationPassbookResponse")
public class InvitationPassbookResponse implements Serializable {
    private static final long serialVersionUID = 290378623394843549L;

    /**
     * 产品任务
     */
    private List<InvitationPassbookBean> list;

    /**
     * Returns the stored list itself, or null when unset.
     */
    public List<InvitationPassbookBean> getList() {
        return list;
    }

    public void setList(List<InvitationPassbookBean> list) {
        this.list = list;
    }
}
