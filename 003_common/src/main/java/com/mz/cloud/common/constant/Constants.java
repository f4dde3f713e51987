package com.mz.cloud.common.constant;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 基础层常量类
 */
public class Constants {

	/** 行业分类 00：基金 */
	public static final int CATEGORY_0 = 0;

	/** 行业分类 01：大金典 */
	public static final int CATEGORY_1 = 1;

	/** 行业分类 02：小金典 */
	public static final int CATEGORY_2 = 2;

	/** 行业分类 03：金虹桥 */
	public static final int CATEGORY_3 = 3;

	/** 行业分类 04：物流金融 */
	public static final int CATEGORY_4 = 4;

	/** 行业分类 05：理财金融 */
	public static final int CATEGORY_5 = 5;

	/** 行业分类 06：换购金融 */
	public static final int CATEGORY_6 = 6;
	
	/** 行业分类 20：天年 */
	public static final int CATEGORY_20 = 20;
	
	/** 行业分类 21：天益 */
	public static final int CATEGORY_21 = 21;
	
	/** 行业分类 22：天鼎（天鼎-固收） */
	public static final int CATEGORY_22 = 22;
	
	/** 行业分类 23：天鼎-新手标 */
	public static final int CATEGORY_23 = 23;
	
	/** 行业分类 24：天鼎-半年标 */
	public static final int CATEGORY_24 = 24;
	
	/** 行业分类 30：散标 */
	public static final int CATEGORY_30 = 30;
	
	/** 行业分类 31：房贷保 */
	public static final int CATEGORY_31 = 31;
	
	/** 行业分类 32：车贷保 */
	public static final int CATEGORY_32 = 32;
	
	/** 行业分类 33：车贷 */
	public static final int CATEGORY_33 = 33;
	
	/** 行业分类 34：秒你贷（按天一次性还本） */
	public static final int CATEGORY_34 = 34;
	
	/** 行业分类 35：流水贷（按天分期还本） */
	public static final int CATEGORY_35 = 35;
	
	/** 行业分类 40：宜宾 */
	public static final int CATEGORY_40 = 40;
	
	/** 行业分类 41：诚易融 */
	public static final int CATEGORY_41 = 41;
	
	/** 行业分类 42：农商行 */
	public static final int CATEGORY_42 = 42;
	
	/** 行业分类 43：散标 */
	public static final int CATEGORY_43 = 43;
	
	/** 行业分类 44：楚商通 */
	public static final int CATEGORY_44 = 44;
	
	/** 行业分类 50：聚宝盆 */
	public static final int CATEGORY_50 = 50;
	
	/** 行业分类 51：财信盈(新) */
	public static final int CATEGORY_51 = 51;
	
	/** 行业分类 52：财信盈(老) */
	public static final int CATEGORY_52 = 52;
	
	/** 行业分类 53：新手专享 */
	public static final int CATEGORY_53 = 53;
	
	/** 行业分类 54：添薪金(新) */
	public static final int CATEGORY_54 = 54;
	
	/** 行业分类 60：微商贷（按月复利） */
	public static final int CATEGORY_60 = 60;
	
	/** 行业分类 61：微商贷（按月分息到期还本）   */
	public static final int CATEGORY_61 = 61;
	
	/** 行业分类 62：商循环贷 */
	public static final int CATEGORY_62 = 62;
	
	/** 行业分类 63：加贷（进一步的借款增信） */
	public static final int CATEGORY_63 = 63;
	
	/** 行业分类 64：车换贷 */
	public static final int CATEGORY_64 = 64;
	
	/** 行业分类 70：安e宝（安e宝-山东高速） */
	public static final int CATEGORY_70 = 70;
	
	/** 行业分类 71：陇e h理财 */
	public static final int CATEGORY_71 = 71;
	
	/** 行业分类 72：拍拍贷 */
	public static final int CATEGORY_72 = 72;
	
	public static final int CATEGORY_74 = 74;
	
	/** 行业分类 81：贵阳农商行（借款授信部分） */
	public static final int CATEGORY_81 = 81;
	
	/** 行业分类 83：乌金所 */
	public static final int CATEGORY_83 = 83;

	// =============type类型===================
	/** 类型 100中融 */
	public static final int TYPE_100 = 100;
	/** 类型 110缩增融 */
	public static final int TYPE_110 = 110;
	public static final int TYPE_111 = 111;
	public static final int TYPE_112 = 112;
	public static final int TYPE_113 = 113;

	/** 类型 120债权融-债权融标的还款 */
	public static final int TYPE_120 = 120;
	/** 类型 121债权融-有奖竞猜 */
	public static final int TYPE_121 = 121;
	/** 类型 122债权融-奖池金额 */
	public static final int TYPE_122 = 122;

