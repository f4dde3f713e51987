/*
 * Adds one Boolean to whatever BaseEntity provides, with Lombok generating getIsExhibition and
 * setIsExhibition; an unset value stays null.
 */
package com.mz.cloud.response;

import com.mz.cloud.entity.BaseEntity;

import lombok.Getter;
import lombok.Setter;

/**
* 首投悬浮球
*/
@Getter
@Setter
public class FirstCastSuspensionResponse extends BaseEntity {

    private static final long serialVersionUID = 87619487462780938L;

    /**
     * 是否显示悬浮球
     */
    private Boolean isExhibition;
}
