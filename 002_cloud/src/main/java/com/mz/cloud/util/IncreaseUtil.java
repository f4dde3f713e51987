/*
 * Builds the records for an interest-boost promotion fixed to topic 9. increaseUser sums a user's
 * expected principal and balance, picks the first matching asset tier to draw a random maximum
 * rate, and draws a starting rate from the 0.88 to 1.66 bounds. IncreaseRate splits what remains
 * of the maximum, after the starting rate and a fixed 0.5 first step, into parts written by
 * reflection into setInterest2 onward. IncreaseRecord logs the starting step with text that
 * getDescription picks by the rate's size, and forName builds a display name from whichever user
 * details are present.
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

public class IncreaseUtil {
	
	
	/**
	 * 返回最小收益率与最大收益率之间的随机收益率（两位小数）
	 * @param minIncreaseInterest
	 * @param maxIncreaseInterest
	 */
	public static BigDecimal getRandomBetewn(BigDecimal minIncreaseInterest, BigDecimal maxIncreaseInterest) {
		BigDecimal decimal = new BigDecimal(100);
		// Rates are scaled to whole hundredths and intValue drops any further fraction; numMax
		// must be positive or nextInt throws IllegalArgumentException.
		int numMin = minIncreaseInterest.multiply(decimal).intValue();
		int numMax = maxIncreaseInterest.multiply(decimal).intValue();
		Random random = new Random();
		// Example: bounds 1.00 and 3.00 give numMin 100 and numMax 300, nextInt(300) yields 0 to
		// 299, modulo 201 gives 0 to 200, and adding 100 gives 100 to 300, which is 1.00 to 3.00
		// after division.
		int s = random.nextInt(numMax) % (numMax - numMin + 1) + numMin;

		// Zero can only come out when numMin is 0 or below, so the retry applies only to such
		// bounds.
		if (s == 0) {
			//如果为零继续请求
			return getRandomBetewn(minIncreaseInterest, maxIncreaseInterest);
		}
		// Dividing by 100 is exact and keeps only the digits needed, so 150 becomes 1.5.
		return new BigDecimal(s).divide(decimal);

	}
	
	/**
	 * 用户预估总资产 活得最大收益率 初始化收益率 当前收益率
	 * @param list
	 * @param account
	 */
	public static TcIncreaseUser increaseUser(List<TcIncreaseRateConfig> list,AAccount account){
		TcIncreaseUser tcIncreaseUser=new TcIncreaseUser();//促销活动用户表
		BigDecimal totalAssets=new BigDecimal(0);//预估总资产
		BigDecimal maxIncreaseInterest=new BigDecimal(0);//获得最大收益率
		BigDecimal initialInterest=new BigDecimal(0);//初始化加息率
		// Null amounts count as zero, so a user with neither has total assets 0.
		if(null!=account.getExpectPrincipal()){
			totalAssets=totalAssets.add(account.getExpectPrincipal());
		}
		if(null!=account.getBalance()) {
			totalAssets=totalAssets.add(account.getBalance());
		}
		// Configs are tried in list order and the first match wins: a config whose min exceeds its
		// max matches any total from min upward, otherwise the tier is min inclusive to max
		// exclusive. With no match the maximum rate stays 0.
		for(TcIncreaseRateConfig tcIncreaseRateConfig:list){
			//最小值大于最大值并且预估总资产不小于最小值
			if((tcIncreaseRateConfig.getTotalAssetsMin()).compareTo(tcIncreaseRateConfig.getTotalAssetsMax())>0
					&& totalAssets.compareTo(tcIncreaseRateConfig.getTotalAssetsMin())>=0){
			     maxIncreaseInterest=getRandomBetewn(tcIncreaseRateConfig.getIncreaseInterestMin(),tcIncreaseRateConfig.getIncreaseInterestMax());
			     break;
			}else if(totalAssets.compareTo(tcIncreaseRateConfig.getTotalAssetsMin())>=0&&totalAssets.compareTo(tcIncreaseRateConfig.getTotalAssetsMax())<0){
			     maxIncreaseInterest=getRandomBetewn(tcIncreaseRateConfig.getIncreaseInterestMin(),tcIncreaseRateConfig.getIncreaseInterestMax());
			     break;
			}
		}
		
		// The starting rate does not depend on the tier, and the current rate begins equal to it.
		initialInterest=getRandomBetewn(new BigDecimal(0.88), new BigDecimal(1.66));
		
		tcIncreaseUser.setUserId(account.getUserId());//用户id
		tcIncreaseUser.setTopicId(9);//活动id
		tcIncreaseUser.setTotalAssets(totalAssets);//预估总资产
		tcIncreaseUser.setMaxIncreaseInterest(maxIncreaseInterest);//最大收益
		tcIncreaseUser.setInitialInterest(initialInterest);//初始化收益率
		tcIncreaseUser.setCurrentInterest(initialInterest);//当前收益率
		tcIncreaseUser.setUpdateTime(new Date());
		tcIncreaseUser.setCreateTime(new Date());
		
		return tcIncreaseUser;

	}
	
	/**
	 * 加息记录
	 * @param user
	 * @param tcIncreaseUser
	 * @param rate
	 * @param uweixin
	 */
	public static TcIncreaseRecord IncreaseRecord(UUser user,TcIncreaseUser tcIncreaseUser,TcIncreaseRate rate,UWeixin uweixin) throws 
	 NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, UnsupportedEncodingException{
		// The record takes the user's starting rate with increase sequence "0".
		TcIncreaseRecord record=new  TcIncreaseRecord();
		record.setUserId(tcIncreaseUser.getUserId());
		record.setTopicId(9);
		record.setIncreaseRate(tcIncreaseUser.getInitialInterest());
		record.setOpenId(user.getOpenId());//用户微信id
		record.setIncreaseSequence("0");
		
		// Nickname and head image URL are copied together, only when a UWeixin is given and both
		// values are non-null.
		if(uweixin!=null&&uweixin.getNickname()!=null && uweixin.getHeadimgurl()!=null){
			record.setNickname(uweixin.getNickname());
			record.setHeadimgurl(uweixin.getHeadimgurl());
		}
		// The description is derived from the record's rate, so the rate must be set before this
		// call.
		record.setDescription(getDescription(record.getIncreaseRate()));
		record.setUpdateTime(new Date());
		record.setCreateTime(new Date());
		return record;
	}
	
	
	/**
	 * 加息记录微信记录表
	 * @param tcIncreaseUser
	 */
	public static TcIncreaseRate IncreaseRate(TcIncreaseUser tcIncreaseUser) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException{
		TcIncreaseRate rate=new TcIncreaseRate();
		rate.setUserId(tcIncreaseUser.getUserId());
		rate.setTopicId(9);
		// interest holds the starting rate and interest1 the fixed 0.5 step.
		rate.setInterest(tcIncreaseUser.getInitialInterest());
		rate.setInterest1(new BigDecimal(0.5));
		//最大收益-第一次加息-记录加息收益率
	     BigDecimal totalInterest=tcIncreaseUser.getMaxIncreaseInterest().subtract(tcIncreaseUser.getInitialInterest()).subtract(rate.getInterest1());
	    //剩余收益分成14次加息
	     BigDecimal[] interestArr= WeixinRedEnvelopes.generalPlay(totalInterest,14);
	     // Example: maximum 5.00 and starting 1.20 leave 5.00 - 1.20 - 0.5 = 3.30 to split.
	     // Element i goes to setInterest(i+2), so an array of 14 fills interest2 to interest15,
	     // and a missing setter throws NoSuchMethodException.
	     for(int i =0;i<interestArr.length;i++){
	       //插入收益 setInterest2 起
	       Method method =rate.getClass().getMethod("setInterest"+(i+2),BigDecimal.class);  
	       method.invoke(rate, interestArr[i]);
	     }
	     rate.setUpdateTime(new Date());
	     rate.setCreateTime(new Date());
		return rate;
	}
	
	/**
	 * 定义昵称
	 * @param username
	 * @param realname
	 * @param identitycard
	 * @param mobile
	 */
	public static  String forName(String username,String realname,String identitycard,String mobile){
		String name="";
		// Priority is username, then real name with identity card, then mobile.
		if(StringUtils.isNotBlank(username)){
			//取前9位
			name = StrFormatUtils.subtringFirst(username,9);
			//如果username长度大于9 则加** 否则不加
			if(username.length()>9){
				// Example: a 12-character username becomes its 9-character prefix plus "**", while
				// one of 9 or fewer gets no marker.
				name=name+"**";
			}
		}else if(StringUtils.isNotBlank(realname) && StringUtils.isNotBlank(identitycard)){
			//根据身份证判断性别 先生  女士
			Boolean isGender =CheckUtils.isGender(identitycard);
			// After the first character of realname, a true isGender result gives the 先生 suffix
			// and false the 女士 suffix.
			if(isGender){
				name =StrFormatUtils.subtringFirst(realname,1)+"**先生";
			}else if(isGender==false){
				name =StrFormatUtils.subtringFirst(realname,1)+"**女士";
			}
		}
		//存在空的情况下
		if(StringUtils.isBlank(name)){
			name =StrFormatUtils.subtringFirstLast(mobile,"*",3,4);
		}
		return name;
	}
	
	/**
	 * 根据加息收益率出现对应的描述
	 * @param increaseRate
	 */
	public static String getDescription(BigDecimal increaseRate) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException{
		//默认描述
		String description ="默默得加息了"+increaseRate+"%";
		Random random = new Random();
		// Bands are above 0 to 0.1, above 0.1 to 0.2, above 0.2 to 0.3, and above 0.3, while zero
		// or negative rates keep the default text; compareTo ignores scale, so 0.10 and 0.1
		// compare equal.
		if(increaseRate.compareTo(BigDecimal.ZERO)>0&&increaseRate.compareTo(new BigDecimal(0.1))<=0){
			// The index here is 0 to 2.
			description=IncreaseInterestEnum.getDescriptionByIndex((random.nextInt(3) % 4)+0);
		}else if(increaseRate.compareTo(new BigDecimal(0.1).setScale(2, BigDecimal.ROUND_HALF_DOWN))>0&&increaseRate.compareTo(new BigDecimal(0.2).setScale(2, BigDecimal.ROUND_HALF_DOWN))<=0){
			// nextInt(6) % 4 yields 0, 1, 2, 3, 0, 1, so the index is 3 to 6, with 3 and 4 twice
			// as likely.
			description=IncreaseInterestEnum.getDescriptionByIndex((random.nextInt(6) % 4)+3);
		}else if(increaseRate.compareTo(new BigDecimal(0.2).setScale(2, BigDecimal.ROUND_HALF_DOWN))>0&&increaseRate.compareTo(new BigDecimal(0.3).setScale(2, BigDecimal.ROUND_HALF_DOWN))<=0){
			// The index here is 7 to 9.
			description= IncreaseInterestEnum.getDescriptionByIndex((random.nextInt(9) % 3)+7);
		}else if(increaseRate.compareTo(new BigDecimal(0.3).setScale(2, BigDecimal.ROUND_HALF_DOWN))>0){
			// The index here is 10 to 12.
			description=IncreaseInterestEnum.getDescriptionByIndex(random.nextInt(12) % 3+10);
		}
		// Any @interest placeholder in the chosen text becomes the rate, for example 0.15.
		return description.replace("@interest", increaseRate.toString());
	}
	
	
	/**
	 * Prints 100 draws of the index expression used for the 0.1 to 0.2 band, each between 3 and 6.
	 */
	public static  void  main(String args[]) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException{
		
		Random random = new Random();
		
		for(int i=0;i<100;i++){
			 int a =(random.nextInt(6) % 4)+3;
			 System.out.println(a);
		}
		
		
	}

}