	/** 类型 130专户管理-结算融专户 */
	public static final int TYPE_130 = 130;
	/** 类型 131专户管理-有奖专户 */
	public static final int TYPE_131 = 131;
	/** 类型 132专户管理-奖池专户 */
	public static final int TYPE_132 = 132;
	/** 类型 140担保计划 */
	public static final int TYPE_140 = 140;
	/** 类型 160腾发出金-转账手续费 */
	public static final int TYPE_160 = 160;
	/** 类型 161腾发出金-冻结号码对应类型 */
	public static final int TYPE_161 = 161;
	/** 类型 200 保险理财 */
	public static final int TYPE_200 = 200;

	/** 类型 210电商 */
	public static final int TYPE_210 = 210;
	/** 类型 211大金典待确认-电商待确认款备付金户 */
	public static final int TYPE_211 = 211;
	/** 类型 212小金典待确认-电商待确认款备付金户 */
	public static final int TYPE_212 = 212;
	/** 类型 213换购待确认-电商待确认款备付金户 */
	public static final int TYPE_213 = 213;
	/** 类型 214物流待确认-电商待确认款备付金户 */
	public static final int TYPE_214 = 214;
	/** 类型 220代销-代销手续费 */
	public static final int TYPE_220 = 220;

	/** 类型 230债权融转让 */
	public static final int TYPE_230 = 230;
	/** 类型 240汇聚结算 */
	public static final int TYPE_240 = 240;
	/** 类型 300 联动优势 */
	public static final int TYPE_300 = 300;
	/** 类型 310联动优势-理财中转户-回款 */
	public static final int TYPE_310 = 310;
	/** 类型 311联动优势-理财中转户-在途 */
	public static final int TYPE_311 = 311;
	/** 类型 312联动优势-理财中转户-赎回 */
	public static final int TYPE_312 = 312;
	/** 类型 320联动优势-代销 */
	public static final int TYPE_320 = 320;
	/** 类型 330联动优势-礼品卡 */
	public static final int TYPE_330 = 330;
	/** 类型 340联动优势-债权融账户 */
	public static final int TYPE_340 = 340;
	/** 类型 400 文化金融 */
	public static final int TYPE_400 = 400;
	/** 类型 410文化金融-理财中转户-回款 */
	public static final int TYPE_410 = 410;
	/** 类型 411文化金融-理财中转户-在途 */
	public static final int TYPE_411 = 411;
	/** 类型 412文化金融-理财中转户-赎回 */
	public static final int TYPE_412 = 412;
	/** 类型 413文化金融-内容版权 */
	public static final int TYPE_413 = 413;
	/** 类型 420汇聚文化金融 */
	public static final int TYPE_420 = 420;
	/** 类型 430腾发文化金融 */
	public static final int TYPE_430 = 430;
	/** 类型 440微众银行 */
	public static final int TYPE_440 = 440;
	/** 类型 500 金财互联 */
	public static final int TYPE_500 = 500;
	/** 类型 501金财互联-理财中转户-回款 */
	public static final int TYPE_501 = 501;
	/** 类型 502金财互联-理财中转户-在途 */
	public static final int TYPE_502 = 502;
	/** 类型 503金财互联-理财中转户-赎回 */
	public static final int TYPE_503 = 503;
	/** 类型 510金财互联-内容版权 */
	public static final int TYPE_510 = 510;
	/** 类型 511金财互联-事件投资 */
	public static final int TYPE_511 = 511;
	/** 类型 520汇聚金财互联 */
	public static final int TYPE_520 = 520;
	/** 类型 530腾发金财互联 */
	public static final int TYPE_530 = 530;
	/** 类型 540微众银行金财互联 */
	public static final int TYPE_540 = 540;

	/** 类型 610众引源-理财中转户-在途 */
	public static final int TYPE_610 = 610;
	/** 类型 611众引源-理财中转户-回款 */
	public static final int TYPE_611 = 611;
	/** 类型 612众引源-理财中转户-赎回 */
	public static final int TYPE_612 = 612;
	/** 类型 620汇聚众引源 */
	public static final int TYPE_620 = 620;
	/** 类型 630腾发众引源 */
	public static final int TYPE_630 = 630;
	/** 类型 640微众银行众引源 */
	public static final int TYPE_640 = 640;
	/** 类型 700 预约 */
	public static final int TYPE_700 = 700;
	/** 类型 701第三方预约 */
	public static final int TYPE_701 = 701;
	/** 类型 710汇聚预约 */
	public static final int TYPE_710 = 710;
	/** 类型 720腾发预约 */
	public static final int TYPE_720 = 720;
	/** 类型 740 债权管理平台 **/
	public static final int TYPE_740 = 740;
	// =============type类型end===================

	// =============category投亏汇聚结算账户===================
	/** category看板即风险准备金账户 */
	public static final int CATEGORY_2_0 = 0;
	/** category退款账户 */
	public static final int CATEGORY_2_1 = 1;
	/** category 储蓄罐结算账户 */
	public static final int CATEGORY_2_2 = 2;

