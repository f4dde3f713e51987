package com.mz.cloud.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
* 首投悬浮球
*/
@Getter
@Setter
public class FirstCastSuspensionResponse implements Serializable {

    private static final long serialVersionUID = 87619487462780938L;

    /**
     * 是否显示悬浮球
     */
    private Boolean isExhibition;

    public Boolean getIsExhibition() {
        return isExhibition;
    }

    public void setIsExhibition(Boolean isExhibition) {
        this.isExhibition = isExhibition;
    }
}
