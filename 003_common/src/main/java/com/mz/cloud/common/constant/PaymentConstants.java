/*
 * Holds payment-channel codes and request field values as constants. Every value is a String,
 * including the numeric-looking channel codes and the validity period, so they compare with equals
 * rather than as numbers.
 */
package com.mz.cloud.common.constant;

/**
 * 支付常量
 */
public class PaymentConstants {

    /**
     * 支付通道  易宝：001   快金通：002汇付:00 3
     */
    public static final String PAY_CHANNEL_API_001 = "001";
    /**
     * Channel codes are zero-padded three-character strings.
     */
    public static final String PAY_CHANNEL_API_002 = "002";
    public static final String PAY_CHANNEL_API_003 = "003";

    /**
     * 证件类型
     */
    public static final String KJT_ID_TYPE_1 = "1";
    public static final String KJT_ID_TYPE_2 = "2";

    /**
     * 标识类型
     */
    public static final String YB_IDENTITY_TYPE = "USER_ID";

    /**
     * 证件类型
     */
    public static final String YB_IDCARD_TYPE = "ID";

    /**
     * 通知短信类型
     */
    public static final String YB_ADVICESMS_TYPE_MESSAGE = "MESSAGE";
    public static final String YB_ADVICESMS_TYPE_VOICE = "VOICE";

    /**
     * 验证码有效期60秒
     */
    public static final String YB_AVALIABLE_TIME = "60";

}
