/*
 * Collects the integer codes and string names used for SMS: send status, timing and kind codes,
 * expiry periods, template names, private-message titles, scheduler key names and a table of
 * verification-type codes. The verification codes come in 100, 200 and 300 series. The single
 * static method turns any of these codes into a Chinese purpose label. Everything else is a plain
 * constant with no behaviour.
 */
package com.mz.cloud.common.constant;

/**
 * @Description: 短信相关常量值
 */
public class SmsConstants {

    /**
     * SMS_STATUS_NOTSEND：0  0=未发送 1=发送中 2=发送成功  3=发送失败  4=违规短信
     */
    public static final int SMS_STATUS_NOTSEND = 0;
    public static final int SMS_STATUS_SENDING = 1;
    public static final int SMS_STATUS_SUCCESS = 2;
    public static final int SMS_STATUS_FAIL = 3;
    /**
     * Status codes 0 to 4 are consecutive and distinct; 4 marks a non-compliant message, kept
     * apart from the ordinary failure code 3.
     */
    public static final int SMS_STATUS_UNLAWFUL = 4;
    /**
     * SMS_SEND_TIMER_REALTIME：0  0=实时发送 1=定时发送
     */
    public static final int SMS_SEND_TIMER_REALTIME = 0;
    public static final int SMS_SEND_TIMER_TIMMING = 1;
    /**
     * SMS_SEND_TYPE_COMMON：1  1普通短信  2营销短信
     */
    public static final int SMS_SEND_TYPE_COMMON = 1;
    /**
     * Kind codes start at 1, not 0, unlike the status and timing codes above.
     */
    public static final int SMS_SEND_TYPE_MARKET = 2;

    /**
     * 临时token有效时间 300s
     */
    public static final Integer TEMPORARY_TOKEN_EXPIREDTIME = 5 * 60;

    /**
     * 短信验证码有效时间 15分钟
     */
    public static final Integer SMS_CHECKCODE_EXPIREDTIME = 15;

    /**
     * 预约短信模板
     */
    public static final String RESERVE_SMS_TPL = "reserve_sms_tpl";

    /**
     * 短信验证短信模板
     */
    public static final String CHECK_SMS_TPL = "check_sms_tpl";

    /**
     * 游客注册成功短信
     */
    public static final String GUEST_REGISTER_SUCCESS_SMS_TPL = "guest_register_success_sms_tpl";

    /**
     * 注册成功短信
     */
    public static final String REGISTER_SUCCESS_SMS_TPL = "register_success_sms_tpl";

    /**
     * APP注册成功短信
     */
    public static final String APP_REGISTER_SUCCESS_SMS_TPL = "app_register_success_sms_tpl";

    /**
     * 实名认证成功短信
     */
    public static final String REALNAME_VERIFY_SUCCESS_SMS_TPL = "realname_verify_success_sms_tpl";

    /**
     * 实名认证失败短信
     */
    public static final String REALNAME_VERIFY_FAIL_SMS_TPL = "realname_verify_fail_sms_tpl";

    /**
     * 银行卡提现到账短信
     */
    public static final String BANK_CARD_REMIT_SMS_TPL = "bank_card_remit_sms_tpl";

    /**
     * 银行卡提现失败短信
     */
    public static final String BANK_CARD_REMIT_FAIL_SMS_TPL = "bank_card_remit_fail_sms_tpl";

    /**
     * 绑卡成功短信
     */
    public static final String BANK_CARD_BIND_SUCCESS_SMS_TPL = "bank_card_bind_success_sms_tpl";

    /**
     * 绑定存管账户过期失败短信
     */
    public static final String BIND_EXPIRED_FAIL_SMS_TPL = "bind_expired_fail_sms_tpl";

    /**
     * 不绑定存管账户过期失败短信
     */
    public static final String NOT_BIND_EXPIRED_FAIL_SMS_TPL = "not_bind_expired_fail_sms_tpl";

