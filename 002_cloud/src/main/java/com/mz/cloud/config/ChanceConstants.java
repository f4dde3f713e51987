/*
 * Integer codes for two unrelated sets: the ways a chance is earned, and the gold reward types.
 * Both sets reuse the values 1 to 3, so a code only has meaning next to its own set.
 */
package com.mz.cloud.config;

/**
 * 
 * 类描述： 抽奖次数常量
 */
public class ChanceConstants {

    public static final int TOPIC_CHANCE_TYPE_1 = 1;//手机认证
    public static final int TOPIC_CHANCE_TYPE_2 = 2;//第一次持有
    public static final int TOPIC_CHANCE_TYPE_3 = 3;//充值

    //金币类型(1.注册送，2.签到，3.投资，4.推荐好友奖励)
    public static final int TOPIC_GOLD_TYPE_1 = 1;
    public static final int TOPIC_GOLD_TYPE_2 = 2;
    public static final int TOPIC_GOLD_TYPE_3 = 3;
    public static final int TOPIC_GOLD_TYPE_4 = 4;
}
