/*
 * Holds the shared integer and string codes for the statuses, types and categories of card
 * binding, deposits, cash and trade flows, vouchers, products, bids, borrowers, users, logs and
 * daily income. It also has a few static helpers that turn some of these codes into Chinese
 * display labels or into fixed code arrays for queries. The class is abstract and every member is
 * static, so it is used through the class name and is not instantiated directly. The helpers build
 * their lookup maps or arrays fresh on each call and share no state. getInvestStatusName is the
 * only helper that depends on the current time, which it combines with DateUtils.
 */
package com.mz.cloud.common.constant;

import com.mz.cloud.common.util.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 系统常量类
 */
public abstract class ConstantsUtils {

    /** 绑卡流水 BINDCARD_FLOW_STATUS 0:申请 1:申请成功 2: 申请失败 **/
    public static final int BINDCARD_FLOW_STATUS_0 = 0;
    /**
     * Binding flow codes run 0 to 2. DEPOSIT_FLOW_EXPIRE_TIME below shares the deposit group's
     * prefix but is a lifetime, not a status, so it must not be compared against status columns.
     */
    public static final int BINDCARD_FLOW_STATUS_1 = 1;
    public static final int BINDCARD_FLOW_STATUS_2 = 2;

    /** 充值订单状态 DEPOSIT_FLOW_STATUS -1没用 0申请 1成功 2失败**/
    public static final int DEPOSIT_FLOW_EXPIRE_TIME = 10;//充值订单有效期
    /**
     * The deposit status set runs from -1 to 2. Any column or parameter holding it must accept a
     * negative value.
     */
    public static final int DEPOSIT_FLOW_STATUS_N = -1;
    public static final int DEPOSIT_FLOW_STATUS_0 = 0;
    public static final int DEPOSIT_FLOW_STATUS_1 = 1;
    public static final int DEPOSIT_FLOW_STATUS_2 = 2;

    /** 债权状态 0:正常 1:已更新 2:待确认 3:已结束 4:债权转让中**/
    public static final int EQUITY_FLOW_STATUS_0 = 0;
    public static final int EQUITY_FLOW_STATUS_1 = 1;
    public static final int EQUITY_FLOW_STATUS_2 = 2;
    public static final int EQUITY_FLOW_STATUS_3 = 3;
    public static final int EQUITY_FLOW_STATUS_4 = 4;


    /** 现金流水状态 CASH_STATUS -1：失败 0:申请（默认） 1:成功 2:正在冻结资金  3:银被交易失败  4:等待交易（处理中）  5：交易异常**/
    public static final int CASH_STATUS_N1 = -1;
    /**
     * The N1 suffix marks the negative value -1 (failure), so cash statuses run from -1 through 5.
     */
    public static final int CASH_STATUS_0 = 0;
    public static final int CASH_STATUS_1 = 1;
    public static final int CASH_STATUS_2 = 2;
    public static final int CASH_STATUS_3 = 3;
    public static final int CASH_STATUS_4 = 4;
    public static final int CASH_STATUS_5 = 5;

    /** 交易流水状态（备注：只有申请成功并且状态为XX的订单参与交易确认查询）
     * 0-待处理，1-处理成功，2-处理失败(失败需要释放资金)，3-银行已受理，4-处理中（不能独立审核的给运营审核处理）5-交易异常**/
    public static final int FLOW_STATUS_N1 = -1; //取消
    /**
     * These use the same numbers as CASH_STATUS but not the same meanings. For example, 3 means
     * the bank has accepted the trade here, but means the bank trade failed in CASH_STATUS, so the
     * two sets must not be swapped.
     */
    public static final int FLOW_STATUS_0 = 0;
    public static final int FLOW_STATUS_1 = 1;
    public static final int FLOW_STATUS_2 = 2;
    public static final int FLOW_STATUS_3 = 3;
    public static final int FLOW_STATUS_4 = 4;
    public static final int FLOW_STATUS_5 = 5;

    /** 申请状态 APPLY_STATUS****/
    public static final int APPLY_STATUS_0 = 0;//申请(默认)
    /**
     * Only two apply states exist. A failure has no code of its own in this group.
     */
    public static final int APPLY_STATUS_1 = 1;//申请成功

