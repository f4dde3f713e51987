/*
 * Fixed Chinese titles for private notices to a user: coupon sent, withdrawal succeeded,
 * withdrawal application succeeded, investment succeeded and recharge succeeded.
 */
package com.mz.cloud.config;

public class InfoConstants {
    public static final String PRIVATE_INFO_TITLE_PASSSEND = "优惠券发送";
    public static final String PRIVATE_INFO_TITLE_CASH_SUCCESS = "提现成功";
    public static final String PRIVATE_INFO_TITLE_CASH_APLY_SUCCESS = "提现申请成功";
    public static final String PRIVATE_INFO_TITLE_INVEST_SUCCESS = "投资成功";
    public static final String PRIVATE_INFO_TITLE_RECHAREGE_SUCCESS = "充值成功";


}
