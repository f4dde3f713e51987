package com.mz.cloud.common.constant;

/**
 * 通信框架系统参数，值有通信框架控制规范及接入方请求定义生成，与系统应用无关。
 */
public class SystemParameterNames {

    /**
     * Session ID
     */
    public static final String SESSION_ID = "sessionid";

    /**
     * 时间戳
     */
    public static final String TIMESTAMPS = "timestamps";

    /**
     * 应用程序key，由平台分配，未空也可以
     */
    public static final String APP_KEY = "appkey";

    /**
     * 接口请求签名
     */
    public static final String SIGN = "sign";

    /**
     * 设备ID
     */
    public static final String DEVICE_ID = "DEVICEID";

    /**
     * 设备类型
     */
    public static final String DEVICE_TYPE = "DEVICETYPE";

    /**
     * 设备名称
     */
    public static final String DEVICE_NAME = "DEVICENAME";

    /**
     * 设备型号
     */
    public static final String DEVICE_MOLD = "DEVICEMOLD";

    /**
     * 应用版本
     */
    public static final String APP_VERSION = "APPVERSION";

    /**
     * 系统版本
     */
    public static final String SYSTEM_VERSION = "SYSTEMVERSION";

    /**
     * 请求来源渠道
     */
    public static final String SOURCE_CHANNEL = "SOURCECHANNEL";

    /**
     * 应用包名
     */
    public static final String APP_PACKAGE = "APPPACKAGE";

    /**
     * 设备编号
     */
    public static final String DEVICE_TOKEN = "DEVICETOKEN";

    /**
     * IOS设备编号
     **/
    public static final String IOS_DEVICE_TOKEN = "IOSDEVICETOKEN";

    /**
     * iOS 广告标识符
     */
    public static final String IDFA = "IDFA";

    /**
     * 移动设备国际身份码
     */
    public static final String IMEI = "IMEI";

    /**
     * MAC地址
     */
    public static final String MAC = "MAC";

    /**
     * 请求用户IP地址
     */
    public static final String IP = "IP";

    /**
     * 请求用户 来源页
     */
    public static final String REFER = "REFER";

    /**
     * 客户端请求浏览器代号
     */
    public static final String AGENT = "AGENT";
}
