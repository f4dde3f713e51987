/*
 * Builds the records for a rate-boost campaign stored under topic 20. increaseUser adds up a
 * user's assets, picks the first matching tier and draws a random maximum boost and a random
 * starting boost. IncreaseRate and IncreaseRecord then read the TcIncreaseUser2 it returns, so it
 * has to exist first. IncreaseRate passes the headroom left under the maximum to
 * WeixinRedEnvelopes.generalPlay and stores each returned part through numbered setters.
 * IncreaseRecord logs the first claim with a text from getDescription. getRandomBetewn draws every
 * random amount in hundredths, and forName picks a display name from profile fields.
 */
package com.mz.cloud.util;

import com.mz.cloud.common.util.CheckUtils;
import com.mz.cloud.common.util.StrFormatUtils;
import com.mz.cloud.entity.AAccount;
import com.mz.cloud.entity.TcIncreaseRate2;
import com.mz.cloud.entity.TcIncreaseRateConfig;
import com.mz.cloud.entity.TcIncreaseRecord;
import com.mz.cloud.entity.TcIncreaseUser2;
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

public class IncreaseUtil2 {
	/**
	 * 获得m~n之前的随机数
	 * @param min 之间的最小值
	 * @param max 之间的最大值
	 */
	public static BigDecimal getRandomBetewn(BigDecimal min , BigDecimal max) {
		// Works in hundredths: min and max are scaled by 100 and truncated by intValue, so any
		// digits past two decimals are dropped. Example: min 1, max 3 gives ranMin 100 and ranMax
		// 300; nextInt(300) is 0..299, modulo 201 gives 0..200, and adding 100 gives 100..300,
		// returned as 1 to 3. Here 0..98 is reached twice and 99..200 once, so lower values come
		// up more often. ranMax must be at least 1, or nextInt throws IllegalArgumentException.
		BigDecimal b1=new BigDecimal(100);
		int ranMin=min.multiply(b1).intValue();
		int ranMax=max.multiply(b1).intValue();
	    Random random = new Random();
	    int jj = random.nextInt(ranMax) % (ranMax - ranMin + 1) + ranMin;
	    // Zero can only come up when ranMin is 0, and the method then draws again by recursion, so
	    // it never returns zero.
	    if(jj==0) {
	    	return getRandomBetewn(min, max);
	    }
	    // Division by 100 always terminates, so the exact divide cannot throw; for example 150
	    // becomes 1.5.
	    return new BigDecimal(jj).divide(b1);
	}
	
	/**
	 * 存储涨息用户信息 tc_increase_user2
	 * @param list 配置信息
	 * @param account 用户账户信息
	 * @return
	 */
	public static TcIncreaseUser2 increaseUser(List<TcIncreaseRateConfig> list,AAccount account) {
		TcIncreaseUser2 tcIncreaseUser2=new TcIncreaseUser2();
		 //用户总资产
		BigDecimal totalAssets=new BigDecimal(0);
		//用户最大可涨年化
		BigDecimal maxIncreaseInterest=new BigDecimal(0);
	    //用户初始年化
		BigDecimal initialInterest=new BigDecimal(0);
	    // Total assets are expected principal plus balance, and a null part counts as zero.
	    if(null!=account.getExpectPrincipal()) {
	    	totalAssets=totalAssets.add(account.getExpectPrincipal());
	    }
	    if(null!=account.getBalance()) {
	    	totalAssets = totalAssets.add(account.getBalance());
	    }
	    // The first config that matches wins. A config whose min is above its max is open-ended,
	    // and any total at or above its min matches it. Otherwise the total must lie in [min,
	    // max). If nothing matches, maxIncreaseInterest stays 0.
	    for (TcIncreaseRateConfig config : list) {
	    	if(config.getTotalAssetsMin().compareTo(config.getTotalAssetsMax())>0&&totalAssets.compareTo(config.getTotalAssetsMin())>=0) {
	    		//随机生成最大可涨年化
	    		maxIncreaseInterest = getRandomBetewn(config.getIncreaseInterestMin(), config.getIncreaseInterestMax());
		   	     break;
	    	}else if(totalAssets.compareTo(config.getTotalAssetsMin())>=0&&totalAssets.compareTo(config.getTotalAssetsMax())<0) {
	    		//随机生成最大可涨年化
	    		maxIncreaseInterest = getRandomBetewn(config.getIncreaseInterestMin(), config.getIncreaseInterestMax());
		   	     break;
	    	}
		}
	    //随机生成初始值
	    initialInterest =getRandomBetewn(new BigDecimal(0.88),new BigDecimal(1.66));
    	//填充数据
	    tcIncreaseUser2.setUserId(account.getUserId());
	    // Topic 20 is also written by IncreaseRecord and IncreaseRate. joinCount is not set here,
	    // yet both of those methods copy it from this object.
	    tcIncreaseUser2.setTopicId(20);
	    tcIncreaseUser2.setTotalAssets(totalAssets);
	    tcIncreaseUser2.setMaxIncreaseInterest(maxIncreaseInterest);
	    tcIncreaseUser2.setInitialInterest(initialInterest);
	    // currentInterest starts equal to the starting draw, which getRandomBetewn takes between
	    // 0.88 and 1.66 truncated to hundredths.
	    tcIncreaseUser2.setCurrentInterest(initialInterest);
	    tcIncreaseUser2.setUpdateTime(new Date());
	    tcIncreaseUser2.setCreateTime(new Date());
		return tcIncreaseUser2;
	}
	
