/*
 * Computes, in a single constructor pass, the yearly rates, interest and amount to pay for buying
 * a product with an optional voucher (passbook) and member grade. The product type picks the base
 * rate and the start date. The voucher type adds a virtual principal, a deduction, a discount or a
 * rate boost. The member boost is added only when the product allows it and the voucher permits
 * stacking. Results sit in fields read through getters, and an unsupported product type does not
 * stop the calculation but leaves an error JSON in error.
 */
package com.mz.cloud.util;

import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.Calculator;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.entity.MPassbook;
import com.mz.cloud.entity.PProduct;
import com.mz.cloud.entity.UGrade;

import java.math.BigDecimal;
import java.util.Date;

public class PaymentCalculator {
	
	//利息起算日期
	Date startPartInterestCycle=new Date();
	
	//利息计算截止日起
	Date endPartInterestCycle=new Date();
	
	//年化率
	BigDecimal yearIncome=new BigDecimal(0);
		
	//产品年化率
	BigDecimal productYearIncome=new BigDecimal(0);
	
	//活动年化率
	BigDecimal activityYearIncome=new BigDecimal(0);
	
	//加息
	BigDecimal addYearIncome=new BigDecimal(0);
	
	//会员加息
	BigDecimal memberYearIncome=new BigDecimal(0);
	
	//利息
	BigDecimal interest=new BigDecimal(0);
	
	//产品利息
	BigDecimal productInterest=new BigDecimal(0);
	
	//活动利息
	BigDecimal activityInterest=new BigDecimal(0);
	
	//加息利息
	BigDecimal addInterest=new BigDecimal(0);
	
	//会员加息利息
	BigDecimal memberInterest=new BigDecimal(0);
	
	//折扣率
	BigDecimal discountYearIncome=new BigDecimal(0);
	
	//抵扣金额
	BigDecimal passbookAmount=new BigDecimal(0);
	
	//优惠券金额
	BigDecimal deductionAmount=new BigDecimal(0);
	
	//折扣金额
	BigDecimal discountAmount=new BigDecimal(0);
	
	//虚拟本金
	BigDecimal virtualPrincipal=new BigDecimal(0);
	
	//虚拟利息
	BigDecimal virtualInterest=new BigDecimal(0);
	
	//实际支付金额
	BigDecimal moneyOrder=new BigDecimal(0);
	
	//支付类型
	String payType = "5";

	//卡券是否可与会员加息叠加
	boolean overlap = true;

	/**
	 * Stays an empty string when the product type is 1, 3 or 5; otherwise holds
	 * Errors.toJSONString("200002").
	 */
	String error="";
	
