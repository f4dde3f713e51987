/*
 * Builds the records for a topic-9 rate-boost game. increaseUser adds an account's expected
 * principal and balance, picks a random maximum boost from the first matching asset tier, and
 * picks a random starting boost. IncreaseRate and IncreaseRecord then build a rate row and a first
 * record from that TcIncreaseUser. Random two-decimal values come from getRandomBetewn, which
 * works in hundredths. getDescription maps a boost to a text picked at random from a tier of
 * IncreaseInterestEnum entries, and forName builds a masked display name.
 */
package com.mz.cloud.util;

import com.mz.cloud.common.util.CheckUtils;
import com.mz.cloud.common.util.StrFormatUtils;
import com.mz.cloud.entity.AAccount;
import com.mz.cloud.entity.TcIncreaseRate;
import com.mz.cloud.entity.TcIncreaseRateConfig;
import com.mz.cloud.entity.TcIncreaseRecord;
import com.mz.cloud.entity.TcIncreaseUser;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.entity.UWeixin;
import com.mz.cloud.enumeration.IncreaseInterestEnum;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang.StringUtils;

public class WorldCupUtil {
	
	/**
	 * Scales both bounds by 100 and truncates to int, so only two decimals count. max must scale
	 * to a positive int, or nextInt throws IllegalArgumentException. Example: min=1, max=3 gives
	 * ranMin=100 and ranMax=300. nextInt gives 0..299, % 201 gives 0..200, and adding 100 gives
	 * 100..300. That is returned as 1 to 3 in steps of 0.01, e.g. 250 becomes 2.5.
	 */
	public static BigDecimal getRandomBetewn(BigDecimal min,BigDecimal max){
		BigDecimal percent = new BigDecimal(100);
		int ranMin = min.multiply(percent).intValue();
		int ranMax = max.multiply(percent).intValue();
		Random random = new Random();
		int temp = random.nextInt(ranMax)%(ranMax-ranMin+1)+ranMin;
		if(temp==0){
			getRandomBetewn(min,max);
		}
		return new BigDecimal(temp).divide(percent);
	}
	
	public static TcIncreaseUser increaseUser(List<TcIncreaseRateConfig> list,AAccount account){
		TcIncreaseUser tcIncreaseUser = new TcIncreaseUser();
		BigDecimal totalAssets = new BigDecimal(0),maxIncreaseInterest = new BigDecimal(0),initialInterest = new BigDecimal(0) ;
		// A null expected principal or balance adds nothing, so an account with neither has total
		// assets 0.
		if(null!=account.getExpectPrincipal())
			totalAssets = totalAssets.add(account.getExpectPrincipal());
		if(null!=account.getBalance())
			totalAssets = totalAssets.add(account.getBalance());
		// Configs are tried in list order and the first match ends the loop; with no match,
		// maxIncreaseInterest stays 0.
		for(TcIncreaseRateConfig config : list){
			// A config whose min exceeds its max acts as an open-ended top tier: any total at or
			// above min matches. For example, min=100000 and max=0 matches a total of 250000.
			if(config.getTotalAssetsMin().compareTo(config.getTotalAssetsMax())>0&&totalAssets.compareTo(config.getTotalAssetsMin())>=0){
			      maxIncreaseInterest = getRandomBetewn(config.getIncreaseInterestMin(),config.getIncreaseInterestMax()); 
			      break;
			}
			// Ordinary tiers are half-open, min inclusive and max exclusive, so a total equal to
			// max belongs to a later tier.
			if(totalAssets.compareTo(config.getTotalAssetsMin())>=0&& totalAssets.compareTo(config.getTotalAssetsMax())<0){
				  maxIncreaseInterest = getRandomBetewn(config.getIncreaseInterestMin(),config.getIncreaseInterestMax());
				  break;
			}
		}
		initialInterest = getRandomBetewn(new BigDecimal(0.88),new BigDecimal(1.66));
		tcIncreaseUser.setUserId(account.getUserId());
		tcIncreaseUser.setTopicId(9);
		tcIncreaseUser.setTotalAssets(totalAssets);
		tcIncreaseUser.setMaxIncreaseInterest(maxIncreaseInterest);
		tcIncreaseUser.setInitialInterest(initialInterest);
		tcIncreaseUser.setCurrentInterest(initialInterest);
		tcIncreaseUser.setUpdateTime(new Date());
		tcIncreaseUser.setCreateTime(new Date());
		return tcIncreaseUser;
	}
	