    /** 存折 PASSBOOK_CODE_STATUS 状态**/
    public static final int PASSBOOK_CODE_STATUS_0 = 0;//待申请
    public static final int PASSBOOK_CODE_STATUS_1 = 1;//申请中
    public static final int PASSBOOK_CODE_STATUS_2 = 2;//申请成功

    /** 存折 PASSBOOK_STATUS 状态 0表明初始状态，1表明发放成功，2表示用户使用，3表示已过期，4表示结算，5表示撤销 **/
    public static final int PASSBOOK_STATUS_0 = 0;
    /**
     * PASSBOOK_STATUS describes a voucher's life after issue. PASSBOOK_CODE_STATUS above tracks
     * only the application for it, and both groups reuse 0 to 2 with different meanings.
     */
    public static final int PASSBOOK_STATUS_1 = 1;
    public static final int PASSBOOK_STATUS_2 = 2;
    public static final int PASSBOOK_STATUS_3 = 3;
    public static final int PASSBOOK_STATUS_4 = 4;
    public static final int PASSBOOK_STATUS_5 = 5;

    /** 存折 PASSBOOK_TYPE 类型 1体验金 2抵价券 3折扣券 4现金红包 5提现券 6加息券 7推广收益**/
    public static final int PASSBOOK_TYPE_1 = 1;
    public static final int PASSBOOK_TYPE_2 = 2;
    public static final int PASSBOOK_TYPE_3 = 3;
    public static final int PASSBOOK_TYPE_4 = 4;
    public static final int PASSBOOK_TYPE_5 = 5;
    public static final int PASSBOOK_TYPE_6 = 6;
    public static final int PASSBOOK_TYPE_7 = 7;
    /**
     * PASSBOOK_TYPE_8 has no meaning in the block comment above, which lists 1 to 7.
     * getPassTypeName at the end of this class labels only 1 to 6 and returns an empty string for
     * 7 and 8.
     */
    public static final int PASSBOOK_TYPE_8 = 8;

    /** 存折 PASSBOOK_CATEGORY 赠送来源 1邀请人奖励 2邀请体验金奖励 3注册赠送 4体验金投资赠送 5体验金返现 6签到领取 7系统赠送 8推广专员赠送 9回访奖励
     * 10VIP提现券 11VIP 12现金红包 13推荐有礼(推荐奖)加息券 14推荐有礼(被推荐奖)体验金 15社交媒体奖励**/
    public static final int PASSBOOK_CATEGORY_1 = 1;
    /**
     * Category codes 1 to 15 record where a voucher came from, independent of its type. For
     * example, category 13 is paired with a rate-raise voucher and 14 with trial money in the
     * block comment.
     */
    public static final int PASSBOOK_CATEGORY_2 = 2;
    public static final int PASSBOOK_CATEGORY_3 = 3;
    public static final int PASSBOOK_CATEGORY_4 = 4;
    public static final int PASSBOOK_CATEGORY_5 = 5;
    public static final int PASSBOOK_CATEGORY_6 = 6;
    public static final int PASSBOOK_CATEGORY_7 = 7;
    public static final int PASSBOOK_CATEGORY_8 = 8;
    public static final int PASSBOOK_CATEGORY_9 = 9;
    public static final int PASSBOOK_CATEGORY_10 = 10;
    public static final int PASSBOOK_CATEGORY_11 = 11;
    public static final int PASSBOOK_CATEGORY_12 = 12;
    public static final int PASSBOOK_CATEGORY_13 = 13;
    public static final int PASSBOOK_CATEGORY_14 = 14;
    public static final int PASSBOOK_CATEGORY_15 = 15;

    /** 注册 CHECKCODE_EXPIREDTIME 验证码有效期**/
    public static final int CHECKCODE_EXPIREDTIME = 15;

    /** 注册 REGISTER_SOURCE 注册来源**/
    public static final int REGISTER_SOURCE_0 = 0;
    /**
     * Register source codes run 0 to 4 with no labels given here.
     */
    public static final int REGISTER_SOURCE_1 = 1;
    public static final int REGISTER_SOURCE_2 = 2;
    public static final int REGISTER_SOURCE_3 = 3;
    public static final int REGISTER_SOURCE_4 = 4;

