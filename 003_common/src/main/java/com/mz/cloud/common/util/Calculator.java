package com.mz.cloud.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * Interest helpers take rates as percentages and terms in days, so they divide by 36500 (365 x
 * 100). Money results are rounded HALF_UP to 2 places.
 */
public class Calculator {
	// 增益部分预期计算
    public static BigDecimal getPartYearIncome (BigDecimal amount){
    	// Tiers include their lower bound and exclude their upper one: 10000 gives 7.5, and
    	// anything below 1000 gives 0.
    	double f_amount=amount.doubleValue();
        if (1000D <=f_amount && f_amount< 10000D){
            return BigDecimal.valueOf(7.0);
        }else if (10000D <=f_amount && f_amount< 100000D){
            return BigDecimal.valueOf(7.5);
        }else if (100000D <=f_amount && f_amount< 500000D){
            return BigDecimal.valueOf(8.5);
        }else if (500000D <=f_amount && f_amount< 1000000D){
            return BigDecimal.valueOf(9.5);
        }else if (1000000D <=f_amount){
            return BigDecimal.valueOf(10.6);
        }else{
            return new BigDecimal(0);
        }
    }
    // 增益部分预期计算
    public static BigDecimal getPartYearIncomeThree (BigDecimal amount){
    // Same tier bounds as getPartYearIncome, with lower rates.
    double f_amount=amount.doubleValue();
    if (1000D <=f_amount && f_amount< 10000D){
        return BigDecimal.valueOf(6.8);
    }else if (10000D <=f_amount && f_amount< 100000D){
        return BigDecimal.valueOf(7.0);
    }else if (100000D <=f_amount && f_amount< 500000D){
        return BigDecimal.valueOf(7.8);
    }else if (500000D <=f_amount && f_amount< 1000000D){
        return BigDecimal.valueOf(8.6);
    }else if (1000000D <=f_amount){
        return BigDecimal.valueOf(9.4);
    }else{
        return new BigDecimal(0);
    }
}
    /**
     * 整数校验
     * @param amount
     * @param partInvestAmount
     * @return true 非整数；false 整数
     */
    public static  boolean remainder(BigDecimal amount,BigDecimal partInvestAmount){
    	// Returns true when amount is not a whole multiple: 2500 against 1000 leaves 500, so true.
    	// A zero partInvestAmount throws ArithmeticException. compareTo ignores scale, so a
    	// remainder of 0.00 still counts as zero.
    	BigDecimal remain=amount.remainder(partInvestAmount);
    	BigDecimal zero=new BigDecimal(0);
    	return remain.compareTo(zero)==0?false:true;
    }
	
	/**
	 * 计算锁定期
	 * @param startInterestCycle
	 * @param endInterestCycle
	 * @return
	 */
    public static Integer monthInterestLimit(Date startInterestCycle,Date endInterestCycle) {
    	if(startInterestCycle==null ||endInterestCycle==null){
    		return 0;
    	}
    	Integer investMonthLimit = DateUtils.getMonthsBetweenTwoDate(startInterestCycle, endInterestCycle);// 投资月限
    	return investMonthLimit;
    }
    
    /**
     * 剩余锁定期比例
     * @param surplusLimit
     * @param interestLimit
     * @return
     */
    public static Double surplusLimitRatio(Integer surplusLimit,Integer interestLimit) {
    	if(surplusLimit== null || interestLimit== null){
    		return 0D;
    	}
    	// Result is a percentage: 30 left of 90 gives 33.33... A zero interestLimit does not
    	// throw; it yields Infinity or NaN.
    	Double surplusLimitRatio=surplusLimit*100D/(interestLimit*1D);
    	return surplusLimitRatio;
    }
	
    /**
     * 计算提前转让手续费
     * @param amount
     * @param fees
     * @return yes 转让费用 | no 0
     */
    public static BigDecimal feesAmount(BigDecimal amount,BigDecimal fees) {
    	if(amount!= null && fees!= null){
    		BigDecimal divisor = new BigDecimal(100);
    		// fees is a percentage: 10000 at 0.5 gives 50.00.
    		BigDecimal feesAmount =amount.multiply(fees).divide(divisor, 2, BigDecimal.ROUND_HALF_UP);
    		return feesAmount;
    	}
    	return new BigDecimal(0D);
	}
	