	/**
	 * Builds a user's first record: sequence "0", with the user's initial interest as its rate.
	 */
	public static TcIncreaseRecord IncreaseRecord(UUser user,TcIncreaseUser tcIncreaseUser,TcIncreaseRate rate,UWeixin uweixin
			) throws NoSuchMethodException, SecurityException,
			IllegalAccessException, IllegalArgumentException,
			InvocationTargetException, UnsupportedEncodingException {
		TcIncreaseRecord record = new TcIncreaseRecord();
		record.setUserId(tcIncreaseUser.getUserId());
		record.setTopicId(9);
		record.setIncreaseRate(tcIncreaseUser.getInitialInterest());
		record.setOpenId(user.getOpenId());
		record.setIncreaseSequence("0");
		// Nickname and head image URL are copied only when both are present, so this record never
		// gets one without the other.
		if(uweixin!=null&&uweixin.getNickname()!=null&&uweixin.getHeadimgurl()!=null){
			record.setNickname(uweixin.getNickname());
			record.setHeadimgurl(uweixin.getHeadimgurl());
		}
		// Must follow setIncreaseRate, because the description is computed from the rate read back
		// from the record.
		record.setDescription(getDescription(record.getIncreaseRate()));
		record.setUpdateTime(new Date());
		record.setCreateTime(new Date());
		return record;
	}
	
	/**
	 * Splits a user's boost into numbered slots. interest holds the initial value and interest1 a
	 * fixed 0.5. The rest, maximum minus initial minus 0.5, goes to
	 * WeixinRedEnvelopes.generalPlay. Example: max 3.00 and initial 1.20 give total 3.00 - 1.20 -
	 * 0.5 = 1.30.
	 */
	public static TcIncreaseRate IncreaseRate(TcIncreaseUser tcIncreaseUser
			) throws NoSuchMethodException, SecurityException,
			IllegalAccessException, IllegalArgumentException,
			InvocationTargetException {
		TcIncreaseRate rate = new TcIncreaseRate();
		rate.setUserId(tcIncreaseUser.getUserId());
		rate.setTopicId(9);
		rate.setInterest(tcIncreaseUser.getInitialInterest());
		rate.setInterest1(new BigDecimal(0.5));
		BigDecimal total = tcIncreaseUser.getMaxIncreaseInterest().subtract(tcIncreaseUser.getInitialInterest()).subtract(rate.getInterest1());
		BigDecimal[] interestArr = WeixinRedEnvelopes.generalPlay(total,14);
		for (int i = 0; i < interestArr.length; i++) {
			// Element i goes to setInterest(i+2), found by reflection, so index 0 fills interest2.
			// TcIncreaseRate needs a matching BigDecimal setter for every element, or getMethod
			// throws NoSuchMethodException.
			Method method = rate.getClass().getMethod("setInterest" + (i + 2),BigDecimal.class);
			method.invoke(rate,interestArr[i]);
		}
		rate.setUpdateTime(new Date());
		rate.setCreateTime(new Date());
		return rate;
	}
	
