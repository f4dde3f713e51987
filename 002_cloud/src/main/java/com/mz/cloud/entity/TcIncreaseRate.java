/*
 * Holds a base interest rate and fifteen numbered rates, plus a user reference, a topic number and
 * two timestamps, as a mutable bean. Each rate is a separate BigDecimal: setting interest does not
 * touch interest1 to interest15, and no method here sums, picks or checks them, so callers must
 * keep any relation between them. Every getter returns the stored reference and every setter
 * replaces it, with null allowed throughout.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcIncreaseRate extends BaseEntity {

	private static final long serialVersionUID = 9018222250371342267L;

	/** 用户id */
    private String userId;

    /** 会话id */
    private Integer topicId;

    /** 加息券加息率 */
    private BigDecimal interest;
    
    /** 用1加息券加息率 */
    private BigDecimal interest1;

    /** 用2加息券加息率 */
    private BigDecimal interest2;

    /** 用3加息券加息率 */
    private BigDecimal interest3;

    /** 用4加息券加息率 */
    private BigDecimal interest4;

    /** 用5加息券加息率 */
    private BigDecimal interest5;

    /** 用6加息券加息率 */
    private BigDecimal interest6;

    /** 用7加息券加息率 */
    private BigDecimal interest7;

    /** 用8加息券加息率 */
    private BigDecimal interest8;

    /** 用9加息券加息率 */
    private BigDecimal interest9;

    /** 用10加息券加息率 */
    private BigDecimal interest10;

    /** 用11加息券加息率 */
    private BigDecimal interest11;

    /** 用12加息券加息率 */
    private BigDecimal interest12;

    /** 用13加息券加息率 */
    private BigDecimal interest13;

    /** 用14加息券加息率 */
    private BigDecimal interest14;

    /** 用15加息券加息率 */
    private BigDecimal interest15;

    /** 修改时间 */
    private Date updateTime;

    /** 创建时间 */
    private Date createTime;
    
    /**
     * @return user_id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return topic_id
     */
    public Integer getTopicId() {
        // Returns null rather than 0 when unset, so unboxing into an int needs a null check first.
        return topicId;
    }

    /**
     * @param topicId
     */
    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    /**
     * @return interest
     */
    public BigDecimal getInterest() {
        // Returns the stored BigDecimal; compare rates with compareTo, since new
        // BigDecimal("0.5").equals(new BigDecimal("0.50")) is false while compareTo gives 0.
        return interest;
    }

    /**
     * @param interest
     */
    public void setInterest(BigDecimal interest) {
        // The rate is kept at the scale the caller gives; this class does no rounding and accepts
        // negative, zero or null values.
        this.interest = interest;
    }

    /**
     * @return interest1
     */
    public BigDecimal getInterest1() {
        // Numbered rates are stored apart from the base rate; reading interest1 never falls back
        // to interest when it is null.
        return interest1;
    }

    /**
     * @param interest1
     */
    public void setInterest1(BigDecimal interest1) {
        // Setting one numbered rate leaves the other fourteen and the base rate unchanged.
        this.interest1 = interest1;
    }

    /**
     * @return interest2
     */
    public BigDecimal getInterest2() {
        return interest2;
    }

    /**
     * @param interest2
     */
    public void setInterest2(BigDecimal interest2) {
        this.interest2 = interest2;
    }

    /**
     * @return interest3
     */
    public BigDecimal getInterest3() {
        return interest3;
    }

    /**
     * @param interest3
     */
    public void setInterest3(BigDecimal interest3) {
        this.interest3 = interest3;
    }

    /**
     * @return interest4
     */
    public BigDecimal getInterest4() {
        return interest4;
    }

    /**
     * @param interest4
     */
    public void setInterest4(BigDecimal interest4) {
        this.interest4 = interest4;
    }

    /**
     * @return interest5
     */
    public BigDecimal getInterest5() {
        return interest5;
    }

    /**
     * @param interest5
     */
    public void setInterest5(BigDecimal interest5) {
        this.interest5 = interest5;
    }

    /**
     * @return interest6
     */
    public BigDecimal getInterest6() {
        return interest6;
    }

    /**
     * @param interest6
     */
    public void setInterest6(BigDecimal interest6) {
        this.interest6 = interest6;
    }

    /**
     * @return interest7
     */
    public BigDecimal getInterest7() {
        return interest7;
    }

    /**
     * @param interest7
     */
    public void setInterest7(BigDecimal interest7) {
        this.interest7 = interest7;
    }

    /**
     * @return interest8
     */
    public BigDecimal getInterest8() {
        return interest8;
    }

    /**
     * @param interest8
     */
    public void setInterest8(BigDecimal interest8) {
        this.interest8 = interest8;
    }

    /**
     * @return interest9
     */
    public BigDecimal getInterest9() {
        return interest9;
    }

    /**
     * @param interest9
     */
    public void setInterest9(BigDecimal interest9) {
        this.interest9 = interest9;
    }

    /**
     * @return interest10
     */
    public BigDecimal getInterest10() {
        return interest10;
    }

    /**
     * @param interest10
     */
    public void setInterest10(BigDecimal interest10) {
        this.interest10 = interest10;
    }

    /**
     * @return interest11
     */
    public BigDecimal getInterest11() {
        return interest11;
    }

    /**
     * @param interest11
     */
    public void setInterest11(BigDecimal interest11) {
        this.interest11 = interest11;
    }

    /**
     * @return interest12
     */
    public BigDecimal getInterest12() {
        return interest12;
    }

    /**
     * @param interest12
     */
    public void setInterest12(BigDecimal interest12) {
        this.interest12 = interest12;
    }

    /**
     * @return interest13
     */
    public BigDecimal getInterest13() {
        return interest13;
    }

    /**
     * @param interest13
     */
    public void setInterest13(BigDecimal interest13) {
        this.interest13 = interest13;
    }

    /**
     * @return interest14
     */
    public BigDecimal getInterest14() {
        return interest14;
    }

    /**
     * @param interest14
     */
    public void setInterest14(BigDecimal interest14) {
        this.interest14 = interest14;
    }

    /**
     * @return interest15
     */
    public BigDecimal getInterest15() {
        // interest15 is the highest index in this class; TcIncreaseRate2 stops at interest10, so a
        // field-by-field copy between the two has nowhere to put interest11 to interest15.
        return interest15;
    }

    /**
     * @param interest15
     */
    public void setInterest15(BigDecimal interest15) {
        this.interest15 = interest15;
    }

    /**
     * @return update_time
     */
    public Date getUpdateTime() {
        // Returns the same Date object, not a copy; changing it through the result changes this
        // instance too.
        return updateTime;
    }

    /**
     * @param updateTime
     */
    public void setUpdateTime(Date updateTime) {
        // No method here updates the timestamps when a rate changes; they hold only what callers
        // pass in.
        this.updateTime = updateTime;
    }

    /**
     * @return create_time
     */
    public Date getCreateTime() {
        // Shares the Date reference in the same way as updateTime, and is null until setCreateTime
        // is called.
        return createTime;
    }

    /**
     * @param createTime
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