    /**
     * 投单不抽奖短信
     */
    public static final String PRODUCT_LINE_SMS_TPL = "product_line_sms_tpl";

    /**
     * 投单成功短信
     */
    public static final String INVEST_SUCCESS_SMS_TPL = "invest_success_sms_tpl";

    /**
     * 满标放款短信
     */
    public static final String INVEST_FULL_SMS_TPL = "invest_full_sms_tpl";

    /**
     * 即将到期短信
     */
    public static final String EXPIRING_SMS_TPL = "expiring_sms_tpl";

    /**
     * 已经到期短信
     */
    public static final String EXPIRED_SUCCESS_SMS_TPL = "expired_success_sms_tpl";

    /**
     * 转让申请成功短信
     */
    public static final String TRANSFER_SUCCESS_SMS_TPL = "transfer_success_sms_tpl";

    /**
     * 转让申请失败短信
     */
    public static final String TRANSFER_FAIL_SMS_TPL = "transfer_fail_sms_tpl";

    /**
     * 绑定定期购账户过期失败短信
     */
    public static final String FUND_BIND_EXPIRED_FAIL_SMS_TPL = "fund_bind_expired_fail_sms_tpl";

    /**
     * 定期购投单成功短信
     */
    public static final String FUND_INVEST_SUCCESS_SMS_TPL = "fund_invest_success_sms_tpl";

    /**
     * 定期购认证未完成（发验证码异常）失败短信
     */
    public static final String NOT_COMPLETE_FAIL_SMS_TPL = "not_complete_fail_sms_tpl";

    /**
     * 基金认购时间结束预约预约时间结束发送
     */
    public static final String FUND_BUYING_END_SMS_TPL = "fund_buying_end_sms_tpl";

    /**
     * 基金认预约成功
     */
    public static final String FUND_BUYING_SUCCESS_SMS_TPL = "fund_buying_success_sms_tpl";

    /**
     * 基金预约
     */
    public static final String FUND_BOOKING_SMS_TPL = "fund_booking_sms_tpl";

    /**
     * 基金认购有效期到期提醒
     */
    public static final String FUND_BUYING_SMS_TPL = "fund_buying_sms_tpl";
    /**
     * 基金预约成功1小时后到期提醒
     */
    public static final String FUND_BUYING_BEFORE_SMS_TPL = "fund_buying_before_sms_tpl";
    /**
     * 认购成功后48小时认购失败
     */
    public static final String FUND_BUYING_FAILED_SMS_TPL = "fund_buying_failed_sms_tpl";

    /**
     * ---------------------------验证类型码表---------------------------
     */
    public static final int CHECK_TYPE_100 = 100;
    /**
     * Series 100 to 107; getCheckTypeRemark labels 100 to 106, and 107 gets an empty string.
     */
    public static final int CHECK_TYPE_101 = 101;
    public static final int CHECK_TYPE_102 = 102;
    public static final int CHECK_TYPE_103 = 103;
    public static final int CHECK_TYPE_104 = 104;
    public static final int CHECK_TYPE_105 = 105;
    public static final int CHECK_TYPE_106 = 106;
    public static final int CHECK_TYPE_107 = 107;
    /**
     * Series 200 to 205; 205 has no label and yields an empty string.
     */
    public static final int CHECK_TYPE_200 = 200;
    public static final int CHECK_TYPE_201 = 201;
    public static final int CHECK_TYPE_202 = 202;
    public static final int CHECK_TYPE_203 = 203;
    public static final int CHECK_TYPE_204 = 204;
    public static final int CHECK_TYPE_205 = 205;
    /**
     * Series 300 to 313; 308 to 313 have no label and yield an empty string.
     */
    public static final int CHECK_TYPE_300 = 300;
    public static final int CHECK_TYPE_301 = 301;
    public static final int CHECK_TYPE_302 = 302;
    public static final int CHECK_TYPE_303 = 303;
    public static final int CHECK_TYPE_304 = 304;
    public static final int CHECK_TYPE_305 = 305;
    public static final int CHECK_TYPE_306 = 306;
    public static final int CHECK_TYPE_307 = 307;
    public static final int CHECK_TYPE_308 = 308;
    public static final int CHECK_TYPE_309 = 309;
    public static final int CHECK_TYPE_310 = 310;
    public static final int CHECK_TYPE_311 = 311;
    public static final int CHECK_TYPE_312 = 312;
    public static final int CHECK_TYPE_313 = 313;

