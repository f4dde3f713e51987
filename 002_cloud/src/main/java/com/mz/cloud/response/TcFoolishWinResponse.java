/*
 * Wraps a list of TcFoolishWinRecordBean items under a tcFoolishWinRecordList root element; the
 * list field has no annotation but is still bound, because field access maps every non-static,
 * non-transient field.
 */
package com.mz.cloud.response;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "tcFoolishWinRecordList")
public class TcFoolishWinResponse implements Serializable {

    private static final long serialVersionUID = 677484677038394006L;

    List<TcFoolishWinRecordBean> list;

    public List<TcFoolishWinRecordBean> getList() {
        return list;
    }

    public void setList(List<TcFoolishWinRecordBean> list) {
        this.list = list;
    }
}