	/**
	 * 已产生锁定期
	 * @param startInterestCycle
	 * @param endInterestCycle
	 * @param interestLimit
	 * @return
	 */
    public static Integer hasLimit(Date startInterestCycle,Date endInterestCycle, Integer interestLimit) {
    	if(startInterestCycle==null ||endInterestCycle==null){
    		return 0;
    	}
    	Date nowTime = new Date();

    	// Before the start this returns 0, between start and end it returns days elapsed, and
    	// after the end it returns the full interestLimit.
    	if (nowTime.after(startInterestCycle)) {
    		if (nowTime.before(endInterestCycle)) {
    			return DateUtils.getDaysBetweenTwoDate(startInterestCycle, new Date());
    		}
    		return interestLimit;
    	}

    	return 0;
    }
    
    /**
     * 剩余锁定期
     * @param startInterestCycle
     * @param endInterestCycle
     * @param interestLimit
     * @return
     */
    public static Integer surplusLimit(Date startInterestCycle,Date endInterestCycle, Integer interestLimit) {
    	if(endInterestCycle== null || startInterestCycle== null){
    		return 0;
    	}
    	Date nowTime = new Date();

    	// This mirrors hasLimit: the full interestLimit before the start, the days left while
    	// running, and 0 after the end.
    	if (nowTime.after(startInterestCycle)) {
    		if (nowTime.before(endInterestCycle)) {
    			return DateUtils.getDaysBetweenTwoDate(new Date(), endInterestCycle);
    		}
    		return 0;
    	}

    	return interestLimit;
    }
    