    /** 设备类型**/
    public static final String DEVICE_TYPE_IOS = "ios";
    /**
     * Device types are lower-case strings, so comparisons against client input must agree on case.
     */
    public static final String DEVICE_TYPE_ANDROID = "android";
    public static final String DEVICE_TYPE_WAP = "wap";
    public static final String DEVICE_TYPE_PC = "pc";

    /** 用户版本**/
    public static final int M_USER_CATEGORY_1 = 1;
    public static final int M_USER_CATEGORY_2 = 2;

    /** 日志版本**/
    public static final int LOG_CATEGORY_1 = 1;//用户日志
    public static final int LOG_CATEGORY_2 = 2;//客服坐席日志
    public static final int LOG_CATEGORY_3 = 3;//运营日志

    /** 用户日志版本：操作类别**/
    public static final int M_LOG_CATEGORY_0 = 0;//默认
    public static final int M_LOG_CATEGORY_1 = 1;//充值成功
    public static final int M_LOG_CATEGORY_2 = 2;//充值失败
    public static final int M_LOG_CATEGORY_3 = 3;//投资成功
    public static final int M_LOG_CATEGORY_4 = 4;//投资失败
    public static final int M_LOG_CATEGORY_5 = 5;//提现申请
    public static final int M_LOG_CATEGORY_6 = 6;//提现成功
    public static final int M_LOG_CATEGORY_7 = 7;//提现失败
    public static final int M_LOG_CATEGORY_8 = 8;//等级修改
    public static final int M_LOG_CATEGORY_9 = 9;//COOKIE存储转移

    /** 数据唯一标示类型类别**/
    public static final String M_UNIQUE_ID_CATEGORY_1 = "1";
    /**
     * These codes are strings, and getUniqueIdCategory uses them as map keys. A caller must pass
     * the text "1" or "2", not the number.
     */
    public static final String M_UNIQUE_ID_CATEGORY_2 = "2";

    /** 用户VO相关参数**/
    public static final String IS_BIND_CARD_Y = "1";
    /**
     * The bind-card flag is a string, "1" for bound and "0" for not, so it is compared with equals
     * rather than ==.
     */
    public static final String IS_BIND_CARD_N = "0";

    /** is_verify 验证是否有效**/
    public static final String IS_VERIFY_0 = "0";//未认证
    public static final String IS_VERIFY_1 = "1";//认证成功
    public static final String IS_VERIFY_2 = "2";//认征失败

    /** manual_auth 人工验证是否有效**/
    public static final String MANUAL_AUTH_0 = "0";//正常
    public static final String MANUAL_AUTH_1 = "1";//待验证待修改
    public static final String MANUAL_AUTH_2 = "2";//修改成功

    /**
     * 1.User定义常量 1.1用户投资状态 1：申购中 2：未满标 3：满标 4：待计息 5：计息中 6：已回款 7：已变现
     */
    public static final int INVESTMENT_STATUS_1 = 1;
    /**
     * Investment statuses run 1 to 7, from subscribing through repaid to cashed out. There is no 0
     * in this set.
     */
    public static final int INVESTMENT_STATUS_2 = 2;
    public static final int INVESTMENT_STATUS_3 = 3;
    public static final int INVESTMENT_STATUS_4 = 4;
    public static final int INVESTMENT_STATUS_5 = 5;
    public static final int INVESTMENT_STATUS_6 = 6;
    public static final int INVESTMENT_STATUS_7 = 7;

    /** 标的 status 状态**/
    public static final int PRODUCT_STATUS_N2 = -2;//取值废弃
    /**
     * Product statuses run from -2 to 9. Codes 0 and 1 carry no label here.
     */
    public static final int PRODUCT_STATUS_N1 = -1;//取消
    public static final int PRODUCT_STATUS_0 = 0;
    public static final int PRODUCT_STATUS_1 = 1;
    public static final int PRODUCT_STATUS_2 = 2;//马上发布
    public static final int PRODUCT_STATUS_3 = 3;//发布（投标中）
    public static final int PRODUCT_STATUS_4 = 4;//满标
    public static final int PRODUCT_STATUS_5 = 5;//流标（做投资的时候计算锁定期收益）
    public static final int PRODUCT_STATUS_6 = 6;//还款中（放款）
    public static final int PRODUCT_STATUS_7 = 7;//还款成功
    public static final int PRODUCT_STATUS_8 = 8;//债权转让（废弃）
    public static final int PRODUCT_STATUS_9 = 9;//待审核