	// =============category腾发定时结算账户===================
	/** category准备金校正账户 */
	public static final int CATEGORY_6_0 = 0;
	/** category易宝退款账户 */
	public static final int CATEGORY_6_1 = 1;
	
	// =============category腾发定时结算账户===================
	/** category换购收取加速服务费账户 */
	public static final int CATEGORY_TRANS_0 = 0;
	/** category换购收取补换品尾款账户 */
	public static final int CATEGORY_TRANS_1 = 1;
	
	/** category中融散标出账户 */
	public static final int BID_ORDER_TYPE_0 = 0;
	/** category中融散标入账户 */
	public static final int BID_ORDER_TYPE_1 = 1;

	// 上游返回
	/** 当前级别1 */
	public final static int CURRENT_LEVEL_1 = 1;
	public static final String MAX_RECHARGE_LEVEL = "max_recharge_level";

	/**
	 * Order statuses are strings, not ints. getStatusOrderName matches them as exact text, so -1
	 * must be passed as the string "-1".
	 */
	public static final String ORDER_STATUS_N1 = "-1";
	public static final String ORDER_STATUS_0 = "0";
	public static final String ORDER_STATUS_1 = "1";
	public static final String ORDER_STATUS_2 = "2";
	public static final String ORDER_STATUS_3 = "3";
	public static final String ORDER_STATUS_4 = "4";
	/** 退款信息状态 -1准备退款 */
	public final static int PAY_UREFUND_STAUTS_N1 = -1;
	/** 退款信息状态 0初始 */
	public final static int PAY_UREFUND_STAUTS_0 = 0;
	/** 退款信息状态 1退款处理中 */
	public final static int PAY_UREFUND_STAUTS_1 = 1;
	/** 退款信息状态 2退款成功 */
	public final static int PAY_UREFUND_STAUTS_2 = 2;
	/** 退款信息状态 3退款失败 */
	public final static int PAY_UREFUND_STAUTS_3 = 3;

	/*
	 * -------------------------------------------------------------------------
	 * -- 行业定义 (用于hf_underlying_order)
	 * -----------------------------------------------
	 * ---------------------------
	 */
	/** 标的状态：0正在处理 */
	public static final int UNDERLYING_STATUS_0 = 0;
	/** 标的状态：1发标完成 */
	public static final int UNDERLYING_STATUS_1 = 1;
	/** 标的状态：2成功 */
	public static final int UNDERLYING_STATUS_2 = 2;
	/** 标的状态：3流标/无效 */
	public static final int UNDERLYING_STATUS_3 = 3;
	/** 标的状态：4还款结束 */
	public static final int UNDERLYING_STATUS_4 = 4;

	/*
	 * -------------------------------------------------------------------------
	 * -- 上游返回 (易宝和汇付)
	 * -----------------------------------------------------------
	 * -------------------
	 */
	/** busiPartner合作方客户 */
	public static final String BUSI_PARTNER_101001 = "101001";
	/** busiPartner合作方客户 */
	public static final String BUSI_PARTNER_109001 = "109001";
	/** busiPartner合作方客户 */
	public static final String BUSI_PARTNER_108001 = "108001";
	/** code */
	public static final String FRMS_WARE_CATEGORY_2009 = "2009";

	/** 身份证 */
	public static final String USER_INFO_ID_TYPE_0 = "0";
	/**
	 * ID type codes are strings and include "X", so they cannot be stored or compared as numbers.
	 */
	public static final String USER_INFO_ID_TYPE_1 = "1";
	public static final String USER_INFO_ID_TYPE_2 = "2";
	public static final String USER_INFO_ID_TYPE_3 = "3";
	public static final String USER_INFO_ID_TYPE_4 = "4";
	public static final String USER_INFO_ID_TYPE_5 = "5";
	public static final String USER_INFO_ID_TYPE_6 = "6";
	public static final String USER_INFO_ID_TYPE_7 = "7";
	public static final String USER_INFO_ID_TYPE_8 = "8";
	public static final String USER_INFO_ID_TYPE_9 = "9";
	public static final String USER_INFO_ID_TYPE_X = "X";
	public static final String USER_INFO_IDENTIFY_STATE_1 = "1";
	public static final String USER_INFO_IDENTIFY_STATE_2 = "2";
	public static final String USER_INFO_IDENTIFY_TYPE_1 = "1";
	public static final String USER_INFO_IDENTIFY_TYPE_2 = "2";
	public static final String USER_INFO_IDENTIFY_TYPE_3 = "3";
	public static final String USER_INFO_IDENTIFY_TYPE_4 = "4";
	/** 易宝交易状态 (支付) start */
	public static final String RESULT_PAY_SUCCESS = "SUCCESS";
	/**
	 * Pay results are upper-case text and equals is case-sensitive, so "success" does not match
	 * RESULT_PAY_SUCCESS.
	 */
	public static final String RESULT_PAY_PROCESSING = "PROCESSING";
	public static final String RESULT_PAY_FAILURE = "FAILURE";
	/**
	 * "REFUND" is also the value of ACCOUNT_REFUND. A plain string test cannot tell a refund pay
	 * result from a refund account operation.
	 */
	public static final String RESULT_PAY_REFUND = "REFUND";
	/** 易宝交易状态 (支付) end */
	/** 易宝修改数据入参标志 1_绑定银行卡;0_解绑银行卡 */
	public final static String FLAG_MODIFY_0 = "0";
	public final static String FLAG_MODIFY_1 = "1";
	/** 易宝支付类型 */
	public static final String PAY_TYPE_1 = "1";// 网银支付
	/**
	 * Pay type codes are strings. Some are digits and some are letters, so compare them with
	 * equals and never parse them as numbers. No constant uses "6" or "7", and getPayTypeName
	 * returns null for those.
	 */
	public static final String PAY_TYPE_2 = "2";// 快捷支付
	public static final String PAY_TYPE_3 = "3";// 信用卡支付
	public static final String PAY_TYPE_4 = "4";// 线下支付
	public static final String PAY_TYPE_5 = "5";// 余额支付
	/**
	 * Marked 网银支付 just like PAY_TYPE_1. getPayTypeName labels this one as the credit card variant.
	 */
	public static final String PAY_TYPE_8 = "8";// 网银支付
	public static final String PAY_TYPE_9 = "9";// B2B
	public static final String PAY_TYPE_TK = "TK";// 本金券支付

