/*
 * Holds one user's account figures: balance, two frozen amounts, cumulative deposit, pay, repay
 * and withdraw totals with their counts, principal and interest figures, status and timestamps.
 * Apart from the plain accessors, two derived getters compute values from these fields and store
 * nothing. getTotalAssets adds balance and expectPrincipal. getWithdrawBalance subtracts both
 * frozen amounts from balance. Both getters treat a null field as zero, so a freshly built account
 * reports 0 for each.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class AAccount extends BaseEntity {
	
	private static final long serialVersionUID = 5728876242094070498L;
	
	private String userId;
	/**
	 * balance, payFrozenAmount and cashFrozen feed getWithdrawBalance; balance also feeds
	 * getTotalAssets, so changing how they are stored changes both derived values.
	 */
	private BigDecimal balance;
	private BigDecimal payFrozenAmount;
	private BigDecimal cashFrozen;
	
	/**
	 * Cumulative money amounts, one for each kind of operation; each pairs with the matching count
	 * field below.
	 */
	private BigDecimal depositAmount;
	private BigDecimal payAmount;
	private BigDecimal repayAmount;
	private BigDecimal withdrawAmount;
	
	/**
	 * Operation counts that match the amounts above; Integer fields, so null remains distinct from
	 * zero.
	 */
	private Integer depositCount;
	private Integer payCount;
	private Integer repayCount;
	private Integer withdrawCount;
	
	/**
	 * Principal and interest figures; of these, only expectPrincipal is used by the derived
	 * getters.
	 */
	private BigDecimal totalPrincipal;
	private BigDecimal expectInterest;
	private BigDecimal expectPrincipal;
	private BigDecimal virtualInterest;
	private BigDecimal virtualPrincipal;
	private BigDecimal virtualRecoveredInterest;
	private BigDecimal recoveredPrincipal;
	private BigDecimal recoveredInterest;
	
	private Integer status;
	private Integer holdProject;
	private Integer recoveredProject;
	
	private Date createTime;
	private Date updateTime;
	
	/**
	 * 总资产【余额+待收本金】
	 */
	public BigDecimal getTotalAssets(){
		// Starts from zero rather than null, so the sum is defined even when both source fields
		// are null.
		BigDecimal totalAssets = new BigDecimal(0);
		// A null field is simply skipped. For example, balance 100.00 with expectPrincipal null
		// gives 100.00, and both null gives 0.
		if(null != getExpectPrincipal()){
			totalAssets = totalAssets.add(getExpectPrincipal());
		}
		if(null != getBalance()){
			totalAssets = totalAssets.add(getBalance());
		}
		// BigDecimal addition keeps the larger scale, so 0 + 100.5 + 200.25 comes out as 300.75.
		return totalAssets;
	}
	
	/**
	 * 可提余额【余额减去缴费冻结金额和提现冻结金额】
	 */
	public BigDecimal getWithdrawBalance() {
		// Starts from zero, so a null balance counts as 0 before the frozen amounts are taken off.
		BigDecimal withdrawBalance = new BigDecimal(0);
		if(null != getBalance()){
			withdrawBalance = withdrawBalance.add(getBalance());
		}
		// The subtractions have no floor, so the result can go negative: balance 50,
		// payFrozenAmount 30 and cashFrozen 40 give -20.
		if(null != getPayFrozenAmount()){
			withdrawBalance = withdrawBalance.subtract(getPayFrozenAmount());
		}
		if(null != getCashFrozen()){
			withdrawBalance = withdrawBalance.subtract(getCashFrozen());
		}
		// Example: balance 1000.00, payFrozenAmount 200.00 and cashFrozen null return 800.00.
		return withdrawBalance;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getPayFrozenAmount() {
		return payFrozenAmount;
	}

	public void setPayFrozenAmount(BigDecimal payFrozenAmount) {
		this.payFrozenAmount = payFrozenAmount;
	}

	public BigDecimal getCashFrozen() {
		return cashFrozen;
	}

	public void setCashFrozen(BigDecimal cashFrozen) {
		this.cashFrozen = cashFrozen;
	}

	public BigDecimal getDepositAmount() {
		return depositAmount;
	}

	public void setDepositAmount(BigDecimal depositAmount) {
		this.depositAmount = depositAmount;
	}

	public BigDecimal getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public BigDecimal getRepayAmount() {
		return repayAmount;
	}

	public void setRepayAmount(BigDecimal repayAmount) {
		this.repayAmount = repayAmount;
	}

	public BigDecimal getWithdrawAmount() {
		return withdrawAmount;
	}

	public void setWithdrawAmount(BigDecimal withdrawAmount) {
		this.withdrawAmount = withdrawAmount;
	}

	public Integer getDepositCount() {
		return depositCount;
	}

	public void setDepositCount(Integer depositCount) {
		this.depositCount = depositCount;
	}

	public Integer getPayCount() {
		return payCount;
	}

	public void setPayCount(Integer payCount) {
		this.payCount = payCount;
	}

	public Integer getRepayCount() {
		return repayCount;
	}

	public void setRepayCount(Integer repayCount) {
		this.repayCount = repayCount;
	}

	public Integer getWithdrawCount() {
		return withdrawCount;
	}

	public void setWithdrawCount(Integer withdrawCount) {
		this.withdrawCount = withdrawCount;
	}

	public BigDecimal getTotalPrincipal() {
		return totalPrincipal;
	}

	public void setTotalPrincipal(BigDecimal totalPrincipal) {
		this.totalPrincipal = totalPrincipal;
	}

	public BigDecimal getExpectInterest() {
		return expectInterest;
	}

	public void setExpectInterest(BigDecimal expectInterest) {
		this.expectInterest = expectInterest;
	}

	public BigDecimal getExpectPrincipal() {
		return expectPrincipal;
	}

	public void setExpectPrincipal(BigDecimal expectPrincipal) {
		this.expectPrincipal = expectPrincipal;
	}

	public BigDecimal getVirtualInterest() {
		return virtualInterest;
	}

	public void setVirtualInterest(BigDecimal virtualInterest) {
		this.virtualInterest = virtualInterest;
	}

	public BigDecimal getVirtualPrincipal() {
		return virtualPrincipal;
	}

	public void setVirtualPrincipal(BigDecimal virtualPrincipal) {
		this.virtualPrincipal = virtualPrincipal;
	}

	public BigDecimal getVirtualRecoveredInterest() {
		return virtualRecoveredInterest;
	}

	public void setVirtualRecoveredInterest(BigDecimal virtualRecoveredInterest) {
		this.virtualRecoveredInterest = virtualRecoveredInterest;
	}

	public BigDecimal getRecoveredPrincipal() {
		return recoveredPrincipal;
	}

	public void setRecoveredPrincipal(BigDecimal recoveredPrincipal) {
		this.recoveredPrincipal = recoveredPrincipal;
	}

	public BigDecimal getRecoveredInterest() {
		return recoveredInterest;
	}

	public void setRecoveredInterest(BigDecimal recoveredInterest) {
		this.recoveredInterest = recoveredInterest;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getHoldProject() {
		return holdProject;
	}

	public void setHoldProject(Integer holdProject) {
		this.holdProject = holdProject;
	}

	public Integer getRecoveredProject() {
		return recoveredProject;
	}

	public void setRecoveredProject(Integer recoveredProject) {
		this.recoveredProject = recoveredProject;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	
}