    /** 系统消息推送类 type**/
    public static final int PUSH_MESSAGE_TYPE_1 = 1;//购买理财服务
    public static final int PUSH_MESSAGE_TYPE_2 = 2;//转让赎回
    public static final int PUSH_MESSAGE_TYPE_3 = 3;//提现服务
    public static final int PUSH_MESSAGE_TYPE_4 = 4;//即将变现转让队列中
    public static final int PUSH_MESSAGE_TYPE_5 = 5;//变现转让支付成功
    public static final int PUSH_MESSAGE_TYPE_6 = 6;//30分钟转让匹配成功 废弃
    public static final int PUSH_MESSAGE_TYPE_7 = 7;//账户加息汇总
    public static final int PUSH_MESSAGE_TYPE_8 = 8;//体验标过期通知

    /** 标的上架定时任务状态 自动上架Gather**/
    public static final int SHELVES_STATUS_1 = 1;
    public static final int SHELVES_STATUS_2 = 2;

    /** 标的自动上架 AUTO_SHELVES 0 随到随买 1 定时产品**/
    public static final String AUTO_SHELVES_0 = "0";
    public static final String AUTO_SHELVES_1 = "1";

    /** 标的 type 类别(取值废弃)**/
    public static final int PRODUCT_TYPE_0 = 0;//借款标
    /**
     * PRODUCT_TYPE_3 selects the time-based branch in getInvestStatusName. Types 1 to 4 are the
     * set returned by getInvestProductTypeList.
     */
    public static final int PRODUCT_TYPE_1 = 1;//债权标
    public static final int PRODUCT_TYPE_2 = 2;//随心存
    public static final int PRODUCT_TYPE_3 = 3;//定心存
    public static final int PRODUCT_TYPE_4 = 4;//定期理财计划
    public static final int PRODUCT_TYPE_5 = 5;//r优债计划（废弃）
    public static final int PRODUCT_TYPE_6 = 6;//体验标

    /** 标的 repay_method 还款方式(取值废弃)**/
    public static final int PRODUCT_REPAY_METHOD_1 = 1;//按月付息，一次性还本
    public static final int PRODUCT_REPAY_METHOD_2 = 2;//一次性付息还本
    public static final int PRODUCT_REPAY_METHOD_3 = 3;//先息后本

    /** 标的 interest_limit_type 期限类型(取值废弃)**/
    public static final int PRODUCT_INTEREST_LIMIT_TYPE_1 = 1;//按月计息
    public static final int PRODUCT_INTEREST_LIMIT_TYPE_2 = 2;//按日计息

    /** 标的份数发放 PART_STATUS **/
    public static final String PART_STATUS_N1 = "-1";//取消
    /**
     * Part statuses are strings and serve as map keys in getInvestStatusName. That method shows
     * its own labels for them, which differ from the comments here; for example, "3" is shown as
     * 待计息 and "5" as 已回款.
     */
    public static final String PART_STATUS_0 = "0";//待排队(初始状态)
    public static final String PART_STATUS_1 = "1";//排队中（供发放任务查询运行）
    public static final String PART_STATUS_2 = "2";//排队成功
    public static final String PART_STATUS_3 = "3";//排队中状态超时（30分钟）还是排队中
    public static final String PART_STATUS_4 = "4";//订单已满（备用状态码（暂且不用））
    public static final String PART_STATUS_5 = "5";//排队失败原因未知（未用到的不知明原因）

    /** 标的份数竞标队列状态 **/
    public static final int PART_BID_STATUS_0 = 0;//待竞标(初始状态)
    /**
     * Bid queue codes 0 to 3 move from waiting through bidding to failure (2) or success (3).
     */
    public static final int PART_BID_STATUS_1 = 1;//竞标中
    public static final int PART_BID_STATUS_2 = 2;//竞标失败
    public static final int PART_BID_STATUS_3 = 3;//竞标成功(放款立即回调初始化)

    /** 暂挂户状态 **/
    public static final int HOLD_ACCOUNT_STATUS_1 = 1;//待审核(初始状态)
    public static final int HOLD_ACCOUNT_STATUS_2 = 2;//审核通过
    public static final int HOLD_ACCOUNT_STATUS_3 = 3;//审核拒绝