    /**
     * Chained equality tests checked top to bottom. Codes ending 00 to 04 share a label across the
     * three series, while codes ending 05 and above are series-specific. For example 202 gives the
     * trade-password recovery label and 307 the recharge label.
     */
    public static String getCheckTypeRemark(int type) {
        // No code appears in two branches, so branch order does not change any result; a new code
        // belongs in exactly one branch.
        if (CHECK_TYPE_100 == type || CHECK_TYPE_200 == type || CHECK_TYPE_300 == type) {
            return "注册";
        } else if (CHECK_TYPE_101 == type || CHECK_TYPE_201 == type || CHECK_TYPE_301 == type) {
            return "找回登录密码";
        } else if (CHECK_TYPE_102 == type || CHECK_TYPE_202 == type || CHECK_TYPE_302 == type) {
            return "找回交易密码";
        } else if (CHECK_TYPE_103 == type || CHECK_TYPE_203 == type || CHECK_TYPE_303 == type
                || CHECK_TYPE_104 == type || CHECK_TYPE_204 == type || CHECK_TYPE_304 == type) {
            // Both the 03 and 04 codes of every series map to the same phone-number-change label,
            // six codes in all.
            return "更换手机号码";
        } else if (CHECK_TYPE_105 == type) {
            // From here on the codes differ by series: 105 and 106 exist only in the 100 series,
            // and 305 to 307 only in the 300 series.
            return "设置安全问题";
        } else if (CHECK_TYPE_106 == type) {
            // 106, the bank-card phone change, has no 200 or 300 counterpart.
            return "更换银行卡手机号码";
        } else if (CHECK_TYPE_305 == type) {
            // 305 to 307 cover new-device login, bank-card binding and recharge, labels that no
            // other series has.
            return "新设备登录";
        } else if (CHECK_TYPE_306 == type) {
            return "银行卡绑定";
        } else if (CHECK_TYPE_307 == type) {
            return "充值";
        }
        // Any other int returns an empty string, never null. This includes 107, 205, 308 to 313
        // and unlisted values such as 0.
        return "";
    }

    /**
     * --------------------------私信标题---------------------------
     */
    public static final String PRIVATE_INFO_TITLE_PASSSEND = "优惠券发送";
    /**
     * Private-message titles are plain Chinese text constants, grouped apart from the SMS template
     * names above.
     */
    public static final String PRIVATE_INFO_TITLE_CASH_SUCCESS = "提现成功";
    public static final String PRIVATE_INFO_TITLE_CASH_APLY_SUCCESS = "提现申请成功";
    public static final String PRIVATE_INFO_TITLE_INVEST_SUCCESS = "投资成功";
    public static final String PRIVATE_INFO_TITLE_RECHAREGE_SUCCESS = "充值成功";

    /**
     * 短信定时任务jobData构成的map对应的key值
     */
    public static final String JOB_DATA_MAP_KEY = "scheduleJobData";

    /**
     * 短信定时任务触发器名称的默认前缀一般为前端用户id拼接上短信id(任务id)
     */
    public static final String JOB_AND_TRIGGER_NAME_PREFIX = "task";

    /**
     * 短信定时任务触发器组的默认前缀，一般为前端用户id拼接上用户组id(任务id)
     */
    public static final String JOB_AND_TRIGGER_GROUP_NAME_PREFIX = "group";

}