	public static final String PAY_TYPE_D = "D";// 认证支付
	public static final String PAY_TYPE_G = "G";// 组合支付
	public static final String PAY_TYPE_R = "R";// 现金红包
	public static final String PAY_TYPE_TV = "TV"; // 抵价券支付
	public static final String PAY_TYPE_CC = "CC"; // 折扣券支付
	public static final String PAY_TYPE_VM = "VM"; // 虚拟金支付

	/** 银行卡代扣 */
	public static final String PAY_TYPE_W = "W";

	/**
	 * ---账户数据说明---------------------- updateChild(不可注释) / other(待确认) /
	 * boss(后台)
	 */

	/** 是否已经绑定银行卡（来自易宝的返回）0_未绑定；1_已绑定 */
	public static final String FLAG_CARD_BIND_0 = "0";
	public static final String FLAG_CARD_BIND_1 = "1";
	/** 账户流水方向 0 收入 1支出 2不动 */
	public final static String ACCOUNT_FLOW_DIRECTION_STATE_0 = "0";
	public final static String ACCOUNT_FLOW_DIRECTION_STATE_1 = "1";
	public final static String ACCOUNT_FLOW_DIRECTION_STATE_2 = "2";
	/** 充值 updateChild */
	public static final String ACCOUNT_DEPOSIT = "DEPOSIT";
	/** 消费 updateChild */
	public static final String ACCOUNT_PAY = "PAY";
	/** 提现 other */
	public static final String ACCOUNT_WITHDRAW = "WITHDRAW";
	/** 理财定时还款 other */
	public static final String ACCOUNT_REPAYMENT = "REPAYMENT";
	/** 交易发起退款 other */
	public static final String ACCOUNT_REFUND = "REFUND";
	/** 放款 other */
	public static final String ACCOUNT_RAISE = "RAISE";
	/** 理财贷款发标 other */
	public static final String ACCOUNT_LOAN = "LOAN";
	/** 理财还款 other */
	public static final String ACCOUNT_PAYBACK = "PAYBACK";
	/** 理财内部扣款 other */
	public static final String ACCOUNT_FINANCE = "FINANCE";
	/** 音速扣款-还款宝 other */
	public static final String ACCOUNT_REPAY = "REPAY";
	/** 收益账户 other */
	public static final String ACCOUNT_INCOME = "INCOME";
	/** 转账 updateChild(不可注释) */
	public static final String ACCOUNT_TRANSFER = "TRANSFER";
	/** 账户冻结类型--充值冻结 */
	public static final String ACCOUNT_FROZEN_TYPE_1 = "1";
	/** 账户冻结类型--提现冻结 */
	public static final String ACCOUNT_FROZEN_TYPE_2 = "2";
	/** 账户冻结类型--购买冻结 */
	public static final String ACCOUNT_FROZEN_TYPE_3 = "3";
	/** 账户冻结类型--体验金冻结 */
	public static final String ACCOUNT_FROZEN_TYPE_4 = "4";
	/** 支付冻结标志：1：支付冻结 */
	public static final String PAY_FROZEN = "1";
	/** 支付冻结标志：2：支付解冻 */
	public static final String PAY_UNFROZEN = "2";
	/** fnc子服务器，将放款和还款类型的保存到hf_bid_record表中 */
	public static final int ACCOUNT_FINANCE_FROZEN_2 = 2;
	/** fnc子服务器，放款冻结 */
	public static final int BIDLOAN_FROZEN_TYPE = 1;
	/** fnc子服务器，还款冻结 */
	public static final int BIDREPAY_FROZEN_TYPE = 2;
	/** fnc子服务器，放款解冻 */
	public static final int BIDLOAN_UNFROZEN_TYPE = 3;
	/** fnc子服务器，还款解冻 */
	public static final int BIDREPAY_UNFROZEN_TYPE = 4;
	/** 字段 prop属性字段保存，预充值 */
	public static final String LOAN_DEPOSIT = "LOAN_DEPOSIT";
	/** 字段 prop属性字段保存，网银支付 */
	public static final String E_BANK_DEPOSIT = "E_BANK_DEPOSIT";
	/** 字段 prop属性字段保存，认证支付(银行卡付款) */
	public static final String BANK_CARD_DEPOSIT = "BANK_CARD_DEPOSIT";
	/** 字段 prop属性字段保存，余额支付 */
	public static final String BALANCE_PAYMENT = "BALANCE_PAYMENT";
	public static final String ADD_INTEREST_REPAYMENT = "ADD_INTEREST_REPAYMENT";
	public static final String REWARD_REPAYMENT = "REWARD_REPAYMENT";
	/**
	 * INTEREST_REPAYMENT, CAPITAL_REPAYMENT and REPAYMENT hold the same strings as
	 * ACCOUNT_INTEREST_REPAYMENT, ACCOUNT_CAPITAL_REPAYMENT and ACCOUNT_REPAYMENT. A stored value
	 * therefore cannot show which of the pair wrote it, and changing one side alone makes them
	 * stop comparing equal.
	 */
	public static final String INTEREST_REPAYMENT = "INTEREST_REPAYMENT";
	public static final String CAPITAL_REPAYMENT = "CAPITAL_REPAYMENT";
	public static final String REPAYMENT = "REPAYMENT";
	/** 字段 prop属性字段保存---普通提现 */
	public static final String GENERAL_WITHDRAW = "GENERAL_WITHDRAW";
	/** 字段 prop属性字段保存---快速提现 */
	public static final String FAST_WITHDRAW = "FAST_WITHDRAW";
	/** 字段 prop属性字段保存---提现_体验金兑换 */
	public static final String REDPACKAGE_EXCHANGE = "REDPACKAGE_EXCHANGE";
	/** 字段 prop属性字段保存---换卡提现 */
	public static final String CHANGE_CARD = "CHANGE_CARD";
	/** 字段 prop属性字段保存---普通退款 */
	public static final String STANDARD_REFUND = "STANDARD_REFUND";
	/** 字段 prop属性字段保存---账户异常退款 */
	public static final String ACCOUNT_EXCEPTION_REFUND = "ACCOUNT_EXCEPTION_REFUND";
	/**
	 * 字段 prop属性字段保存---代付后扣取的手续费，退款时返还手续费需要用到此字段（队列里设置，传物流由于没有该数值 暂不保存）
	 */
	public static final String FEES_AMOUNT = "FEES_AMOUNT";
	/** 字段 prop属性字段保存---代扣充值 */
	public static final String WITHHOLD_DEPOSIT = "WITHHOLD_DEPOSIT";
	/** 字段 prop属性字段保存---代扣提现 */
	public static final String WITHHOLD_WITHDRAW = "WITHHOLD_WITHDRAW";