    /** 还款方式 type 1:正常还款 2:特殊还款 3:本息垫付 6：逾期还款**/
    public static final int REFUND_TYPE_1 = 1;//正常还款
    /**
     * Refund types define 0, 1, 2, 3 and 6 only, so 4 and 5 are unassigned.
     */
    public static final int REFUND_TYPE_2 = 2;//利息还款
    public static final int REFUND_TYPE_3 = 3;//本息垫付
    public static final int REFUND_TYPE_6 = 6;//逾期还款
    public static final int REFUND_TYPE_0 = 0;//默认不做处理

    /**
     * 标状态
     * 0-未满标 1-满标 2-待审核 3-已发布(与status一致) 4-审核不通过 5:随心投公测计划 6:初审待复审 7:复审成功(放款中) 8：备案待推送 9：备案推送
     * status:-1：作废
     */
    public static final int BID_STATUS_0 = 0;//默认值
    /**
     * BID_STATUS_0 is the default. The -1 void state mentioned in the block comment has no
     * constant in this group.
     */
    public static final int BID_STATUS_1 = 1;
    public static final int BID_STATUS_2 = 2;
    public static final int BID_STATUS_3 = 3;
    public static final int BID_STATUS_4 = 4;
    public static final int BID_STATUS_5 = 5;
    public static final int BID_STATUS_6 = 6;
    public static final int BID_STATUS_7 = 7;
    public static final int BID_STATUS_8 = 8;

    /** 标的流程状态 status -1:初始状态 0:待处理 1:校验用户投资金额成功 2:划款申请，send_request与申请状态一致，扣款申请 3:出款申请(放款) 4:出款申请(服务费)**/
    public static final int BID_FLOW_STATUS__1 = -1;//默认状态
    /**
     * The negative value uses a double underscore, BID_FLOW_STATUS__1, rather than the N prefix
     * used elsewhere, so both spellings matter when searching for negative codes.
     */
    public static final int BID_FLOW_STATUS_0 = 0;
    public static final int BID_FLOW_STATUS_1 = 1;
    public static final int BID_FLOW_STATUS_2 = 2;
    public static final int BID_FLOW_STATUS_3 = 3;
    public static final int BID_FLOW_STATUS_4 = 4;

    /** 对接自动化与自动化流程状态 interface_dock_status 0:默认 1:对接资产端信息成功(初次信息录入状态) 2:对接资产端信息成功(初次信息文件状态) 3:对接资产端信息失败**/
    public static final int BID_INTERFACE_DOCK_STATUS_0 = 0;
    public static final int BID_INTERFACE_DOCK_STATUS_1 = 1;
    public static final int BID_INTERFACE_DOCK_STATUS_2 = 2;
    public static final int BID_INTERFACE_DOCK_STATUS_3 = 3;

    /** bid_flag 标识下单是否成功（当为2时表示放款成功，分期的标才判断资产包审核是否成功）**/
    public static final String BID_FLAG_2 = "2";
    /**
     * BID_FLAG values are strings "2" and "3". The block comment ties 2 to a successful loan
     * release.
     */
    public static final String BID_FLAG_3 = "3";

    /** 原标了结状态**/
    public static final int BID_REPAY_STATUS_0 = 0;
    public static final int BID_REPAY_STATUS_1 = 1;
    public static final int BID_REPAY_STATUS_2 = 2;
    public static final int BID_REPAY_STATUS_3 = 3;

    /**
     * 标判断还款完成，推送复审（生成对账数据）
     * 此标识用于推送复审使用
     */
    public static final int REPAY_TYPE_1 = 1;
    /**
     * REPAY_TYPE_1 and REPAY_TYPE_2 are ints. DepositConstants defines string REPAY_TYPE_
     * constants with other meanings, so qualify the class name when both are in scope.
     */
    public static final int REPAY_TYPE_2 = 2;

    /** 平台借款 repay_category 借款方式**/
    public static final int REPAY_CATEGORY_1 = 1;//自由打款
    public static final int REPAY_CATEGORY_2 = 2;//超级打款

    /**
     * mz_manu表 order by 条件)
     */
    public static final String ORDERBY_CREATE_TIME_DESC = "create_time desc";
    /**
     * These strings are passed as ORDER BY clauses, so the column names must match the table the
     * query runs on.
     */
    public static final String ORDERBY_CREATE_TIME_ASC = "create_time asc";
    public static final String ORDERBY_CALL_TIME_DESC = "call_time desc";
    public static final String ORDERBY_CALL_TIME_ASC = "call_time asc";

