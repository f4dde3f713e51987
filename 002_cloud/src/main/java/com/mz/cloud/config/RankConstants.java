package com.mz.cloud.config;

/**
 * 类描述： 排行常量
 */
public class RankConstants {

    /**
     * 2 is a completion state, and 5 stands for all types. Neither names a single task.
     */
    public static final int TOPIC_TASK_TYPE_1 = 1; //注册
    public static final int TOPIC_TASK_TYPE_2 = 2; //已完成
    public static final int TOPIC_TASK_TYPE_3 = 3; //投资
    public static final int TOPIC_TASK_TYPE_4 = 4; //邀请
    public static final int TOPIC_TASK_TYPE_5 = 5; //全部
    public static final int TOPIC_TASK_TYPE_6 = 6; //发布通告
}
