/*
 * Wraps one string as the data attribute of a qrCodeResponse XML element; JAXB binds the field
 * directly and omits the attribute while data is null.
 */
package com.mz.cloud.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "qrCodeResponse")
public class QrCodeResponse {

    @XmlAttribute
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