    /** 省份级别 0:总合计 1:省份 2:市 3:县**/
    public static final int PROVINCE_LEVEL_N1 = 0;
    /**
     * PROVINCE_LEVEL_N1 holds 0, the total-sum level in the block comment, and the levels rise
     * from province 1 to county 3.
     */
    public static final int PROVINCE_LEVEL_1 = 1;
    public static final int PROVINCE_LEVEL_2 = 2;
    public static final int PROVINCE_LEVEL_3 = 3;

    /** USER 用户类别**/
    public static final int USER_CATEGORY_0 = 0;//默认
    public static final int USER_CATEGORY_1 = 1;
    public static final int USER_CATEGORY_2 = 2;//小微金融

    /** User Type 用户类别 1 理财用户 2借款用户 3平台用户 4机构内部员工**/
    public static final int USER_TYPE_1 = 1;
    public static final int USER_TYPE_2 = 2;
    public static final int USER_TYPE_3 = 3;
    public static final int USER_TYPE_4 = 4;

    /** pri_msg 类型 1系统消息 2回款通知 3投资记录 4交易记录 5账户月报**/
    public static final int PRIVATE_MSG_TYPE_1 = 1;
    public static final int PRIVATE_MSG_TYPE_2 = 2;
    public static final int PRIVATE_MSG_TYPE_3 = 3;
    public static final int PRIVATE_MSG_TYPE_4 = 4;
    public static final int PRIVATE_MSG_TYPE_5 = 5;

    /** 暂挂户类型 **/
    public static final int HOLD_ACCOUNT_TYPE_1001 = 1001;//投资充值用（放款用）
    /**
     * Hold-account types are four-digit codes 1001 to 1005. They are kept apart from
     * HOLD_ACCOUNT_STATUS 1 to 3, so a type is never confused with a status.
     */
    public static final int HOLD_ACCOUNT_TYPE_1002 = 1002;//充提差用
    public static final int HOLD_ACCOUNT_TYPE_1003 = 1003;//坏账赎回用
    public static final int HOLD_ACCOUNT_TYPE_1004 = 1004;//营销活动用
    public static final int HOLD_ACCOUNT_TYPE_1005 = 1005;//汇聚备付金

    /** 冻结借款人 status  0:初审不通过 1:待初审 2:初审通过 3：复审通过**/
    public static final int BORROWER_STATUS_0 = 0;
    public static final int BORROWER_STATUS_1 = 1;
    public static final int BORROWER_STATUS_2 = 2;
    public static final int BORROWER_STATUS_3 = 3;

    /** 借款人风险评级 risk_rating_level 0:待评级 1:低风险(C类) 2:中等风险(B)类 3:高风险(A)类**/
    public static final int RISK_RATING_LEVEL_0 = 0;
    public static final int RISK_RATING_LEVEL_1 = 1;
    public static final int RISK_RATING_LEVEL_2 = 2;
    public static final int RISK_RATING_LEVEL_3 = 3;

    /** 日常统计盈亏 dailyincome**/
    public static final int DAILY_INCOME_TYPE_1 = 1;//充提差
    /**
     * Parent types run 1 to 4, and each child type's tens digit names its parent. For example, 11
     * and 12 fall under 1, 21 to 26 under 2, 31 under 3, and 41 under 4.
     */
    public static final int DAILY_INCOME_TYPE_2 = 2;//投资
    public static final int DAILY_INCOME_TYPE_3 = 3;//赎回
    public static final int DAILY_INCOME_TYPE_4 = 4;//逾期
    public static final int DAILY_INCOME_CHILD_TYPE_11 = 11;//充值
    public static final int DAILY_INCOME_CHILD_TYPE_12 = 12;//提现
    public static final int DAILY_INCOME_CHILD_TYPE_21 = 21;//本次投资金额
    public static final int DAILY_INCOME_CHILD_TYPE_22 = 22;//债权的计息本金收入
    public static final int DAILY_INCOME_CHILD_TYPE_23 = 23;//活期的计息本金收入
    public static final int DAILY_INCOME_CHILD_TYPE_26 = 26;//服务费
    public static final int DAILY_INCOME_CHILD_TYPE_31 = 31;//本次投资金额
    public static final int DAILY_INCOME_CHILD_TYPE_41 = 41;//正常回款

