/*
 * Defines two separate integer code sets: commission progress status (-1 to 2) and reward receive
 * status (0 to 2). The same number means different things in each set, so compare a value only
 * against constants of its own set.
 */
package com.mz.cloud.config;

/**
 * 
 * 类描述： 投资顾问常量
 */
public class CommissionConstants {

    public static final int TOPIC_COMMISSION_STATUS_N1 = -1;
    public static final int TOPIC_COMMISSION_STATUS_0 = 0;//未完成
    public static final int TOPIC_COMMISSION_STATUS_1 = 1;//已完成
    public static final int TOPIC_COMMISSION_STATUS_2 = 2;//待奖励
    public static final int TOPIC_RECEIVE_STATUS_0 = 0;//未领取
    public static final int TOPIC_RECEIVE_STATUS_1 = 1;//已领取
    public static final int TOPIC_RECEIVE_STATUS_2 = 2;//已过期
}