	/**
	 * product and amount are dereferenced, while passbook and grade may be null. Order matters:
	 * payType, overlap and the discount and deduction amounts must be set before the member boost
	 * and the pay amount use them.
	 */
	public PaymentCalculator(PProduct product,MPassbook passbook,UGrade grade,BigDecimal amount) {
		this.startPartInterestCycle=product.getStartInterestCycle();
		this.endPartInterestCycle=product.getEndInterestCycle();
		// Types 1 and 5 earn one-off interest on amount at the product's minimum yearly rate. Type
		// 3 keeps that rate in yearIncome but earns no product interest. All three restart the
		// cycle from DateUtils.getSpecficDateStart on the current date with 1.
		if(product.getProductType()==1) {
			this.productYearIncome=product.getMinYearIncome();
			this.productInterest=Calculator.oneOffInterest(amount, product.getInterestLimit(),this.productYearIncome);
			this.startPartInterestCycle=DateUtils.getSpecficDateStart(new Date(), 1);
		}else if(product.getProductType()==3) {
			this.productYearIncome=product.getMinYearIncome();
			this.productInterest=new BigDecimal(0);
			this.startPartInterestCycle=DateUtils.getSpecficDateStart(new Date(), 1);
		}else if(product.getProductType()==5) {
			this.productYearIncome=product.getMinYearIncome();
			this.productInterest=Calculator.oneOffInterest(amount, product.getInterestLimit(),this.productYearIncome);
			this.startPartInterestCycle=DateUtils.getSpecficDateStart(new Date(), 1);
		}else {
			// Any other type keeps the product's own start date and a zero product rate, and every
			// step below still runs.
			error=Errors.toJSONString("200002");
		}
		//计算结束日期
		this.endPartInterestCycle=DateUtils.getSpecficDateEnd(this.startPartInterestCycle, product.getInterestLimit()-1);
		
		//活动利息计算
		this.activityYearIncome=product.getActivityYearIncome();
		// Activity interest is computed for every product type. The end date just above is derived
		// from whichever start date was chosen, passing interestLimit - 1.
		this.activityInterest=Calculator.oneOffInterest(amount, product.getInterestLimit(),this.activityYearIncome);
		
		//电子红包记录
		if(passbook!=null) {
			if(passbook.getId()!=null){
				// A saved voucher (non-null id) gives payType "G", and without one it stays "5".
				payType = "G";
				// BigDecimal.compareTo returns only -1, 0 or 1, so ==1 means the voucher money is
				// above zero. A zero order amount paid fully by a voucher gives "TK".
				if (amount.compareTo(new BigDecimal(0))==0 && passbook.getMoney().compareTo(new BigDecimal(0))==1) {
					payType = "TK";
				}
			}
			if(passbook.getType()==1){
				// Type 1 adds a virtual principal whose interest uses the activity rate. It is
				// kept apart and never enters interest, yearIncome or moneyOrder.
				this.virtualPrincipal=passbook.getMoney();
				//虚拟利息计算
				this.virtualInterest=Calculator.oneOffInterest(virtualPrincipal,product.getInterestLimit(), product.getActivityYearIncome());
			}else if(passbook.getType()==2){
				//抵扣金额
				this.deductionAmount=passbook.getMoney();
			}else if(passbook.getType()==3){
				//折扣率
				this.discountYearIncome=passbook.getFees();
				//折扣金额
				this.discountAmount=Calculator.fundDiscountAmount(amount, this.discountYearIncome);
			}else if (passbook.getType() == 6) {
				// Type 6 fees are divided by 100 and rounded half up to 2 places, so fees 50 add
				// 0.50 to yearIncome.
				this.addYearIncome=passbook.getFees().divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
				this.addInterest=Calculator.oneOffInterest(amount, product.getInterestLimit(),this.addYearIncome);
			}

			// Only a voucher can turn overlap off, so with no voucher the member boost may still
			// apply.
			this.overlap = passbook.getOverlap();
		}
		
		//手续费
		BigDecimal fees=Calculator.fundBuyFeesAmount(amount, product.getFees());
				
		//抵扣金额
		this.passbookAmount=this.discountAmount.add(this.deductionAmount);
		
		//实际支付金额
		this.moneyOrder=Calculator.fundRealPayAmount(amount, fees, this.discountAmount, this.deductionAmount);
		
		//会员年化利率
		if(product.getPlus()&&this.overlap&&grade!=null&&grade.getIncomePlus()!=null) {
			// The member boost needs the product's plus flag, overlap still true, a grade, and a
			// non-null incomePlus. Otherwise both member fields stay zero.
			this.memberYearIncome=grade.getIncomePlus();
			// The totals below add the product, activity, add and member parts. moneyOrder is then
			// recomputed as amount + fees - discount - deduction, replacing the Calculator result.
			// For example, amount 1000, fees 2 and deduction 10 give 992.
			this.memberInterest=Calculator.oneOffInterest(amount, product.getInterestLimit(), this.memberYearIncome);
		}
		//产品年化利率+活动年化利率+加息利率+会员加息率
		this.yearIncome=this.productYearIncome.add(this.activityYearIncome).add(this.addYearIncome).add(this.memberYearIncome);
		//利息合计
		this.interest=this.productInterest.add(this.activityInterest).add(this.addInterest).add(this.memberInterest);
		//抵扣金额
		this.passbookAmount=this.discountAmount.add(this.deductionAmount);
		//实际支付金额
		this.moneyOrder=amount.add(fees).subtract(this.discountAmount).subtract(this.deductionAmount);
	}
	
	public Date getStartPartInterestCycle() {
		return startPartInterestCycle;
	}