	/**
	 * 用户点进来的时候生成加息领取记录
	 * @param user 用户基本信息
	 * @param tcIncreaseUser 涨息基本信息
	 * @return
	 */
	public static TcIncreaseRecord IncreaseRecord(UUser user,TcIncreaseUser2 tcIncreaseUser,TcIncreaseRate2 rate,UWeixin uweixin) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, UnsupportedEncodingException {
        TcIncreaseRecord record=new TcIncreaseRecord();
        // The first claim carries the user's starting boost with sequence "0". userId comes from
        // tcIncreaseUser and openId comes from the UUser.
        record.setUserId(tcIncreaseUser.getUserId());
        record.setTopicId(20);
        record.setIncreaseRate(tcIncreaseUser.getInitialInterest());
        record.setOpenId(user.getOpenId());
        record.setIncreaseSequence("0");
        if(uweixin!=null) {
        	   // Nickname and avatar are copied only as a pair, so if either is null both stay
        	   // unset.
        	   if(uweixin.getNickname()!=null&&uweixin.getHeadimgurl()!=null) {
               	record.setNickname(uweixin.getNickname());
               	record.setHeadimgurl(uweixin.getHeadimgurl());
               }   
        }
        record.setJoinCount(tcIncreaseUser.getJoinCount());
        // The text is chosen from the rate set just above, so that setter must run first. The
        // reflection exceptions this method declares come from getDescription's signature.
        record.setDescription(getDescription(record.getIncreaseRate()));
        record.setUpdateTime(new Date());
        record.setCreateTime(new Date());
		return record;
	}
	