	// cur_balance_operation
	/** 字段 cur_balance_operation值---金币支付 */
	public static final String GOLD_PAY = "GOLD_PAY";
	/** 字段 cur_balance_operation值---加息券支付 */
	public static final String SUPPORT_PAY = "SUPPORT_PAY";
	/** 字段 cur_balance_operation值---抵价券支付 */
	public static final String INCREASE_PAY = "INCREASE_PAY";
	/** 字段 cur_balance_operation值---体验金支付 */
	public static final String REDPAPER_PAY = "REDPAPER_PAY";
	/** 字段 cur_balance_operation值---投资组合支付 */
	public static final String INVEST_PAY = "INVEST_PAY";
	/** 字段 cur_balance_operation值---通宝支付 */
	public static final String EXCHANGE_PAY = "EXCHANGE_PAY";
	/** 字段 cur_balance_operation值---投资组合止盈平仓产生的支付款项 */
	public static final String PASSBOOK_REPAYMENT = "PASSBOOK_REPAYMENT";
	/** 字段 cur_balance_operation值---投资组合余额支付 */
	public static final String BALANCE_PAY = "BALANCE_PAY";
	/** 字段 cur_balance_operation值---理组合卖出 */
	public static final String SALE_PAY = "SALE_PAY";
	/** 字段 cur_balance_operation值---触金支付 */
	public static final String TOUCH_PAY = "TOUCH_PAY";

