/*
 * Enumerates transaction and stock-document types, each pairing an upper-case key identical to its
 * constant name with a Chinese display description. The static lookup scans every constant in
 * declaration order and turns a stored key into its description, leaving unknown keys unchanged.
 */
package com.mz.cloud.common.constant;

/**
 * 系统枚举值
 */
public enum EnumConstants {
    DEPOSIT("DEPOSIT", "充值"),
    PAY("PAY", "支付"),
    WITHDRAW("WITHDRAW", "提现"),
    REPAYMENT("REPAYMENT", "回款"),
    REFUND("REFUND", "退款"),
    E_BANK_DEPOSIT("E_BANK_DEPOSIT", "网银充值"),
    BANK_CARD_DEPOSIT("BANK_CARD_DEPOSIT", "银行卡充值"),
    INTEREST_REPAYMENT("INTEREST_REPAYMENT", "收益回款"),
    ADD_INTEREST_REPAYMENT("ADD_INTEREST_REPAYMENT", "加息收益回款"),
    CAPITAL_REPAYMENT("CAPITAL_REPAYMENT", "本金回款"),
    GENERAL_WITHDRAW("GENERAL_WITHDRAW", "普通提现"),
    FAST_WITHDRAW("FAST_WITHDRAW", "快速提现"),
    BALANCE_PAYMENT("BALANCE_PAYMENT", "余额支付"),
    CHANGE_CARD("CHANGE_CARD", "换卡"),
    STANDARD_REFUND("STANDARD_REFUND", "流标退款"),
    ACCOUNT_EXCEPTION_REFUND("ACCOUNT_EXCEPTION_REFUND", "账户异常退款"),
    FEES_AMOUNT("FEES_AMOUNT", "手续费"),
    REDPACKAGE_EXCHANGE("REDPACKAGE_EXCHANGE", "红包兑现"),
    PURCHASE("PURCHASE", "进货单"),
    DELIVERY("DELIVERY", "提货单"),
    LOCK("LOCK", "库存锁定单"),
    UNLOCK("UNLOCK", "库存解冻单"),
    REWARD_REPAYMENT("REWARD_REPAYMENT", "奖励回款"),
    ;
    private String key;

    private String val;

    EnumConstants(final String key, final String val) {
        this.key = key;
        this.val = val;
    }

    /**
     * 按key查找对应的描述，找不到时原样返回key
     */
    public static String getKey(final String key) {
        // Linear scan over values(), where the first constant whose key equals the argument
        // supplies the result; for example "FAST_WITHDRAW" yields "快速提现". Matching is
        // case-sensitive, so "deposit" finds nothing.
        for (final EnumConstants enumConstant : EnumConstants.values()) {
            if (enumConstant.key.equals(key)) {
                return enumConstant.val;
            }
        }
        // An unmatched key is returned as given, so callers get the input back rather than an
        // error.
        return key;
    }

    public String getVal() {
        return this.val;
    }

    public void setVal(final String val) {
        this.val = val;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public static void main(final String[] args) {
        System.out.println(EnumConstants.getKey("DEPOSIT"));
    }
}