    /** 服务器写入cooike KEY:渠道 值:source_channel **/
    public static final String COOKIE_KEY_SPLAN = "source_channel";

    /** 唯一标识类型**/
    public static String getUniqueIdCategory(String category) {
        // Builds a two-entry map on every call and looks up the category in it. Any other value,
        // including null, returns null, since HashMap accepts a null key.
        Map<String, String> map = new HashMap<String, String>();
        map.put(M_UNIQUE_ID_CATEGORY_1, "用户ID");
        map.put(M_UNIQUE_ID_CATEGORY_2, "订单ID");
        return map.get(category);
    }


    /** 投资标状态集（查询我的投资使用）**/
    public static String[] getInvestSuccessStatusList() {
        // Returns a new array on each call holding part statuses "1", "3", "4" and "5", which
        // leaves out "-1", "0" and "2". A caller may change the array without affecting later
        // calls.
        String[] statusList = new String[]{PART_STATUS_1, PART_STATUS_3, PART_STATUS_4, PART_STATUS_5};
        return statusList;
    }

    public static Integer[] getInvestProductTypeList() {
        // The local name says status, but the array holds product types 1 to 4, leaving out 0, 5
        // and 6. A new array is built on each call.
        Integer[] statusList = new Integer[]{PRODUCT_TYPE_1, PRODUCT_TYPE_2, PRODUCT_TYPE_3, PRODUCT_TYPE_4};
        return statusList;
    }

    /** 标的状态名称**/
    public static String getInvestStatusName(String status, int productType, Date startPartInterestCycle, int interestLimit) {
        // Maps each of the seven part statuses to a label. An unknown status, or null
        // (equalsIgnoreCase returns false for it), falls through to map.get and returns null.
        Map<String, String> map = new HashMap<String, String>();
        map.put(PART_STATUS_N1, "已关闭");
        map.put(PART_STATUS_0, "待申购");
        map.put(PART_STATUS_1, "申购中");
        map.put(PART_STATUS_2, "申购失败");
        map.put(PART_STATUS_3, "待计息");
        map.put(PART_STATUS_4, "计息中");
        map.put(PART_STATUS_5, "已回款");

        // Only statuses "1" and "3" on product type 3 are labelled by time. Every other status and
        // product type uses the fixed map, and the date and interestLimit arguments are then
        // ignored.
        if (PART_STATUS_3.equalsIgnoreCase(status) || PART_STATUS_1.equalsIgnoreCase(status)) {
            if (PRODUCT_TYPE_3 == productType) {
                // The start date is read directly in this branch, so callers must pass a non-null
                // startPartInterestCycle for product type 3 with status "1" or "3".
                Date nowTime = new Date();
                // 计息期结束时间
                Date endPartInterestCycle = DateUtils.getSpecficDateEnd(startPartInterestCycle, interestLimit - 1);
                // Example: start day D with interestLimit 30 gives the end from
                // getSpecficDateEnd(D, 29). A time after that end shows 计息中, a time from D up to
                // the end shows 锁定期, and a time before D shows 申购中. The first test is strictly
                // after the end, so the end instant itself counts as 锁定期.
                if (nowTime.getTime() > endPartInterestCycle.getTime()) {
                    return "计息中";
                } else if (nowTime.getTime() >= startPartInterestCycle.getTime()) {
                    return "锁定期";
                } else {
                    return "申购中";
                }
            }
        }
        // Statuses not handled by the branch above fall back to the fixed map.
        return map.get(status);
    }

    public static String getPassTypeName(int type) {
        // Labels follow the PASSBOOK_TYPE numbering but are compared with literal numbers. Only 1
        // to 6 are named; every other value, including 7 and 8, returns an empty string rather
        // than null.
        if (type == 1) {
            return "体验金";
        } else if (type == 2) {
            return "抵价券";
        } else if (type == 3) {
            return "折扣券";
        } else if (type == 4) {
            return "现金红包";
        } else if (type == 5) {
            return "提现券";
        } else if (type == 6) {
            return "加息券";
        }
        return "";
    }
}
