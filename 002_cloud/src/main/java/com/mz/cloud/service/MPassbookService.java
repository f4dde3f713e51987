/*
 * Declares the passbook operations: an MPassbook update, usedPassbook checks keyed by user id and
 * order number, send methods keyed by order, mobile and support code, and many create methods.
 * Most create methods take an activity or m code plus a user, order or topic value. Their return
 * types vary between void, MPassbook, TcCustomizedRed and String.
 */
package com.mz.cloud.service;

import com.mz.cloud.entity.MPassbook;
import com.mz.cloud.entity.TcCustomizedRed;
import com.mz.cloud.entity.TcIncreaseUser;
import com.mz.cloud.entity.TcIncreaseUser2;
import com.mz.cloud.entity.TcPaySuccessReward;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.TcTwelveAccount;

import java.math.BigDecimal;
import java.util.Date;

public interface MPassbookService {

	MPassbook updateSelective(MPassbook mPassbook);
	
	/**
	 * Overloaded: the second form adds an Integer type, and both return a primitive boolean.
	 */
	boolean usedPassbook(Integer userId,String orderNo);
	
	boolean usedPassbook(Integer userId,String orderNo,Integer type);
	
	/** 新手红包 **/
	void sendNovicePassbook(String accountNumber, String phone, String type);

	/** 验证红包 **/
	void sendVerifyPassbook(String order, String mobile, String supportCode);

	void sendSinglePassbook(String order, String mobile, String supportCode);

	void sendUsedPassbook(String order, String mobile, String supportCode);

	void sendTotalPassbook(String order, String mobile, String supportCode);

	/** 定制活动红包 **/
	Boolean customized(String actCode, Integer userId, String orderNo);
	
	TcCustomizedRed createMPassbook(String actCode,BigDecimal amount, Integer userId);
	
	/** 学院活动红包 **/
	void sendCollegePassbook(String mCode, String supportCode);
	
	/**
	 * Card level and mCode are primitive ints here, so unlike most methods in this interface they
	 * cannot be passed as null.
	 */
	boolean grantCardGold(int cardLevel, String investCode, int mCode);
	
	TcCustomizedRed createMPassbookDog(String actCode,BigDecimal amount, Integer userId);
	
	MPassbook IncreaseCreateMPassbook(TcIncreaseUser user);
	
	MPassbook IncreaseCreateMPassbook2(TcIncreaseUser2 user);
	
	/** 定制量体师红包 **/
	TcCustomizedRed createMPassbookTailorar(String actCode,BigDecimal amount, Integer userId);
	
	TcCustomizedRed createMPassbook27(String actCode,BigDecimal amount, Integer userId);
	
	/** 618活动红包 **/
	String createMPassbook618(String actCode,TcTopic topic);
	
    void createMPassbookType(String mCode, Integer userId, Integer countType);
    
    void createMPassbookType29(String mCode, Integer userId, Integer countType);
    
    void createMPassbook32(TcPaySuccessReward tcPaySuccessReward);
    
    /**
     * Parameter types differ from what their names suggest: amount is a Date, orderSn and i are
     * BigDecimal, and userId is a String, so callers must match by position and type.
     */
    void invitationTask3(String mCode, Date amount,Integer countType, String userId,BigDecimal orderSn, BigDecimal i, String mobile);
    
    void createMPassbook35(BigDecimal orderSn, String mCode, TcTopic topic, TcTwelveAccount account);
    
    void create37(String mCode,Integer userId, Integer type);
    
    void createMPassbook37_2(String userId, Integer type);
    
    /**
     * Here userId is a BigDecimal, not the Integer used by most methods in this interface.
     */
    void createMPassbook39(String mCode,Integer kindCard, BigDecimal amount, BigDecimal userId);
    
    void create40(String mCode, TcTopic mpassbookCode,Integer kindCard);
    
    void create41(String mCode, TcTopic mpassbookCode,BigDecimal orderNo, BigDecimal orderSn);
    
    TcCustomizedRed create43(String mCode, TcTopic mpassbookCode, BigDecimal orderNo);
    
    /**
     * Two create44 overloads exist. This one takes a count type and plan value and returns
     * nothing, while the next takes an order number, fuhaoType and amount and returns a
     * TcCustomizedRed.
     */
    void create44(String mCode, int countType, Integer planRed);
    
    TcCustomizedRed create44(String mCode, BigDecimal orderNo, Integer fuhaoType, BigDecimal amount);

    /**
     * Takes eight positional parameters, several of the same BigDecimal type, so argument order
     * must be kept exact.
     */
    void createPassbook(String mCode,Integer num,String orderNo,BigDecimal amount,BigDecimal c3,BigDecimal fee,Integer itemCode,Integer lc1);
}
