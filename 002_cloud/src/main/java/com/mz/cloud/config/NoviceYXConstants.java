package com.mz.cloud.config;

/**
 *
 * 类描述： 新任务常量
 */
public class NoviceYXConstants {

    /**
     * Here 3 means investment, while NoviceConstants uses 4 for it. Import the class that matches
     * the task list.
     */
    public static final int TOPIC_TASK_TYPE_1 = 1; //下载app
    public static final int TOPIC_TASK_TYPE_2 = 2; //启动app
    public static final int TOPIC_TASK_TYPE_3 = 3; //投资
}
