package com.mz.cloud.config;

/**
 *
 * 类描述： 新任务常量
 */
public class NoviceConstants {

    /**
     * Same constant names as NoviceYXConstants and RankConstants, with other meanings. Investment
     * is 4 here but 3 in those classes.
     */
    public static final int TOPIC_TASK_TYPE_1 = 1; //注册
    public static final int TOPIC_TASK_TYPE_2 = 2; //到账
    public static final int TOPIC_TASK_TYPE_3 = 3; //邀请1人
    public static final int TOPIC_TASK_TYPE_4 = 4; //投资
    public static final int TOPIC_TASK_TYPE_5 = 5; //实名
    public static final int TOPIC_TASK_TYPE_6 = 6; //特权验证
}
