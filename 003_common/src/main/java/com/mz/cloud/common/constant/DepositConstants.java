/*
 * Collects the string codes exchanged with the deposit and payment channel. They include request
 * channel codes, identity, sex, customer and card types, order statuses, product, cycle and
 * repayment attributes, write-off and transfer priorities, and several yes/no and freeze flags.
 */
package com.mz.cloud.common.constant;

/**
 * Every member is a public static final String. Codes are compared as text, so leading zeros in
 * values such as "011" or "01" are part of the code and would be lost by numeric parsing.
 */
public class DepositConstants {


    /** 请求通道代码 **/
    public static final String PAY_CODE_011 = "011"; // 大额单笔转账（对公）
    public static final String PAY_CODE_018 = "018"; // 资金归集
    public static final String PAY_CODE_029 = "029"; // 支付（对公）
    /**
     * Payment codes "029" and "129" share their last two digits and differ only by corporate
     * versus personal customer. CUS_TYPE_2 and CUS_TYPE_1 mark the same split.
     */
    public static final String PAY_CODE_129 = "129"; // 支付（对私）
    public static final String PAY_CODE_041 = "041"; // 发送验证码
    public static final String PAY_CODE_051 = "051"; // 绑卡
    public static final String PAY_CODE_061 = "061"; // 注册
    public static final String PAY_CODE_071 = "071"; // 借款登记
    public static final String PAY_CODE_072 = "072"; // 自由打款
    public static final String PAY_CODE_073 = "073"; // 超级打款
    public static final String PAY_CODE_099 = "099"; // 查询账户余额
    public static final String PAY_CODE_101 = "101"; // 申请提现

    public static final String ID_TYPE_1 = "1"; // 身份证

    public static final String SEX_0 = "0"; // 女
    public static final String SEX_1 = "1"; // 男

    public static final String CUS_TYPE_1 = "1"; // 1：对私客户（个人）
    public static final String CUS_TYPE_2 = "2"; // 2：对公客户（企业）

    public static final String CARD_TYPE_1 = "1"; // 1：借记卡
    public static final String CARD_TYPE_2 = "2"; // 2：贷记卡

    public static final String ORDER_STATUS_0 = "0"; // 交易未成功
    /**
     * Order status is not a simple range. "11" and "12" both mean in progress, while "2", "21" and
     * "22" all mean failed, so a failure check must accept all three.
     */
    public static final String ORDER_STATUS_1 = "1"; // 交易成功
    public static final String ORDER_STATUS_2 = "2"; // 交易失败
    public static final String ORDER_STATUS_11 = "11"; // 交易进行中
    public static final String ORDER_STATUS_12 = "12"; // 交易进行中
    public static final String ORDER_STATUS_21 = "21"; // 交易失败
    public static final String ORDER_STATUS_22 = "22"; // 交易失败

    public static final String MARRIAGE_STATUS_0 = "0"; // 未婚
    public static final String MARRIAGE_STATUS_1 = "1"; // 结婚

    public static final String EXIST_STATUS_0 = "0"; // 没有
    public static final String EXIST_STATUS_1 = "1"; // 有

    public static final String PROD_TYPE_0 = "0"; // 期限和利率均保持不变
    /**
     * PROD_TYPE allows only a fixed term with fixed rate ("0") or a changing term with fixed rate
     * ("1").
     */
    public static final String PROD_TYPE_1 = "1"; // 期限变，利率不变

    public static final String VALUE_TYP_0 = "0"; // 不指定，由资管平台根据情况定
    public static final String VALUE_TYP_1 = "1"; // 以净值型方式销售、管理的理财产品
    public static final String VALUE_TYP_2 = "2"; // 以预期收益率方式销售、管理的理财产品
    public static final String VALUE_TYP_3 = "3"; // 本金保障型理财产品

    public static final String CREATE_TYPE_0 = "0"; // 白领
    public static final String CREATE_TYPE_1 = "1"; // 资产定期开放
    public static final String CREATE_TYPE_2 = "2"; // 资产自动开

    public static final String CYCLE_UNIT_1 = "1"; // 周
    public static final String CYCLE_UNIT_2 = "2"; // 月
    public static final String CYCLE_UNIT_3 = "3"; // 年
    public static final String CYCLE_UNIT_4 = "4"; // 无
    public static final String CYCLE_UNIT_5 = "5"; // 其他

    public static final String REPAY_TYPE_0 = "0"; // 等额本金
    /**
     * These REPAY_TYPE strings "0" to "5" describe repayment methods. ConstantsUtils has int
     * REPAY_TYPE constants with other meanings, so the class name should be kept on each use.
     */
    public static final String REPAY_TYPE_1 = "1"; // 等额本息
    public static final String REPAY_TYPE_2 = "2"; // 按期付息，到期还本
    public static final String REPAY_TYPE_3 = "3"; // 按月付息，到期还本
    public static final String REPAY_TYPE_4 = "4"; // 按月付息，按月还本
    public static final String REPAY_TYPE_5 = "5"; // 一次性还本付息

    public static final String BONUS_TYPE_0 = "0"; // 浮动
    public static final String BONUS_TYPE_1 = "1"; // 固定

    public static final String WHETHER_0 = "0"; // 否
    public static final String WHETHER_1 = "1"; // 是

    public static final String CHARGEOFF_AUTO_0 = "0"; // 不核销
    public static final String CHARGEOFF_AUTO_1 = "1"; // 核算手工核销失败之后的核销
    public static final String CHARGEOFF_AUTO_2 = "2"; // 核算资金不足之后的自动核销
    public static final String CHARGEOFF_AUTO_3 = "3"; // 实时手工核
    /**
     * The CHARGEOFF_AUTO codes stop at "3", and SUBJECT_PRIORITY starts a separate field here even
     * though no blank line divides them.
     */
    public static final String SUBJECT_PRIORITY_0 = "0"; // 投资人不需要划拨入账，直接在本系统入账
    public static final String SUBJECT_PRIORITY_1 = "1"; // 需要当日实时划拨
    public static final String SUBJECT_PRIORITY_2 = "2"; // 需要次日划拨

    public static final String RECHARGE_TYPE_0 = "0"; // 网银
    public static final String RECHARGE_TYPE_1 = "1"; // 快捷

    /**
     * Account kinds are two-digit strings, "01" for the electronic account and "02" for the
     * merchant number.
     */
    public static final String ACCOUNT_01 = "01"; // 电子账号
    public static final String ACCOUNT_02 = "02"; // 商户号

    public static final String TRADE_STATUS_0 = "0"; // 生单
    public static final String TRADE_STATUS_1 = "1"; // 收单

    public static final String FREEZE_UNFREEZE_MARK_0 = "0"; // 冻结 freeze=冻结资金
    /**
     * The freeze mark uses "0" to freeze and "1" to unfreeze, the reverse of reading "1" as an
     * active freeze.
     */
    public static final String FREEZE_UNFREEZE_MARK_1 = "1"; // 解冻 unfreeze=解冻资金

    public static final String PRECHECK_FLAG_0 = "0"; // 不校验
    public static final String PRECHECK_FLAG_1 = "1"; // 预校验

    public static final String CASH_CHECK_0 = "0"; // 无敏感信息
    public static final String CASH_CHECK_1 = "1"; // 包括提现申请、出款确认、提现回退

    public static final String WITHDRAW_TYPE_0 = "0";
    /**
     * Only WITHDRAW_TYPE_1 is labelled, as the returned application. "0" carries no description
     * here.
     */
    public static final String WITHDRAW_TYPE_1 = "1"; // 申请返回

}