	/**
	 * 生成加息领取规则
	 * @param tcIncreaseUser
	 * @return
	 */
	public static TcIncreaseRate2 IncreaseRate(TcIncreaseUser2 tcIncreaseUser) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		TcIncreaseRate2 rate=new TcIncreaseRate2();
		rate.setUserId(tcIncreaseUser.getUserId());
		rate.setTopicId(20);
		rate.setInterest(tcIncreaseUser.getInitialInterest());
		// Interest1 is a fixed 0.5, which a double holds exactly, so new BigDecimal(0.5) is
		// exactly 0.5.
		rate.setInterest1(new BigDecimal(0.5));
		//总加息
        BigDecimal total = tcIncreaseUser.getMaxIncreaseInterest().subtract(tcIncreaseUser.getInitialInterest()).subtract(rate.getInterest1());
        //初始化加息
        BigDecimal interest[]=WeixinRedEnvelopes.generalPlay(total, 9);
      		//设置加息
      		for (int i = 0; i < interest.length; i++) {
      		    // Part i goes to setInterest(i+2), so a 9-element array fills setInterest2 through
      		    // setInterest10. A part with no matching setter makes getMethod throw
      		    // NoSuchMethodException. Example: max 3.00 and initial 1.20 leave 3.00 - 1.20 -
      		    // 0.5 = 1.30 to split.
      		    Method m = rate.getClass().getMethod("setInterest" + (i + 2), BigDecimal.class);
                  m.invoke(rate, interest[i]);
      		}
      		rate.setJoinCount(tcIncreaseUser.getJoinCount());
        rate.setUpdateTime(new Date());
        rate.setCreateTime(new Date());
		return rate;
	}
	
	
	/**
	 * 优先级：用户昵称 > 真实姓名 > 手机脱敏
	 * @param username
	 * @param realname
	 * @param identitycard
	 * @param mobile
	 * @return
	 */
	public static String forName(String username,String realname,String identitycard,String mobile) {
		String name="";
		// A username longer than 9 characters is cut to its first 9 and marked with "**".
		if(StringUtils.isNotBlank(username)) { //名字不为空，取前9位
			name =StrFormatUtils.subtringFirst(username, 9);
			if(username.length()>9) {
				name+="**";
			}
		}else if (StringUtils.isNotBlank(realname) && StringUtils.isNotBlank(identitycard)) { //真名、身份证号不为空，优先取姓
				// isGender returns a Boolean, so a null result would throw NullPointerException
				// when unboxed in the if.
				Boolean isGender = CheckUtils.isGender(identitycard);
				if (isGender) {
					name = StrFormatUtils.subtringFirst(realname, 1) + "**先生";
				} else if (!isGender) {
					name = StrFormatUtils.subtringFirst(realname, 1) + "**女士";
				} 
		} 
		// Also covers the case where the real-name branch was skipped because either field was
		// blank.
		if(StringUtils.isBlank(name)) { //名字为空,取脱敏手机号 
			name = StrFormatUtils.subtringFirstLast(mobile,"*",3,4);
		}
		return name;
	}


	public static String getDescription(BigDecimal increaseRate) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        String description="默默得加息了"+increaseRate+"%";
        Random random = new Random();
		// The first upper bound is new BigDecimal(0.1) without scaling, and that double lies just
		// above 0.1, so exactly 0.1 falls in this band. The later bounds are scaled to 0.10, 0.20
		// and 0.30. This band draws index 0..2. A rate of zero or below keeps the default text.
		if(increaseRate.compareTo(BigDecimal.ZERO) > 0 && increaseRate.compareTo(new BigDecimal(0.1)) <= 0) { //0 < 加息率 <= 0.1
			description = IncreaseInterestEnum.getDescriptionByIndex(random.nextInt(3)%4+0);
		} else if (increaseRate.compareTo(new BigDecimal(0.1).setScale(2, BigDecimal.ROUND_HALF_DOWN)) > 0 
				&& increaseRate.compareTo(new BigDecimal(0.2).setScale(2, BigDecimal.ROUND_HALF_DOWN)) <= 0) { //0.1 < 加息率 <= 0.2
            // nextInt(6)%4 yields 0,1,2,3,0,1, so the index is 3..6, with 3 and 4 twice as likely
            // as the others. A rate of 0.15 lands here.
            description = IncreaseInterestEnum.getDescriptionByIndex(random.nextInt(6)%4+3);
		} else if (increaseRate.compareTo(new BigDecimal(0.2).setScale(2, BigDecimal.ROUND_HALF_DOWN)) > 0
				&& increaseRate.compareTo(new BigDecimal(0.3).setScale(2, BigDecimal.ROUND_HALF_DOWN)) <= 0) { //0.2 < 加息率 <= 0.3
            // 9 and 12 are multiples of 3, so indexes 7..9 here and 10..12 below are drawn evenly.
            description = IncreaseInterestEnum.getDescriptionByIndex(random.nextInt(9)%3+7);
		} else if(increaseRate.compareTo(new BigDecimal(0.3).setScale(2, BigDecimal.ROUND_HALF_DOWN)) > 0) {  //加息率 > 0.3
			description = IncreaseInterestEnum.getDescriptionByIndex(random.nextInt(12)%3+10);
		}
		
		// Enum texts may hold the placeholder @interest, which is replaced by the rate's string
		// form.
		return description.replace("@interest", increaseRate.toString());
    }

    /**
     * Prints 100 samples of the second band's index formula, all within 3..6.
     */
    public static void main(String[] args) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        Random random = new Random();
        for (int i = 0; i < 100; i++) {
        	int j = random.nextInt(6)%4+3;
        	System.out.println(j);
		}
    }
    }
