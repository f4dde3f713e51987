/*
 * JAXB-bound operation result holding one String, success, written as an attribute of the
 * successResponse element. Because it is a String rather than a boolean, whatever text a caller
 * sets is passed through unchanged, and null leaves it out.
 */
package com.mz.cloud.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 操作结果
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "successResponse")
public class SuccessResponse implements Serializable {

    private static final long serialVersionUID = 2530133117428278052L;

    /**
     * 结果
     */
    @XmlAttribute
    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