	/**
	 * 微信名称转换
	 * @param username 用户名
	 * @param realname 真实名字
	 * @param identitycard 身份证号
	 * @param mobile 手机号
	 */
	public static String forName(String username,String realname,String identitycard,String mobile){
		// Priority is username, then real name with ID card, then mobile; any branch that leaves
		// the name blank falls through to the mobile.
		String name = "";    		
		if(StringUtils.isNotBlank(username)){
			name = StrFormatUtils.subtringFirst(username, 9);		
			if(username.length()>9)
				name=name+"**";							
		}else if(StringUtils.isNotBlank(realname)&&StringUtils.isNotBlank(identitycard)){
			// The suffix depends on CheckUtils.isGender for the ID card: true gives 先生 and false
			// gives 女士, placed after the subtringFirst value of the real name and **.
			Boolean isGender = CheckUtils.isGender(identitycard);
			if(isGender){//先生
				name=StrFormatUtils.subtringFirst(realname,1)+"**先生";
			}else if(!isGender){//女士
				name=StrFormatUtils.subtringFirst(realname,1)+"**女士";
			}	
		}
		// Also reached when the username is blank and either the real name or the ID card is
		// blank. The mobile is then passed to subtringFirstLast with "*" and the counts 3 and 4.
		if(StringUtils.isBlank(name)){
			name = StrFormatUtils.subtringFirstLast(mobile, "*", 3, 4);
		}
		return name;
	}
	
	//按照加息比例分配数据库里面的描述	
	public static String getDescription(BigDecimal increaseRate
			) throws NoSuchMethodException, SecurityException,
			IllegalAccessException, IllegalArgumentException,
			InvocationTargetException {
		// The default text stays only when no tier matches, that is, for a rate of zero or below.
		String description = "默默得加息了"+increaseRate+"%";
		Random random = new Random();
		// 0~0.10
		if (increaseRate.compareTo(BigDecimal.ZERO) > 0 && increaseRate.compareTo(new BigDecimal(0.1)) <= 0) {
			// nextInt(3)%4 is just 0..2, so indexes 0 to 2.
			description = IncreaseInterestEnum.getDescriptionByIndex(random.nextInt(3)%4+0);
			// 0.10~0.20 
		} else if (increaseRate.compareTo(new BigDecimal(0.1).setScale(2, BigDecimal.ROUND_HALF_DOWN)) > 0 && increaseRate.compareTo(new BigDecimal(0.2).setScale(2, BigDecimal.ROUND_HALF_DOWN)) <= 0) {
			// nextInt(6) gives 0..5, and mod 4 gives 0,1,2,3,0,1. The indexes are 3 to 6, with 3
			// and 4 twice as likely as 5 and 6.
			description = IncreaseInterestEnum.getDescriptionByIndex(random.nextInt(6)%4+3);
			// 0.20~0.30 
		} else if (increaseRate.compareTo(new BigDecimal(0.2).setScale(2, BigDecimal.ROUND_HALF_DOWN)) > 0 && increaseRate.compareTo(new BigDecimal(0.3).setScale(2, BigDecimal.ROUND_HALF_DOWN)) <= 0) {
			// Nine values mod 3 spread evenly, so indexes 7 to 9 are equally likely.
			description = IncreaseInterestEnum.getDescriptionByIndex(random.nextInt(9)%3+7);
			// 0.30~
		} else if (increaseRate.compareTo(new BigDecimal(0.3).setScale(2, BigDecimal.ROUND_HALF_DOWN)) > 0) {
			// Indexes 10 to 12; any @interest placeholder in the picked text is replaced below
			// with the rate's toString.
			description = IncreaseInterestEnum.getDescriptionByIndex(random.nextInt(12)%3+10);
		}
		// 描述符号替换
		return description.replace("@interest", increaseRate.toString());
	}
	
	/**
	 * Prints 100 samples of the second-tier index formula; each value falls in 3 to 6.
	 */
	public static void main(String[] args)
			throws NoSuchMethodException, SecurityException,
			IllegalAccessException, IllegalArgumentException,
			InvocationTargetException {	
		Random random = new Random();
		for (int i = 0; i < 100; i++) {		
			int temp = random.nextInt(6)%4+3;
			System.out.println(temp);
		}		
		
	}
}