    /**
     * 投资进度百分比
     * @param hasInvestAmount
     * @param investTotalAmount
     * @return
     */
    public static long progress(BigDecimal hasInvestAmount,BigDecimal investTotalAmount) {
    	BigDecimal percent = new BigDecimal(0);
    	if(hasInvestAmount!= null && investTotalAmount!= null){
	    	//所占百分比
	    	percent = hasInvestAmount.divide(investTotalAmount,5,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100));
	    	//如果是1显示 百分之一 显示 百分之1.0
	    	BigDecimal min = new BigDecimal(1);
	    	BigDecimal mid = new BigDecimal(99);
	    	BigDecimal max = new BigDecimal(100);
	    	// Any share up to 1, including nothing invested, shows as 1. A share from 99 up to
	    	// just below 100 shows as 99, so 100 appears only when fully funded. Other values
	    	// round half up: 45.5 becomes 46. A zero total throws ArithmeticException.
	    	if (percent.compareTo(min) <1) {
	    		percent = min;
			}else if(percent.compareTo(mid) > -1 && (percent.compareTo(max) == -1)){
				//99 <= percent < 100
				percent = mid;
			}else{
				percent = percent.divide(min, 0, BigDecimal.ROUND_HALF_UP);
			}
    	}
    	return percent.longValue();
    }

    /**
     * 按月支付利息
     * amount:投资金额;interestLimit：投资周期;yearIncome:年利率
     * @param amount
     * @param interestLimit
     * @param yearIncome
     * @return
     */
    public static BigDecimal oneOffInterest(BigDecimal amount,Integer  interestLimit,BigDecimal yearIncome) {
    	if(amount==null || interestLimit==null ||yearIncome==null){
    		return new BigDecimal(0D);
    	}
		BigDecimal investLimit = new BigDecimal(interestLimit);// 投资期
		BigDecimal divisor = new BigDecimal(36500);// 除数
		// Example: 10000 at 7.5 for 30 days is 2250000 / 36500 = 61.64.
		BigDecimal afterInterest = amount.multiply(yearIncome).multiply(investLimit).divide(divisor, 2, BigDecimal.ROUND_HALF_UP);// 付息(round:四舍五入)
		return afterInterest;
	}
    /**
     * 按月支付利息
     * amount:投资金额;interestLimit：投资周期;fees:年利率
     * @param amount
     * @param interestLimit
     * @param fees
     * @return
     */
    public static BigDecimal oneOffAddInterest(BigDecimal amount,Integer  interestLimit,BigDecimal fees) {
    	if(amount==null || interestLimit==null ||fees==null){
    		return new BigDecimal(0D);
    	}
		BigDecimal investLimit = new BigDecimal(interestLimit);// 投资期
		// The divisor is 100 times the one in oneOffInterest, so fees must be given 100 times
		// larger: 750 here matches 7.5 there.
		BigDecimal divisor = new BigDecimal(3650000);// 除数
		BigDecimal afterInterest = amount.multiply(fees).multiply(investLimit).divide(divisor, 2, BigDecimal.ROUND_HALF_UP);// 付息(round:四舍五入)
		return afterInterest;
	}

	/**
	 * 已产生收益
	 * @param amount
	 * @param yearIncome
	 * @param hasLimit
	 * @return
	 */
	public static BigDecimal hasInterest(BigDecimal amount,BigDecimal yearIncome,Integer  hasLimit) {
    	if(amount==null || yearIncome==null ||hasLimit==null){
    		return new BigDecimal(0D);
    	}
		BigDecimal investLimit = new BigDecimal(hasLimit);// 投资期
		BigDecimal divisor = new BigDecimal(36500);// 除数
		BigDecimal afterInterest = amount.multiply(yearIncome).multiply(investLimit).divide(divisor, 2, BigDecimal.ROUND_HALF_UP);// 付息(round:四舍五入)
		return afterInterest;
	}

	/**
	 * 剩余收益
	 * @param amount
	 * @param yearIncome
	 * @param surplusLimit
	 * @return
	 */
	public static BigDecimal surplusInterest(BigDecimal amount,BigDecimal yearIncome,Integer  surplusLimit) {
    	if(amount==null || yearIncome==null ||surplusLimit==null){
    		return new BigDecimal(0D);
    	}
		BigDecimal investLimit = new BigDecimal(surplusLimit);//剩余期
		BigDecimal divisor = new BigDecimal(36500);// 除数
		BigDecimal afterInterest = amount.multiply(yearIncome).multiply(investLimit).divide(divisor, 2, BigDecimal.ROUND_HALF_UP);// 付息(round:四舍五入)
		return afterInterest;
	}
	
	/**
	 * 转让人实际收益率
	 * @param hasInterest 已付利息
	 * @param discountGold 体验金抵扣
	 * @param transferFeesAmount 转让费用
	 * @param amount 出让资产
	 * @param hasLimit 持有期
	 * @return
	 */
	public static BigDecimal realYearIncome(BigDecimal hasInterest, BigDecimal discountGold, 
			BigDecimal transferFeesAmount, BigDecimal amount, Integer hasLimit) {
		if(hasInterest==null || discountGold==null || transferFeesAmount==null || amount==null || hasLimit==null){
			return new BigDecimal(0D);
		}
		
		BigDecimal divisor = new BigDecimal(36500);
		//实际收益=已付利息 - 体验金 - 转让费用
		BigDecimal realInterest = hasInterest.subtract(discountGold).subtract(transferFeesAmount);
		BigDecimal interestDivisor = realInterest.multiply(divisor);
		BigDecimal investDays = new BigDecimal(hasLimit);
		BigDecimal amountLimit = amount.multiply(investDays);
		// Zero amount or zero holding days would divide by zero, so 0 is returned instead.
		if (amountLimit.signum() == 0) {
			return new BigDecimal(0D);
		}
		//实际年利率 = 实际收益*36500/(出让资产*持有期)
		BigDecimal afterInterest = interestDivisor.divide(amountLimit, 2, BigDecimal.ROUND_HALF_UP);// 付息(round:四舍五入)
		return afterInterest;
	}
	
	/**
	 * 转股后实际收到金额
	 * @param amount 出让资产
	 * @param hasInterest 已付利息
	 * @param discountGold 体验金
	 * @param transferFeesAmount 转让费用
	 * @return
	 */
	public static BigDecimal afterTransferAmount(BigDecimal amount, BigDecimal hasInterest, 
			BigDecimal discountGold, BigDecimal transferFeesAmount) {
		if(amount==null ||hasInterest==null || discountGold==null || transferFeesAmount==null){
			return new BigDecimal(0D);
		}
		//实际收到的金额=本金+已付利息-体验金-转让费用(建议转让卖出价)
		return amount.add(hasInterest).subtract(discountGold).subtract(transferFeesAmount);
	}
	/**
	 * 卖出价
	 * @param amount 出让资产
	 * @param hasInterest 已付利息
	 * @param discountGold 体验金
	 * @return
	 */
	public static BigDecimal transfereeBuyAmount(BigDecimal amount, BigDecimal hasInterest, 
			BigDecimal discountGold) {
		if(amount==null ||hasInterest==null || discountGold==null){
			return new BigDecimal(0D);
		}
		//卖出价=本金+已付利息-体验金
		return amount.add(hasInterest).subtract(discountGold);
	}

	/**
	 * 转让后剩余可持有期限期限的未来预期收益
	 * @param amount 出让资产
	 * @param yearIncome 年利率
	 * @param surplusLimit 剩余期
	 * @return
	 */
	public static BigDecimal transfereeBuyInterest(BigDecimal amount,BigDecimal yearIncome, Integer surplusLimit) {
		if(amount==null ||yearIncome==null || surplusLimit==null){
			return new BigDecimal(0D);
		}
		BigDecimal investLimit = new BigDecimal(surplusLimit);//剩余期
		BigDecimal divisor = new BigDecimal(36500);// 除数
		BigDecimal afterInterest = amount.multiply(yearIncome).multiply(investLimit).divide(divisor, 2, BigDecimal.ROUND_HALF_UP);// 付息(round:四舍五入)
		return afterInterest;
	}
	
	/**
	 * 将输入的数字型转化成指定格式的字符串
	 * 
	 * @param big 待转化的数字
	 * @param scale 保留小数位
	 * @return
	 */
	public static String decimalToString(BigDecimal big, int scale) {
		if (null == big) {
			return "";
		}

		//保留scale位小数
		big = big.setScale(scale, RoundingMode.HALF_UP); 
		StringBuffer strFormatRest = new StringBuffer();
		for (int i = 0; i < scale; i++) {
			strFormatRest.append("0");
		}

		DecimalFormat format = null;
		if (strFormatRest.length() > 0) {
			// The pattern always shows at least one integer digit, exactly scale decimals and no
			// grouping separators.
			format = new DecimalFormat("##0." + strFormatRest);
		} else {
			format = new DecimalFormat("##0");
		}

		return format.format(big);
	}	
	/**
	 * 将输入的数字型转化成指定格式的字符串
	 * 
	 * @param big 待转化的数字
	 * @param scale 保留小数位
	 * @return
	 */
	public static String doubleToString(double big, int scale) {

		// Unlike decimalToString there is no pre-rounding, so ties round HALF_EVEN: 0.125 with
		// scale 2 prints "0.12".
		StringBuffer strFormatRest = new StringBuffer();
		for (int i = 0; i < scale; i++) {
			strFormatRest.append("0");
		}

		DecimalFormat format = null;
		if (strFormatRest.length() > 0) {
			format = new DecimalFormat("##0." + strFormatRest);
		} else {
			format = new DecimalFormat("##0");
		}

		return format.format(big);
	}
	/**
	 * 将输入的数字型转化成指定格式的字符串
	 * 
	 * @param big 待转化的数字
	 * @param scale 保留小数位
	 * @return
	 */
	public static String floatToString(float big, int scale) {

		StringBuffer strFormatRest = new StringBuffer();
		for (int i = 0; i < scale; i++) {
			strFormatRest.append("0");
		}

		DecimalFormat format = null;
		if (strFormatRest.length() > 0) {
			format = new DecimalFormat("##0." + strFormatRest);
		} else {
			format = new DecimalFormat("##0");
		}

		return format.format(big);
	}
		
	/**
	 * 元转化成万元
	 * returns: 10000:1.00 | 18250:1.83
	 * @param yuan
	 * @return
	 */
    public static BigDecimal yuanToMillion(BigDecimal yuan) {
		if (yuan != null) {
			BigDecimal divisor = new BigDecimal(10000.0);//除数
			BigDecimal million = yuan.divide(divisor, 2, BigDecimal.ROUND_HALF_UP);//四舍五入
			return million;
		}
		return new BigDecimal(0.0);
	}
    
    /**
     * 
     * @param unitGrow 单位(10000) 收益
     * @param amount 金额(万为单位)
     * @return 收益
     */
    public static long grow(Long unitGrow,BigDecimal amount){
    	long grow=0l;
    	if (unitGrow != null && amount != null) {
			// longValue drops the fraction, so an amount of 2.9 counts as 2 units. The product is
			// not checked for long overflow.
			grow = amount.longValue()*unitGrow;
		}
    	return grow;
    }
    /**
     * 计划提前到账
     * @param amount 提前到账金额
     * @param incomePlus 提前自然天数
     * @param interestDay 投资期限
     * @return 计算利息
     */
    public static BigDecimal incomePlusAmount(BigDecimal amount, BigDecimal incomePlus,Integer interestDay) {
    	if (amount != null && incomePlus != null && interestDay != null) {
			BigDecimal investLimit = new BigDecimal(interestDay);// 投资期
			BigDecimal divisor = new BigDecimal(36500);// 除数
			// Same day-count formula as oneOffInterest, with incomePlus as the percentage rate.
			BigDecimal afterInterest = amount.multiply(incomePlus).multiply(investLimit).divide(divisor, 2, BigDecimal.ROUND_HALF_UP);// 付息(round:四舍五入)
			return afterInterest;
		}
    	return new BigDecimal(0);
	}
    /**
     * 金额 * 购买费用百分比
     * @param amount 金额
     * @param buyFees 购买费用百分比
     * @return 费用总金额
     */
    public static BigDecimal fundBuyFeesAmount(BigDecimal amount, BigDecimal buyFees) {
    	if (amount != null && buyFees != null) {
    		BigDecimal divisor = new BigDecimal(100);// 除数
			BigDecimal buyFeesAmount = amount.multiply(buyFees).divide(divisor, 2, BigDecimal.ROUND_HALF_UP);// (round:四舍五入)
			return buyFeesAmount;
		}
    	return new BigDecimal(0);
	}
    /**
     * 金额 * 折扣
     * @param amount 金额
     * @param discount 折扣
     * @return 折扣金额
     */
    public static BigDecimal fundDiscountAmount(BigDecimal amount, BigDecimal discount) {
    	if (amount != null && discount != null) {
    		// discount is scaled so that 10000 means the whole amount: 9500 on 200 gives 190.00.
    		BigDecimal divisor = new BigDecimal(10000);// 除数
			BigDecimal discountAmount = amount.multiply(discount).divide(divisor, 2, BigDecimal.ROUND_HALF_UP);// (round:四舍五入)
			return discountAmount;
		}
    	return new BigDecimal(0);
	}
    /**
     * 购买基金实际可用金额
     * @param amount
     * @param buyFeesAmount
     * @param discountAmount
     * @param deductionAmount
     * @return
     */
    public static BigDecimal fundRealPayAmount(BigDecimal amount,BigDecimal buyFeesAmount, BigDecimal discountAmount,BigDecimal deductionAmount) {
    	// A null argument counts as zero. The result is not clamped, so it can be negative.
    	BigDecimal moneyOrder = new BigDecimal(0);
    	if (amount != null) {
    		moneyOrder = amount;
		}
    	if (buyFeesAmount != null) {
    		moneyOrder = moneyOrder.add(buyFeesAmount);
		}
    	if (discountAmount != null) {
    		moneyOrder = moneyOrder.subtract(discountAmount);
		}
    	if (deductionAmount != null) {
    		moneyOrder = moneyOrder.subtract(deductionAmount);
		}
    	return moneyOrder;
	}
    /**
     * 计算基金持股数量
     * @param amount 资金
     * @param stockRatio 股票百分比
     * @param initPrice 初始价格
     * @return 
     */
    public static int fundStockNum(BigDecimal amount, BigDecimal stockRatio,BigDecimal initPrice) {
    	if (amount != null && stockRatio != null && initPrice != null) {
    		BigDecimal divisor = new BigDecimal(100);// 除数
    		BigDecimal divisorPrice = divisor.multiply(initPrice);
			// Shares are amount x ratio% / price, rounded to 2 places and then truncated by
			// intValue: 10000 x 60 / (100 x 12.5) = 480. A zero price throws ArithmeticException.
			BigDecimal stockNum = amount.multiply(stockRatio).divide(divisorPrice, 2, BigDecimal.ROUND_HALF_UP);// (round:四舍五入)
			return stockNum.intValue();
		}
    	return 0;
	}
    /**
     * 计算股票浮动 和 （交易日）当前价格 - 初始价格 / 初始价格
     * @param initPrice 初始价格
     * @param price 交易日价格
     * @return 
     */
    public static BigDecimal fundStockFloating(BigDecimal initPrice, BigDecimal price) {
    	if (initPrice != null && price != null) {
    		BigDecimal subtractPrice = price.subtract(initPrice); 
			// The result is a fraction, not a percentage: 10 to 12 gives 0.20. Moves under 0.005
			// round to 0.
			BigDecimal stockFloating = subtractPrice.divide(initPrice, 2, BigDecimal.ROUND_HALF_UP);// (round:四舍五入)
			return stockFloating;
		}
    	return new BigDecimal(0);
	}
    /**
     * 计算股票浮动金额 = 资金 * 股票百分比 * (当前价格 - 初始价格) / (100 * 初始价格)
     * @param amount 资金
     * @param stockRatio 股票百分比
     * @param initPrice 初始价格
     * @param price 交易日价格
     * @return 
     */
    public static BigDecimal fundStockFloatingAmount(BigDecimal amount, BigDecimal stockRatio,BigDecimal initPrice,BigDecimal price) {
    	if (amount != null &&  stockRatio != null && initPrice != null && price != null) {
    		BigDecimal subtractPrice = price.subtract(initPrice); 
    		BigDecimal divisor = new BigDecimal(100);// 除数
    		BigDecimal divisorPrice = divisor.multiply(initPrice);
			// Example: 10000 x 60 x 2 / (100 x 10) = 1200.00.
			BigDecimal stockFloatingAmount = amount.multiply(stockRatio).multiply(subtractPrice).divide(divisorPrice, 2, BigDecimal.ROUND_HALF_UP);// (round:四舍五入)
			return stockFloatingAmount;
		}
    	return new BigDecimal(0);
	}
    /**
     * 四舍五入保留指定小数位
     * @param amount 金额
     * @param scale 保留小数位
     * @return 
     */
    public static BigDecimal decimalRound(BigDecimal amount, int scale) {
    	if (amount != null) {
    		return amount.setScale(scale, BigDecimal.ROUND_HALF_UP);
		}
    	return new BigDecimal(0.00);
	}
	/**
	 *
	 * @param amount
	 * @param scale
	 * @return double
	 */
	public static double doubleRound(double amount, int scale) {
		// valueOf goes through Double.toString, so 2.675 rounds to 2.68. The double constructor
		// would see 2.67499... and give 2.67.
		BigDecimal roundAmount = BigDecimal.valueOf(amount);
		return roundAmount.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
    public static double doubleRound(BigDecimal amount, int scale) {
        if (amount != null) {
            return amount.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
        return 0;
    }
	public static void main(String[] args){
		BigDecimal a1=new BigDecimal(1.0);
		BigDecimal a2=new BigDecimal(1.0);
		System.out.println(a1.compareTo(a2));
	}

}