	/** 账户冻结类型 人工 */
	public static final String ACCOUNT_MANUAL = "MANUAL";
	/** 本金还款 FrozenTypeEnum. */
	public static final String ACCOUNT_CAPITAL_REPAYMENT = "CAPITAL_REPAYMENT";
	/** 利息还款 FrozenTypeEnum. */
	public static final String ACCOUNT_INTEREST_REPAYMENT = "INTEREST_REPAYMENT";
	/** 正常放款 FrozenTypeEnum. */
	public static final String ACCOUNT_NORMAL_LOAN = "NORMAL_LOAN";
	/** 正常还款 FrozenTypeEnum. */
	public static final String ACCOUNT_NORMAL_REPAY = "NORMAL_REPAY";
	/** 景宏贷-线下汇款 */
	public static final String ACCOUNT_OFFLINE_REPAY = "OFFLINE_REPAY";
	/** 标的记录-订单前缀-投资 */
	public static final String BID_IN_ORDER_NO_PRE = "10";
	/** 标的记录-订单前缀-变现 */
	public static final String BID_OUT_ORDER_NO_PRE = "11";
	/** 腾发文化金融订单号查询：账户虚拟金订单号匹配 */
	public static final String VIRTUAL_OUT_ORDER_NO_PRE = "0";
	/** hf_revenue_fee_out_order:腾发手续费将0与4作为订单号区分 4：借款人收益收费-回款周期奖励 */
	public static final String REVENUE_REWARD_OUT_ORDER_NO_PRE = "4";

	// ---------------------------------------以下为log日志用的静态参数---------------------------------------
	/** 消费 */
	public static final int PAY_LOG_CATEGORY_1 = 1;
	/** 退款 */
	public static final int PAY_LOG_CATEGORY_2 = 2;
	/** 预充值 */
	public static final int PAY_LOG_CATEGORY_3 = 3;

	/** 网银 */
	public static final int PAY_LOG_CATEGORY_4 = 4;
	/** 支付 */
	public static final int PAY_LOG_CATEGORY_5 = 5;

	/** 退款查询 */
	public static final int PAY_LOG_CATEGORY_6 = 6;
	/** 充值 */
	public static final int PAY_LOG_CATEGORY_7 = 7;

	/** 上游返回 */
	public static final int PAY_LOG_CATEGORY_8 = 8;

	/** 汇付跳转时cardType值 借记卡 */
	public static final String HF_CARD_TYPE_1 = "1";
	/** 汇付跳转时cardType值 信用卡 */
	public static final String HF_CARD_TYPE_2 = "2";

	/** 客户的类型 (个人 )1 */
	public static final Integer CUS_TYPE_1 = 1;
	/** 客户的类型 (机构 )2 */
	public static final Integer CUS_TYPE_2 = 2;
	/** 证件类型 身份证（个人）1 */
	public static final String ID_TYPE_1 = "1";
	/** 证件类型 身份证（同一个用户id） 0 */
	public static final String ID_TYPE_0 = "0";
	/** 汇付跳转时cardType值 储蓄卡 */
	public static final String CARD_TYPE_2 = "2";
	/** 汇付跳转时cardType值 信用卡 */
	public static final String CARD_TYPE_3 = "3";

	/** 充值流水状态 (单前-1待处理-成功1失败2, 支付流水3, 失败回滚4) */
	public static final int RECHARGE_FLOW_STATUS_N1 = -1;
	public static final int RECHARGE_FLOW_STATUS_0 = 0;
	public static final int RECHARGE_FLOW_STATUS_1 = 1;
	public static final int RECHARGE_FLOW_STATUS_2 = 2;
	public static final int RECHARGE_FLOW_STATUS_3 = 3;
	public static final int RECHARGE_FLOW_STATUS_4 = 4;
	
	
	/** 充值流水子流水状态 0初始Inited 1待处理Pending 2正常结束 */
	public static final int RECHARGE_FLOW_CHILD_STATUS_0 = 0;
	public static final int RECHARGE_FLOW_CHILD_STATUS_1 = 1;
	public static final int RECHARGE_FLOW_CHILD_STATUS_2 = 2;
	

	/** 审核新增 审核成功状态：2 */
	public static final int BID_FLAG_2 = 2;
	/** 审核新增 审核失败状态：3 */
	public static final int BID_FLAG_3 = 3;