	/**
	 * Setters change one field only, and derived totals such as yearIncome, interest,
	 * passbookAmount and moneyOrder are not recomputed.
	 */
	public void setStartPartInterestCycle(Date startPartInterestCycle) {
		this.startPartInterestCycle = startPartInterestCycle;
	}

	public Date getEndPartInterestCycle() {
		return endPartInterestCycle;
	}

	public void setEndPartInterestCycle(Date endPartInterestCycle) {
		this.endPartInterestCycle = endPartInterestCycle;
	}

	public BigDecimal getYearIncome() {
		return yearIncome;
	}

	public void setYearIncome(BigDecimal yearIncome) {
		this.yearIncome = yearIncome;
	}

	public BigDecimal getProductYearIncome() {
		return productYearIncome;
	}

	public void setProductYearIncome(BigDecimal productYearIncome) {
		this.productYearIncome = productYearIncome;
	}

	public BigDecimal getActivityYearIncome() {
		return activityYearIncome;
	}

	public void setActivityYearIncome(BigDecimal activityYearIncome) {
		this.activityYearIncome = activityYearIncome;
	}

	/**
	 * Non-zero only after a type 6 voucher.
	 */
	public BigDecimal getAddYearIncome() {
		return addYearIncome;
	}

	public void setAddYearIncome(BigDecimal addYearIncome) {
		this.addYearIncome = addYearIncome;
	}

	public BigDecimal getMemberYearIncome() {
		return memberYearIncome;
	}

	public void setMemberYearIncome(BigDecimal memberYearIncome) {
		this.memberYearIncome = memberYearIncome;
	}

	public BigDecimal getInterest() {
		return interest;
	}

	public void setInterest(BigDecimal interest) {
		this.interest = interest;
	}

	public BigDecimal getProductInterest() {
		return productInterest;
	}

	public void setProductInterest(BigDecimal productInterest) {
		this.productInterest = productInterest;
	}

	public BigDecimal getActivityInterest() {
		return activityInterest;
	}

	public void setActivityInterest(BigDecimal activityInterest) {
		this.activityInterest = activityInterest;
	}

	public BigDecimal getAddInterest() {
		return addInterest;
	}

	public void setAddInterest(BigDecimal addInterest) {
		this.addInterest = addInterest;
	}

	public BigDecimal getMemberInterest() {
		return memberInterest;
	}

	public void setMemberInterest(BigDecimal memberInterest) {
		this.memberInterest = memberInterest;
	}

	/**
	 * Sum of discountAmount and deductionAmount as computed in the constructor.
	 */
	public BigDecimal getPassbookAmount() {
		return passbookAmount;
	}

	public void setPassbookAmount(BigDecimal passbookAmount) {
		this.passbookAmount = passbookAmount;
	}

	public BigDecimal getDeductionAmount() {
		return deductionAmount;
	}

	public void setDeductionAmount(BigDecimal deductionAmount) {
		this.deductionAmount = deductionAmount;
	}

	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	/**
	 * Non-zero only after a type 3 voucher, which also sets discountAmount.
	 */
	public BigDecimal getDiscountYearIncome() {
		return discountYearIncome;
	}

	public void setDiscountYearIncome(BigDecimal discountYearIncome) {
		this.discountYearIncome = discountYearIncome;
	}

	/**
	 * Non-zero only after a type 1 voucher, and it never lowers moneyOrder.
	 */
	public BigDecimal getVirtualPrincipal() {
		return virtualPrincipal;
	}

	public void setVirtualPrincipal(BigDecimal virtualPrincipal) {
		this.virtualPrincipal = virtualPrincipal;
	}

	public BigDecimal getVirtualInterest() {
		return virtualInterest;
	}

	public void setVirtualInterest(BigDecimal virtualInterest) {
		this.virtualInterest = virtualInterest;
	}

	public BigDecimal getMoneyOrder() {
		return moneyOrder;
	}

	public void setMoneyOrder(BigDecimal moneyOrder) {
		this.moneyOrder = moneyOrder;
	}

	/**
	 * The constructor leaves "5", "G" or "TK" here.
	 */
	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	/**
	 * A non-empty value signals an unsupported product type, even though the other fields were
	 * still filled.
	 */
	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

}
