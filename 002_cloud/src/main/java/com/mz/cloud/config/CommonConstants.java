/*
 * Shared integer codes used across features. The TOPIC_ID values name topics and tables. The task
 * status values report whether a task was just completed. The increase interest types list the
 * events that trigger extra interest. Because every field is a static final int, the Java compiler
 * copies its value into each class that uses it. Changing a number therefore needs those classes
 * rebuilt too. The sets overlap numerically, so the field a value is compared to decides its
 * meaning.
 */
package com.mz.cloud.config;

/**
 * 
 * 类描述： 常量
 */
public class CommonConstants {

    /**
     * Topic ids run upward, but the sequence is not continuous: no constant exists for 22 or 31.
     * Code that loops or indexes by id must not assume every number in the range is defined.
     */
    public static final int TOPIC_ID_1 = 1; //系统1.0版本
    public static final int TOPIC_ID_2 = 2; //系统2.0版本 +广告位
    public static final int TOPIC_ID_3 = 3; //春节活动
    public static final int TOPIC_ID_4 = 4; //推广
    public static final int TOPIC_ID_5 = 5; //暑期活动2017
    public static final int TOPIC_ID_6 = 6; //新手豪礼
    public static final int TOPIC_ID_7 = 7; //贷贷乐 @ TOPICID
    public static final int TOPIC_ID_8 = 8; //贷贷乐-推广 @ DDLSTATISTICS
    public static final int TOPIC_ID_9 = 9; //新手理财师
    public static final int TOPIC_ID_10 = 10; //微信企业人员验证performance_auth_category
    public static final int TOPIC_ID_11 = 11; //贷贷乐流水导入PERFORMANCE_DDL_FLOW
    public static final int TOPIC_ID_12 = 12; //新手流水导入PERFORMANCE_NOVICE_FLOW
    public static final int TOPIC_ID_13 = 13; //新手流水
    public static final int TOPIC_ID_14 = 14; //自助投资活动
    public static final int TOPIC_ID_15 = 15; //理财顾问/等级
    public static final int TOPIC_ID_16 = 16; //特权
    public static final int TOPIC_ID_17 = 17; //自定义标签
    public static final int TOPIC_ID_18 = 18; //自定义标签投资记录关联表
    public static final int TOPIC_ID_19 = 19; //自定义标签转盘抽奖配置
    public static final int TOPIC_ID_20 = 20; //自定义标签转盘抽奖记录
    public static final int TOPIC_ID_21 = 21; //红包
    /**
     * Ids 23 and 24 carry the same label, so the number, not the label, tells them apart.
     */
    public static final int TOPIC_ID_23 = 23; //额外加息表
    public static final int TOPIC_ID_24 = 24; //额外加息表
    public static final int TOPIC_ID_25 = 25; //服务后台，流程步骤
    public static final int TOPIC_ID_26 = 26; //服务后台，操作
    public static final int TOPIC_ID_27 = 27; //服务后台，流程
    public static final int TOPIC_ID_28 = 28; //服务后台，起贱流程关系
    public static final int TOPIC_ID_29 = 29; //服务后台，工单
    public static final int TOPIC_ID_30 = 30; //服务后台，处理人
    public static final int TOPIC_ID_32 = 32; //服务后台，表单明细
    public static final int TOPIC_ID_33 = 33; //服务后台，起贱流程关系
    public static final int TOPIC_ID_34 = 34; //服务后台，评分
    public static final int TOPIC_ID_35 = 35; //年终总结
    public static final int TOPIC_ID_36 = 36; //年终总结 子表
    public static final int TOPIC_ID_37 = 37; //激活码
    public static final int TOPIC_ID_38 = 38; //活动领取
    public static final int TOPIC_ID_39 = 39; //活动任务
    public static final int TOPIC_ID_40 = 40; //活动任务详情
    public static final int TOPIC_ID_41 = 41; //竞猜活动
    public static final int TOPIC_ID_42 = 42; //签到基础规则表
    public static final int TOPIC_ID_43 = 43; //签到拓展规则奖励表
    public static final int TOPIC_ID_44 = 44; //签到拓展规则用户领取进度表
    public static final int TOPIC_ID_45 = 45; //用户签到记录表

    //任务完成状态(-1.已完成过,0.第一次完成,1.已完成过)
    public static final int TOPIC_TASK_STATUS_N1 = -1;
    /**
     * With -1, 0, 1 and 2 available, a caller checks the returned status against these exact
     * values; 0 marks the first completion.
     */
    public static final int TOPIC_TASK_STATUS_0 = 0;
    public static final int TOPIC_TASK_STATUS_1 = 1;
    public static final int TOPIC_TASK_STATUS_2 = 2;

    /**
     * 类型(1.投资,2.首次实名,3.推荐投资,4.升级/到达,5.升级/跨级,6.达到/等级,7.分享,8.邀请生效,9.首次登陆)
     */
    public static final int TOPIC_INCREASE_INTEREST_TYPE_1 = 1;
    /**
     * Each constant from here on takes the next entry of the type list above, in order, so 2 is
     * first real-name verification and 9 is first login.
     */
    public static final int TOPIC_INCREASE_INTEREST_TYPE_2 = 2;
    public static final int TOPIC_INCREASE_INTEREST_TYPE_3 = 3;
    public static final int TOPIC_INCREASE_INTEREST_TYPE_4 = 4;
    public static final int TOPIC_INCREASE_INTEREST_TYPE_5 = 5;
    public static final int TOPIC_INCREASE_INTEREST_TYPE_6 = 6;
    public static final int TOPIC_INCREASE_INTEREST_TYPE_7 = 7;
    public static final int TOPIC_INCREASE_INTEREST_TYPE_8 = 8;
    public static final int TOPIC_INCREASE_INTEREST_TYPE_9 = 9;


}