	/** -----------------------易宝返回码-------------------------- */
	/** 返回码 正常返回码 0000 */
	public static final String RET_CODE_0000 = "0000";
	/** 返回码 支付已终止码 1003 */
	public static final String RET_CODE_1003 = "1003";
	/** 返回码 商户信息异常返回码 3001 */
	public static final String RET_CODE_3001 = "3001";
	/** 返回码 用户ID查询不存在 3007 */
	public static final String RET_CODE_3007 = "3007";
	/** 返回码 验证信息不一致 1105 */
	public static final String RET_CODE_1105 = "1105";
	/** 返回码 银行系统异常 8901 */
	public static final String RET_CODE_8901 = "8901";
	/** 返回码 网络异常 9901 */
	public static final String RET_CODE_9901 = "9901";
	/** 返回码 MAC初始化失败 9902 */
	public static final String RET_CODE_9902 = "9902";
	/** 返回码 网络环境异常 9910 */
	public static final String RET_CODE_9910 = "9910";
	/** 返回码 处理异常 9913 */
	public static final String RET_CODE_9913 = "9913";
	/** 返回码 网络环境异常 9092 */
	public static final String RET_CODE_9092 = "9092";

	/**
	 * Turns a return code into the message shown to the user. Codes with no entry return null, and
	 * callers need their own fallback for that. These include RET_CODE_0000, RET_CODE_8901,
	 * RET_CODE_9913 and a null argument. The map is built anew on every call, so nothing is kept
	 * or shared between calls.
	 */
	public static String getRetMsg(String ret_code) {
		Map<String, String> map = new HashMap<String, String>();
		map.put(RET_CODE_1003, "支付已终止，建议重新支付，如需帮助请拨打400-000-0000");
		map.put(RET_CODE_3001, "商户信息不正确，请联系客服400-000-0000");
		map.put(RET_CODE_3007, "用户ID查询不存在");
		map.put(RET_CODE_1105, "建议换卡操作，如需帮助请拨打400-000-0000");
		// 9901 and 9902 get the same text, as do 9910 and 9092. A new code needs its own put here,
		// or it falls through to null.
		map.put(RET_CODE_9901, "网络连接超时，建议重新支付，如需帮助请拨打400-000-0000");
		map.put(RET_CODE_9902, "网络连接超时，建议重新支付，如需帮助请拨打400-000-0000");
		map.put(RET_CODE_9910, "网络环境异常，建议重新支付，如需帮助请拨打400-000-0000");
		map.put(RET_CODE_9092, "网络环境异常，建议重新支付，如需帮助请拨打400-000-0000");
		return map.get(ret_code);
	}

	/**
	 * Gives the display name for an order status string from "-1" to "4". Only status "0" depends
	 * on category. Lookup is an exact string match, so "00", " 1" or null return null, as does any
	 * status without an entry.
	 */
	public static String getStatusOrderName(String statusOrder, int category) {
		Map<String, String> map = new HashMap<String, String>();
		// The test is on the int value alone. Any other constant equal to 0 or 1, such as
		// CATEGORY_2_0 or CATEGORY_6_1, also gets 待付款, and every other value gets 待处款.
		if (Constants.CATEGORY_0 == category || Constants.CATEGORY_1 == category) {
			map.put(ORDER_STATUS_0, "待付款");
		} else {
			map.put(ORDER_STATUS_0, "待处款");
		}
		map.put(ORDER_STATUS_N1, "交易关闭");
		map.put(ORDER_STATUS_1, "成功");
		map.put(ORDER_STATUS_2, "处理中");
		map.put(ORDER_STATUS_3, "退款");
		map.put(ORDER_STATUS_4, "失败");
		return map.get(statusOrder);
	}

	/** -----------------------app包名-------------------------- */
	/** app包名 mzmoney */
	public static final String APP_PACKAGE_MZMONEY = "com.mzmoney";
	/** app包名 explore */
	public static final String APP_PACKAGE_EXPLORE = "com.mzmoney.explore";
	/** app包名 pingminlicai */
	public static final String APP_PACKAGE_PINGMINLICAI = "com.mzmoney.pingminlicai";
	/** app包名 shangchengjinrong */
	public static final String APP_PACKAGE_SHANGCHENGJINRONG = "com.mzmoney.shangchengjinrong";
	/** app包名 licaishenqi */
	public static final String APP_PACKAGE_LICAISHENQI = "com.mzmoney.licaishenqi";
	/** app包名 shoujilicai */
	public static final String APP_PACKAGE_SHOUJILICAI = "com.mzmoney.shoujilicai";
	/** app包名 shyb */
	public static final String APP_PACKAGE_SHYB = "com.mzmoney.shyb";
	/** app包名 licaizhushou */
	public static final String APP_PACKAGE_LICAIZHUSHOU = "com.mzmoney.licaizhushou";
	/** app包名 mzshouyishenqi */
	public static final String APP_PACKAGE_SHOUYISHENQI = "com.mzmoney.mzshouyishenqi";
	/** app包名 touzishenqi */
	public static final String APP_PACKAGE_TOUZISHENQI = "com.mzmoney.touzishenqi";
	/** app包名 special */
	public static final String APP_PACKAGE_SPECIAL = "com.mzmoney.special";
	/** app包名 finance_mzandroid */
	public static final String APP_PACKAGE_FINANCE_MZANDROID = "com.mzmoney.finance.mzandroid";
	/** app包名 finance_mziphone */
	public static final String APP_PACKAGE_FINANCE_MZIPHONE = "com.mzmoney.finance.mziphone";
	/** app包名 finance_mzipad */
	public static final String APP_PACKAGE_FINANCE_MZIPAD = "com.mzmoney.finance.mzipad";
	/** app包名 finance_profession */
	public static final String APP_PACKAGE_FINANCE_PROFESSION = "com.mzmoney.finance.profession";
	/** app包名 android */
	public static final String APP_PACKAGE_ANDROID = "com.mzmoney.android";
	/** app包名 android_test */
	public static final String APP_PACKAGE_ANDROID_TEST = "com.mzmoney.android.test";

	/**
	 * Returns a number from 0 to 16 for each listed app package name. Null, empty or
	 * whitespace-only input returns null before the map is built. An unlisted name also returns
	 * null, so null does not show which of the two happened.
	 */
	public static Integer getPackageType(String packageName) {
		if (StringUtils.isBlank(packageName))
			return null;
		Map<String, Integer> map = new HashMap<String, Integer>();
		// Each package must keep its own number. Reusing one would make two packages return the
		// same value, so a new package should take the next free number, 17.
		map.put(APP_PACKAGE_MZMONEY, 0);
		map.put(APP_PACKAGE_EXPLORE, 1);
		map.put(APP_PACKAGE_PINGMINLICAI, 2);
		map.put(APP_PACKAGE_SHANGCHENGJINRONG, 3);
		map.put(APP_PACKAGE_LICAISHENQI, 4);
		map.put(APP_PACKAGE_SHOUJILICAI, 5);
		map.put(APP_PACKAGE_SHYB, 6);
		map.put(APP_PACKAGE_LICAIZHUSHOU, 7);
		map.put(APP_PACKAGE_SHOUYISHENQI, 8);
		map.put(APP_PACKAGE_TOUZISHENQI, 9);
		map.put(APP_PACKAGE_SPECIAL, 10);
		map.put(APP_PACKAGE_FINANCE_MZANDROID, 11);
		map.put(APP_PACKAGE_FINANCE_MZIPHONE, 12);
		map.put(APP_PACKAGE_FINANCE_MZIPAD, 13);
		map.put(APP_PACKAGE_FINANCE_PROFESSION, 14);
		// Matching is exact and case-sensitive. "com.mzmoney.android.test" gets 16, not 15, and a
		// name with a trailing space gets null.
		map.put(APP_PACKAGE_ANDROID, 15);
		map.put(APP_PACKAGE_ANDROID_TEST, 16);
		return map.get(packageName);
	}

	/** PayType名称 */
	public static String getPayTypeName(String payType) {
		// Gives the label for a pay type code. Null, empty or whitespace input returns null. Codes
		// without an entry also return null, including "6" and "7", which have no constant.
		if (StringUtils.isBlank(payType))
			return null;
		Map<String, String> map = new HashMap<String, String>();
		// PAY_TYPE_1 and PAY_TYPE_8 are both marked 网银支付 on their constants. Only these labels
		// tell them apart, as debit card versus credit card.
		map.put(PAY_TYPE_1, "网银支付（借记卡）");
		map.put(PAY_TYPE_2, "快捷支付（借记卡）");
		map.put(PAY_TYPE_3, "快捷支付（信用卡）");
		map.put(PAY_TYPE_4, "线下支付");
		map.put(PAY_TYPE_5, "余额支付");
		map.put(PAY_TYPE_8, "网银支付（信用卡）");
		map.put(PAY_TYPE_9, "B2B企业网银支付");
		map.put(PAY_TYPE_TK, "本金券支付");
		map.put(PAY_TYPE_D, "认证支付（借记卡）");
		map.put(PAY_TYPE_G, "组合支付（余额 + 优惠券）");
		map.put(PAY_TYPE_R, "现金红包");
		map.put(PAY_TYPE_TV, "抵价券支付");
		map.put(PAY_TYPE_CC, "折扣券支付");
		map.put(PAY_TYPE_VM, "虚拟金支付");
		map.put(PAY_TYPE_W, "银行卡代扣");
		return map.get(payType);
	}

	/** 全部PayType列表 */
	public static String[] getPayTypeList() {
		// Returns six codes in this order: 1, 2, 3, 4, D, W. The other PAY_TYPE_ constants (5, 8,
		// 9, TK, G, R, TV, CC, VM) are not in the list. A fresh array is made each call, so a
		// caller changing it does not affect later calls.
		return new String[] { Constants.PAY_TYPE_1, //网银支付（借记卡）
				Constants.PAY_TYPE_2, //快捷支付（借记卡）
				Constants.PAY_TYPE_3, //快捷支付（信用卡）
				Constants.PAY_TYPE_4, //线下支付
				Constants.PAY_TYPE_D, //认证支付（借记卡）
				Constants.PAY_TYPE_W };//银行卡代扣
	}
}
