/*
 * Issues discount vouchers and interest coupons as MPassbook rows for campaign and task rewards,
 * and answers whether a user already holds or has used such coupons. A type 2 row carries a fixed
 * amount in money and zero fees, while a type 6 row carries an extra rate in fees and zero money.
 * Each creator fills a fresh bean, inserts it through dao.insertSelective, and then writes a
 * follow-up record keyed by passbook.getId(): a TcTaskPassbook, TcCustomizedRed,
 * TcPassbookRelation or TcInvitationPassbook link, or an update to a TcPaySuccessReward. Some
 * creators also mark a TcTask as issued or lower a topic's stock. The class holds no mutable state
 * besides its injected DAOs and services, and the class-level @Transactional puts each public
 * method in a single transaction.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.dao.MPassbookDao;
import com.mz.cloud.dao.TcTaskDao;
import com.mz.cloud.dao.TcTaskPassbookDao;
import com.mz.cloud.dao.TcTopicDao;
import com.mz.cloud.entity.MPassbook;
import com.mz.cloud.entity.TcCustomizedRed;
import com.mz.cloud.entity.TcIncreaseUser;
import com.mz.cloud.entity.TcIncreaseUser2;
import com.mz.cloud.entity.TcInvitationPassbook;
import com.mz.cloud.entity.TcPassbookRelation;
import com.mz.cloud.entity.TcPaySuccessReward;
import com.mz.cloud.entity.TcTask;
import com.mz.cloud.entity.TcTaskPassbook;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.TcTwelveAccount;
import com.mz.cloud.redis.AWorker;
import com.mz.cloud.util.IpUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring runs every public method in a transaction, so a runtime exception that escapes a creator
 * rolls back both the passbook insert and its follow-up record. The two usedPassbook overloads
 * override this with a read-only transaction.
 */
@Service
@Transactional
public class MPassbookServiceImpl implements MPassbookService {

	/**
	 * Writes and counts MPassbook rows. Every creator calls insertSelective on it before it reads
	 * passbook.getId() for a link record.
	 */
	@Autowired
	private MPassbookDao dao;

	/**
	 * Used only by the send*Passbook task rewards, which flip an existing task to status 2 after
	 * its coupons are linked.
	 */
	@Autowired
	private TcTaskDao tcTaskDao;
	/**
	 * Each TcTaskPassbook row pairs one task id with one passbook id, so a reward that issues
	 * several coupons writes one row per coupon.
	 */
	@Autowired
	private TcTaskPassbookDao tcTaskPassbookDao;
	@Autowired
	private TcTopicDao tcTopicDao;
	/**
	 * Unlike tcTaskDao, which only updates tasks, this service creates new task rows. The college
	 * and helper-interest rewards use it to mark a reward as taken.
	 */
	@Autowired
	private TcTaskService tcTaskService;
	/**
	 * Supplies the per-campaign money maps (getDogMoney, getTailorarMoney,
	 * getCustomizedPaydayMoney, getWinterMoney) and topic lookups and stock updates.
	 */
	@Autowired
	private TcTopicService tcTopicService;
	/**
	 * Stores TcCustomizedRed records. createMPassbook618 also uses it to check claims and prior
	 * use before granting a coupon.
	 */
	@Autowired
	private TcCustomizedRedService tcCustomizedRedService;
	@Autowired
	private TcPassbookRelationService tcPassbookRelationService;
	@Autowired
	private TcPaySuccessRewardService tcPaySuccessRewardService;
	@Autowired
	private TcTwelveAccountService tcTwelveAccountService;
	@Autowired
	private TcInvitationPassbookService tcInvitationPassbookService;
	
	
	/**
	 * Returns the same bean it received, not a reloaded row, so fields the database fills or
	 * changes are not reflected in the result.
	 */
	@Override
	public MPassbook updateSelective(MPassbook bean) {
		
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	/**
	 * 加息券是否被用
	 * 
	 * @param topicId
	 * @param userId
	 * @return
	 */
	@Override
	@Transactional(readOnly = true)
	public boolean usedPassbook(Integer topicId, String userId) {
		// Counts the user's status-2 rows through countUsed, bounded by the topic's task window
		// when the topic exists. If topicId matches no topic, the start and end use times stay
		// unset. A null count is treated as zero, so the result is true only when at least one row
		// matches.
		MPassbook bean = new MPassbook();
		bean.setUserId(userId);
		TcTopic tcTopic = tcTopicDao.selectByPrimaryKey(topicId);
		if (tcTopic != null) {
			bean.setStartUseTime(tcTopic.getStartTaskTime());
			bean.setEndUseTime(tcTopic.getEndTaskTime());
		}
		bean.setStatus(2);
		Integer id = dao.countUsed(bean);
		if (id == null) {
			id = 0;
		}
		return id.intValue() > 0;
	}
	
	/**
	 * 加息券是否被用
	 * 
	 * @param topicId
	 * @param userId
	 * @param type
	 * @return
	 */
	@Override
	@Transactional(readOnly = true)
	public boolean usedPassbook(Integer topicId, String userId, Integer type) {
		// Same as the two-argument overload, but with type added to the filter, so a caller can
		// ask separately about type 2 vouchers or type 6 interest coupons in the same topic
		// window.
		MPassbook bean = new MPassbook();
		bean.setUserId(userId);
		bean.setType(type);
		TcTopic tcTopic = tcTopicDao.selectByPrimaryKey(topicId);
		if (tcTopic != null) {
			bean.setStartUseTime(tcTopic.getStartTaskTime());
			bean.setEndUseTime(tcTopic.getEndTaskTime());
		}
		bean.setStatus(2);
		Integer id = dao.countUsed(bean);
		if (id == null) {
			id = 0;
		}
		return id.intValue() > 0;
	}

	/**
	 * 新手礼包：抵价券
	 * 
	 * @param userId
	 * @param ip
	 * @param taskId
	 */
	@Override
	public void sendNovicePassbook(String userId, String ip, String taskId) {
		// Issues five type 2 vouchers for the new-user pack, each linked to taskId and valid for
		// 40 days. They are 18 with no minimum, 288 at 20000 for products of 45 days or more, 588
		// at 50000/78, 888 at 70000/140 and 1098 at 90000/365. Each for-loop runs exactly once.
		// All five share nowTime, so their take and effect times are identical. The task row is
		// updated last and must already exist with this id, because this method only updates it.
		Date nowTime = new Date();
		//抵价券：1张，无门槛
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(2);// 2抵用券，6加息券
			passbook.setName("抵价券");
			passbook.setOtherName("抵价券");
			passbook.setMoney(new BigDecimal(18));// 红包金额，加息为0
			passbook.setFees(new BigDecimal(0));// 加息率，正常的红包为0
			passbook.setQuota(new BigDecimal(0));// 无门槛
			// A random UUID with its hyphens stripped and lowercased gives a 32-character hex code
			// for each coupon. Every creator in this class builds its code this way.
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(5);// 1通用，2优选计划，3散标 4月月赚 5 新人标 6遨游中国
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("无门槛");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			// The expiry is derived by DateUtils.getSpecficDateEnd from the effect time and a day
			// count, here 40. The vouchers in the other send methods use 30 or 60 instead.
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 40);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(0);// 产品期限
			// After the insert, passbook.getId() must hold the new row's key, because the link row
			// below stores it. The bean has to be inserted before the TcTaskPassbook is built.
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(taskId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		//满减券，投资不低于20000元，且大于等于45天的产品
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(2);// 2抵用券，6加息券
			passbook.setName("抵价券");
			passbook.setOtherName("抵价券");
			passbook.setMoney(new BigDecimal(288));// 红包金额，加息为0
			passbook.setFees(new BigDecimal(0));// 加息率，正常的红包为0
			passbook.setQuota(new BigDecimal(20000));// 起投金额
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(5);// 1通用，2优选计划，3散标 4月月赚 5 新人标 6遨游中国
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("投资金额不低于20000元（仅限于投资周期大于等于45天产品）");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 40);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(45);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(taskId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		//满减券，投资不低于50000元，且大于等于78天的产品
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(2);// 2抵用券，6加息券
			passbook.setName("抵价券");
			passbook.setOtherName("抵价券");
			passbook.setMoney(new BigDecimal(588));// 红包金额，加息为0
			passbook.setFees(new BigDecimal(0));// 加息率，正常的红包为0
			passbook.setQuota(new BigDecimal(50000));// 起投金额
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(5);// 1通用，2优选计划，3散标 4月月赚 5 新人标 6遨游中国
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("投资金额不低于50000元（仅限于投资周期大于等于78天产品）");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 40);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(78);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(taskId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		//满减券，投资不低于70000元，且大于等于140天的产品
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(2);// 2抵用券，6加息券
			passbook.setName("抵价券");
			passbook.setOtherName("抵价券");
			passbook.setMoney(new BigDecimal(888));// 红包金额，加息为0
			passbook.setFees(new BigDecimal(0));// 加息率，正常的红包为0
			passbook.setQuota(new BigDecimal(70000));// 起投金额
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(5);// 1通用，2优选计划，3散标 4月月赚 5 新人标 6遨游中国
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("投资金额不低于70000元（仅限于投资周期大于等于140天产品）");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 40);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(140);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(taskId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		//满减券，投资不低于90000元，且大于等于365天的产品
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(2);// 2抵用券，6加息券
			passbook.setName("抵价券");
			passbook.setOtherName("抵价券");
			passbook.setMoney(new BigDecimal(1098));// 红包金额，加息为0
			passbook.setFees(new BigDecimal(0));// 加息率，正常的红包为0
			passbook.setQuota(new BigDecimal(90000));// 起投金额
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(5);// 1通用，2优选计划，3散标 4月月赚 5 新人标 6遨游中国
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("投资金额不低于90000元（仅限于投资周期大于等于365天产品）");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 40);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(365);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(taskId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		// 更新任务记录
		TcTask tcTask = new TcTask();
		tcTask.setId(taskId); // 任务id
		tcTask.setStatus(2); // 已发放
		tcTask.setTakeTime(new Date()); // 领取时间
		tcTask.setUpdateTime(new Date()); // 更新时间
		tcTaskDao.updateByPrimaryKeySelective(tcTask);
	}

	/**
	 * 验证码任务奖励
	 * 
	 * @param userId
	 * @param ip
	 * @param taskId
	 */
	@Override
	public void sendVerifyPassbook(String userId, String ip, String taskId) {
		// Issues a single 2% interest coupon with zero quota and productLimit 0, valid for 30
		// days, links it to taskId and marks the task as issued.
		Date nowTime = new Date();
		// 获取加息2%的加息券
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(6);// 2抵用券，6加息券
			passbook.setName("加息券");// 簿册名称
			passbook.setOtherName("加息券");// 簿册的别名
			passbook.setMoney(new BigDecimal(0));// 红包金额，加息为0
			passbook.setFees(new BigDecimal(2));// 加息率，正常的红包为0
			passbook.setQuota(new BigDecimal(0));// 加息门槛
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(5);// 1通用，2优选计划，3散标 4月月赚 5 新人活动
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("投资满5000元，且大于30天的产品可用");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(0);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(taskId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		// 更新任务记录
		TcTask tcTask = new TcTask();
		tcTask.setId(taskId); // 任务id
		tcTask.setStatus(2); // 已发放
		tcTask.setTakeTime(new Date()); // 领取时间
		tcTask.setUpdateTime(new Date()); // 更新时间
		tcTaskDao.updateByPrimaryKeySelective(tcTask);
	}

	/**
	 * 单标任务奖励
	 * 
	 * @param userId
	 * @param ip
	 * @param taskId
	 */
	@Override
	public void sendSinglePassbook(String userId, String ip, String taskId) {
		// Issues a 50 voucher with a 10000 minimum and a 30-day product limit that stays valid for
		// 60 days. It also issues a 2% interest coupon with the same minimum and limit that stays
		// valid for 30 days. Both are linked to taskId before the task is set to status 2.
		Date nowTime = new Date();
		// 获得50元抵用券
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(2);// 2抵用券，6加息券
			passbook.setName("抵价券");
			passbook.setOtherName("抵价券");
			passbook.setMoney(new BigDecimal(50));// 红包金额，加息为0
			passbook.setFees(new BigDecimal(0));// 加息率，正常的红包为0
			passbook.setQuota(new BigDecimal(10000));// 加息门槛
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(5);// 1通用，2优选计划，3散标 4月月赚 5 新人活动
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("投资满10000元，且大于30天的产品可用");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 60);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(30);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(taskId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		// 获取加息2%的加息券
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(6);// 2抵用券，6加息券
			passbook.setName("加息券");// 簿册名称
			passbook.setOtherName("加息券");// 簿册的别名
			passbook.setMoney(new BigDecimal(0));// 红包金额，加息为0
			passbook.setFees(new BigDecimal(2));// 加息率，正常的红包为0
			passbook.setQuota(new BigDecimal(10000));// 加息门槛
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(5);// 1通用，2优选计划，3散标 4月月赚 5 新人活动
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("投资满10000元，且大于30天的产品可用");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(30);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(taskId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		// 更新任务记录
		TcTask tcTask = new TcTask();
		tcTask.setId(taskId); // 任务id
		tcTask.setStatus(2); // 已发放
		tcTask.setTakeTime(new Date()); // 领取时间
		tcTask.setUpdateTime(new Date()); // 更新时间
		tcTaskDao.updateByPrimaryKeySelective(tcTask);
	}

	/**
	 * 累计任务奖励
	 * @param userId
	 * @param ip
	 * @param taskId
	 */
	@Override
	public void sendUsedPassbook(String userId, String ip, String taskId) {
		// Issues a 25 voucher whose stored quota is 5000 and a 1% interest coupon whose quota is
		// 10000, both valid for 30 days and limited to products of 30 days or more. Both are
		// linked to taskId, then the task is marked as issued.
		Date nowTime = new Date();
		// 获得25元抵用券
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(2);// 2抵用券，6加息券
			passbook.setName("抵价券");
			passbook.setOtherName("抵价券");
			passbook.setMoney(new BigDecimal(25));// 红包金额，加息为0
			passbook.setFees(new BigDecimal(0));// 加息率，正常的红包为0
			passbook.setQuota(new BigDecimal(5000));// 加息门槛
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(5);// 1通用，2优选计划，3散标 4月月赚 5 新人活动
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("投资满10000元，且大于30天的产品可用");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(30);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(taskId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		// 获取加息1%的加息券
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(6);// 2抵用券，6加息券
			passbook.setName("加息券");// 簿册名称
			passbook.setOtherName("加息券");// 簿册的别名
			passbook.setMoney(new BigDecimal(0));// 红包金额，加息为0
			passbook.setFees(new BigDecimal(1));// 加息率，正常的红包为0
			passbook.setQuota(new BigDecimal(10000));// 加息门槛
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(5);// 1通用，2优选计划，3散标 4月月赚 5 新人活动
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("投资满10000元，且大于30天的产品可用");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(30);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(taskId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		// 更新任务记录
		TcTask tcTask = new TcTask();
		tcTask.setId(taskId); // 任务id
		tcTask.setStatus(2); // 已发放
		tcTask.setTakeTime(new Date()); // 领取时间
		tcTask.setUpdateTime(new Date()); // 更新时间
		tcTaskDao.updateByPrimaryKeySelective(tcTask);
	}

	/**
	 * 累计任务奖励
	 * @param userId
	 * @param ip
	 * @param taskId
	 */
	@Override
	public void sendTotalPassbook(String userId, String ip, String taskId) {
		// Issues a 150 voucher with a 10000 quota that stays valid for 60 days. It also issues a
		// 2.5% interest coupon with a 5000 quota that stays valid for 30 days. Both are tied to
		// taskId, then the task's status is set to 2.
		Date nowTime = new Date();
		// 获得150元抵用券
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(2);// 2抵用券，6加息券
			passbook.setName("抵价券");
			passbook.setOtherName("抵价券");
			passbook.setMoney(new BigDecimal(150));// 红包金额，加息为0
			passbook.setFees(new BigDecimal(0));// 加息率，正常的红包为0
			passbook.setQuota(new BigDecimal(10000));// 加息门槛
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(5);// 1通用，2优选计划，3散标 4月月赚 5 新人活动
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("投资满10000元，且大于30天的产品可用");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 60);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(30);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(taskId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		// 获取加息2.5%的加息券
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(6);// 2抵用券，6加息券
			passbook.setName("加息券");// 簿册名称
			passbook.setOtherName("加息券");// 簿册的别名
			passbook.setMoney(new BigDecimal(0));// 红包金额，加息为0
			passbook.setFees(new BigDecimal(2.5));// 加息率，正常的红包为0
			passbook.setQuota(new BigDecimal(5000));// 加息门槛
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(5);// 1通用，2优选计划，3散标 4月月赚 5 新人活动
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("投资满5000元，且大于30天的产品可用");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(30);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(taskId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		// 更新任务记录
		TcTask tcTask = new TcTask();
		tcTask.setId(taskId); // 任务id
		tcTask.setStatus(2); // 已发放
		tcTask.setTakeTime(new Date()); // 领取时间
		tcTask.setUpdateTime(new Date()); // 更新时间
		tcTaskDao.updateByPrimaryKeySelective(tcTask);
	}

	@Override
	public Boolean customized(String userId, Integer topicId, String otherName) {
		// Reports whether the user holds an available (status 1) coupon whose otherName matches
		// and whose take time falls in the topic's task window. The bounds stay unset when the
		// topic is missing. Unlike usedPassbook, this filters on take time rather than use time,
		// and through countByExample, which returns a plain int.
		MPassbook bean = new MPassbook();
		bean.setUserId(userId);
		TcTopic tcTopic = tcTopicDao.selectByPrimaryKey(topicId);
		if (tcTopic != null) {
			bean.setStartTakeTime(tcTopic.getStartTaskTime());
			bean.setEndTakeTime(tcTopic.getEndTaskTime());
		}
		bean.setOtherName(otherName);
		bean.setStatus(1);
		//用户在指定的时间内领取了指定的otherName
		int count = dao.countByExample(bean);
		return count > 0;
	}

	@Override
	public TcCustomizedRed createMPassbook(String userId,BigDecimal amount,Integer productLimit) {
		//新建抵价券
		MPassbook passbook = new MPassbook();
		passbook.setType(2);// 2抵用券，6加息券
		passbook.setName("抵价券");
		passbook.setOtherName("年终奖");
		BigDecimal money= new BigDecimal(0);
		BigDecimal bigdecimal100= new BigDecimal(100);
		//面额为 本金*期限*服务费/100/365
		BigDecimal fees28 = new BigDecimal(2.8);
		BigDecimal fees90 = new BigDecimal(3.5);
		if(28==productLimit.intValue()) {
			// Dividing by 100 needs no rounding mode, because division by 100 always terminates.
			// Only the division by 365 needs a scale and HALF_UP.
			money =amount.multiply(new BigDecimal(productLimit.intValue()))
					.multiply(fees28).divide(bigdecimal100).divide(new BigDecimal(365),2,BigDecimal.ROUND_HALF_UP);
		}else if(90==productLimit.intValue()) {
			money =amount.multiply(new BigDecimal(productLimit.intValue()))
					.multiply(fees90).divide(bigdecimal100).divide(new BigDecimal(365),2,BigDecimal.ROUND_HALF_UP);
		}
		passbook.setMoney(money.setScale(0, BigDecimal.ROUND_HALF_UP));
		passbook.setFees(new BigDecimal(0));
		passbook.setQuota(amount);// 加息门槛
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(13);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标 13年终奖
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(userId);
		passbook.setIp("127.0.0.1");
		passbook.setDescription("投资满"+amount+"元，且大于等于"+productLimit+"天的产品可用");// 簿册的描述
		passbook.setTakeTime(new Date());
		passbook.setEffectTime(new Date());
		Calendar calendar = Calendar.getInstance();
		// Calendar months are zero-based, so the month argument is one below the calendar month.
		// set() does not reset milliseconds, so those keep the value from the moment getInstance()
		// was called. The fixed expiry here does not depend on the effect time.
		calendar.set(2018, 2, 12, 23, 59, 59);
		Date date = calendar.getTime();
		passbook.setExpireTime(date);// 过期时间
		passbook.setProductLimit(productLimit);// 产品期限
		dao.insertSelective(passbook);
		
		//记录
		TcCustomizedRed tcCustomizedRed = new TcCustomizedRed();
		tcCustomizedRed.setTopicId(5);
		tcCustomizedRed.setPassbookId(passbook.getId());
		tcCustomizedRed.setUserId(userId);
		tcCustomizedRed.setAmount(amount);
		tcCustomizedRed.setProductLimit(productLimit);
		// The rate is recorded only on the TcCustomizedRed row, while the voucher itself keeps
		// fees at zero. For a limit other than 28 or 90, no fees are set on the record.
		if(28==productLimit.intValue()) {
			tcCustomizedRed.setFees(fees28);
		}else if(90==productLimit.intValue()) {
			tcCustomizedRed.setFees(fees90);
		}
		tcCustomizedRed.setMoney(money.setScale(0, BigDecimal.ROUND_HALF_UP));
		tcCustomizedRed.setCreateTime(new Date());
		tcCustomizedRedService.saveSelective(tcCustomizedRed);
		return tcCustomizedRed;
	}

	@Override
	public void sendCollegePassbook(String userId, String ip) {
		// Issues three type 2 vouchers in category 14: 6 at a 3000 minimum for 30-day products, 60
		// at 15000 for 60-day products, and 600 at 100000 for 90-day products, the last restricted
		// to product category ",1,". All are valid for 30 days. The task id is the string "6"
		// followed by userId (for example "6u42"), so every call for the same user produces the
		// same id.
		Date nowTime = new Date();
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(2); // 2抵用券，6加息券
			passbook.setName("毕业抵价券");
			passbook.setOtherName("抵价券");
			passbook.setMoney(new BigDecimal(6));
			passbook.setFees(new BigDecimal(0));
			passbook.setQuota(new BigDecimal(3000));
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1); // 1可用，2已用，3过期
			passbook.setCategory(14); //毕业标识
			passbook.setAgentId("1");
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("限30天及以上产品使用");
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(30);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			// Java evaluates 6+userId as string concatenation because userId is a String, so the
			// id is a prefix and not a sum.
			tcTaskPassbook.setTaskId(6+userId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(2); // 2抵用券，6加息券
			passbook.setName("毕业抵价券");
			passbook.setOtherName("抵价券");
			passbook.setMoney(new BigDecimal(60));
			passbook.setFees(new BigDecimal(0));
			passbook.setQuota(new BigDecimal(15000));
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1); // 1可用，2已用，3过期
			passbook.setCategory(14); //毕业标识
			passbook.setAgentId("1");
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setDescription("限60天及以上产品使用");
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(60);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(6+userId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		for (int i = 0; i < 1; i++) {
			MPassbook passbook = new MPassbook();
			passbook.setType(2); // 2抵用券，6加息券
			passbook.setName("毕业抵价券");
			passbook.setOtherName("抵价券");
			passbook.setMoney(new BigDecimal(600));
			passbook.setFees(new BigDecimal(0));
			passbook.setQuota(new BigDecimal(100000));
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1); // 1可用，2已用，3过期
			passbook.setCategory(14); //毕业标识
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(ip);
			passbook.setProductCategoryIds(",1,"); // 非活动标
			passbook.setDescription("限90天及以上非活动产品使用");
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(90);// 产品期限
			dao.insertSelective(passbook);
			TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
			tcTaskPassbook.setTaskId(6+userId);
			tcTaskPassbook.setPassbookId(passbook.getId());
			tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		}
		// 创建公用任务记录，标识用户已领取，6为学院
		TcTask noviceTask = new TcTask();
		noviceTask.setId(6+userId); 
		noviceTask.setName("新人学院毕业礼包");
		noviceTask.setTopicId(6); // 新人学院毕业礼包
		noviceTask.setType(0); 
		noviceTask.setStatus(2); 
		noviceTask.setTakeTime(nowTime); 
		noviceTask.setFinishTime(nowTime); 
		noviceTask.setDescription("新人学院毕业礼包");
		noviceTask.setCreateTime(nowTime);
		noviceTask.setUpdateTime(nowTime);
		tcTaskService.saveSelective(noviceTask);
	}

	@Override
	public boolean grantCardGold(int topicId, String userId, int category) {
		// Counts the user's coupons in the given category through countUsed, with no status, type
		// or time filter set. topicId plays no part in the query. A null count becomes zero.
		MPassbook bean = new MPassbook();
		bean.setUserId(userId);
		bean.setCategory(category); // 券的分类
		Integer id = dao.countUsed(bean); //校验是否领取过该分类的券
		if (id == null) {
			id = 0;
		}
		return id.intValue() > 0;
	}

	/**
	 * 旺新春创建抵价券
	 */
	@Override
	public TcCustomizedRed createMPassbookDog(String userId, BigDecimal amount, Integer productLimit) {
		// Takes the voucher amount from the map returned by tcTopicService.getDogMoney, using key
		// money28 or money90 for the matching limit. That map must contain the key, since setScale
		// is called on the value. For any other limit, money stays ZERO and neither rate is set.
		// Category 15 and topic 7 mark this campaign.
		MPassbook passbook = new MPassbook();
		passbook.setType(2);// 2抵用券，6加息券
		passbook.setName("抵价券");
		passbook.setOtherName("旺新春");
		Map<String, BigDecimal> map = tcTopicService.getDogMoney(amount);
		BigDecimal money= BigDecimal.ZERO;
		BigDecimal fees28 = BigDecimal.ZERO;
		BigDecimal fees90 = BigDecimal.ZERO;
		if(28==productLimit.intValue()) {
			money = map.get("money28");
			fees28 = new BigDecimal(1.7);
		}else if(90==productLimit.intValue()) {
			money = map.get("money90");
			fees90 = new BigDecimal(2.2);
		}
		
		passbook.setMoney(money.setScale(0, BigDecimal.ROUND_HALF_UP)); // 设置抵用券的面额
		passbook.setFees(new BigDecimal(0));
		passbook.setQuota(amount);// 加息门槛
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(15);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标 15旺新春
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(userId);
		passbook.setIp("127.0.0.1");
		passbook.setDescription("限"+productLimit+"天及以上的产品可用");// 簿册的描述
		passbook.setTakeTime(new Date());  //领取时间
		passbook.setEffectTime(new Date());
		Calendar calendar = Calendar.getInstance();
		// With zero-based months, the month argument 1 stands for the second calendar month. Only
		// the seconds and coarser fields are fixed by set().
		calendar.set(2018, 1, 28, 23, 59, 59);
		Date date = calendar.getTime();
		passbook.setExpireTime(date);// 过期时间
		passbook.setProductLimit(productLimit);// 产品期限
		dao.insertSelective(passbook);
		
		//记录
		TcCustomizedRed tcCustomizedRed = new TcCustomizedRed();
		tcCustomizedRed.setTopicId(7);
		tcCustomizedRed.setPassbookId(passbook.getId());
		tcCustomizedRed.setUserId(userId);
		tcCustomizedRed.setAmount(amount);
		tcCustomizedRed.setProductLimit(productLimit);
		if(28==productLimit.intValue()) {
			tcCustomizedRed.setFees(fees28);
		}else if(90==productLimit.intValue()) {
			tcCustomizedRed.setFees(fees90);
		}
		tcCustomizedRed.setMoney(money.setScale(0, BigDecimal.ROUND_HALF_UP));
		tcCustomizedRed.setCreateTime(new Date());
		tcCustomizedRedService.saveSelective(tcCustomizedRed);
		return tcCustomizedRed;
		
	}

	@Override
	public MPassbook IncreaseCreateMPassbook(TcIncreaseUser tcIncreaseUser) {
		// Issues an interest coupon whose rate is the helper's accumulated currentInterest, with a
		// 100 minimum, valid for 7 days. It then creates a status-2 task and links the coupon to
		// it. The insert must come first, so that passbook.getId() is available for the link.
		Date nowTime = new Date();
		MPassbook passbook = new MPassbook();
		passbook.setType(6); // 2抵用券，6加息券
		passbook.setName("滚滚加息券");
		passbook.setOtherName("助力加息券");
		passbook.setMoney(new BigDecimal(0));
		passbook.setFees(tcIncreaseUser.getCurrentInterest());
		passbook.setQuota(new BigDecimal(100));
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1); // 1可用，2已用，3过期
		passbook.setCategory(1);
		passbook.setAgentId("1");
		passbook.setUserId(tcIncreaseUser.getUserId());
		passbook.setIp("127.0.0.1");
		passbook.setDescription("");
		passbook.setTakeTime(nowTime);
		passbook.setEffectTime(nowTime);
		Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 7);
		passbook.setExpireTime(expireTime);
		passbook.setProductLimit(30);// 产品期限
		dao.insertSelective(passbook);
		
		
		// 创建公用任务记录，标识用户已领取
		TcTask noviceTask = new TcTask();
		// The leading "" forces string concatenation of topicId and userId. For example, topic 12
		// and user "u9" give "12u9", so the same user and topic always map to one task id.
		noviceTask.setId(""+tcIncreaseUser.getTopicId()+tcIncreaseUser.getUserId()); 
		noviceTask.setName("微信助力加息");
		noviceTask.setTopicId(tcIncreaseUser.getTopicId()); 
		noviceTask.setType(0); 
		noviceTask.setStatus(2); 
		noviceTask.setTakeTime(nowTime); 
		noviceTask.setFinishTime(nowTime); 
		noviceTask.setDescription("微信助力加息");// 微信助力加息
		noviceTask.setCreateTime(nowTime);
		noviceTask.setUpdateTime(nowTime);
		tcTaskService.saveSelective(noviceTask);
		
		TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
		tcTaskPassbook.setTaskId(noviceTask.getId());
		tcTaskPassbook.setPassbookId(passbook.getId());
		tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		return passbook;
	}
	
	/**
	 * 助力加息2.0 加息券
	 */
	@Override
	public MPassbook IncreaseCreateMPassbook2(TcIncreaseUser2 tcIncreaseUser) {
		// Works like IncreaseCreateMPassbook, but the IP comes from IpUtil.getIp() and the task id
		// includes the join count. As a result, a user can hold one task per round of the same
		// topic.
		Date nowTime = new Date();
		MPassbook passbook = new MPassbook();
		passbook.setType(6); // 2抵用券，6加息券
		passbook.setName("滚滚加息券");
		passbook.setOtherName("助力加息券2.0");
		passbook.setMoney(new BigDecimal(0));
		passbook.setFees(tcIncreaseUser.getCurrentInterest());
		passbook.setQuota(new BigDecimal(100));
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1); // 1可用，2已用，3过期
		passbook.setCategory(1);
		passbook.setAgentId("1");
		passbook.setUserId(tcIncreaseUser.getUserId());
		passbook.setIp(IpUtil.getIp());
		passbook.setDescription("");
		passbook.setTakeTime(nowTime);
		passbook.setEffectTime(nowTime);
		Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 7);
		passbook.setExpireTime(expireTime);
		passbook.setProductLimit(30);// 产品期限
		dao.insertSelective(passbook);
		
		// 创建公用任务记录，标识用户已领取
		TcTask noviceTask = new TcTask();
		// Concatenation runs left to right from a String, so topic 12, join count 3 and user "u9"
		// produce "123u9".
		noviceTask.setId(""+tcIncreaseUser.getTopicId()+
				tcIncreaseUser.getJoinCount()+tcIncreaseUser.getUserId()); //主题id+参与次数+用户id
		noviceTask.setName("微信助力加息2.0");
		noviceTask.setTopicId(tcIncreaseUser.getTopicId()); 
		noviceTask.setType(0); 
		noviceTask.setStatus(2); 
		noviceTask.setTakeTime(nowTime); 
		noviceTask.setFinishTime(nowTime); 
		noviceTask.setDescription("微信助力加息2.0");// 微信助力加息
		noviceTask.setCreateTime(nowTime);
		noviceTask.setUpdateTime(nowTime);
		tcTaskService.saveSelective(noviceTask);
		
		TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
		tcTaskPassbook.setTaskId(noviceTask.getId());
		tcTaskPassbook.setPassbookId(passbook.getId());
		tcTaskPassbookDao.insertSelective(tcTaskPassbook);
		return passbook;
	}

	@Override
	public TcCustomizedRed createMPassbookTailorar(String userId, BigDecimal amount, Integer productLimit) {
		//新建抵价券
		MPassbook passbook = new MPassbook();
		passbook.setType(2);// 2抵用券，6加息券
		passbook.setName("发薪日抵价券");
		passbook.setOtherName("私人定制");
		Map<String, BigDecimal> map = tcTopicService.getTailorarMoney(amount);
		BigDecimal money= BigDecimal.ZERO;
		BigDecimal fees30 = BigDecimal.ZERO;
		BigDecimal fees90 = BigDecimal.ZERO;
		if(30==productLimit.intValue()) {
			money = map.get("money30");
			fees30 = new BigDecimal(3.5);
		}else if(90==productLimit.intValue()) {
			money = map.get("money90");
			fees90 = new BigDecimal(4.5);
		}
		passbook.setMoney(money.setScale(0, BigDecimal.ROUND_HALF_UP));
		passbook.setFees(new BigDecimal(0));
		passbook.setQuota(amount);// 加息门槛
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标 13年终奖 15旺新春 16 发薪日
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(userId);
		passbook.setIp(IpUtil.getIp());
		passbook.setDescription("限"+productLimit+"天及以上的产品可用");// 簿册的描述
		passbook.setTakeTime(new Date());
		passbook.setEffectTime(new Date());
		Calendar calendar = Calendar.getInstance();
		// The zero-based month argument 3 is the fourth calendar month, and milliseconds keep the
		// current instant's value.
		calendar.set(2018, 3, 20, 23, 59, 59);
		Date date = calendar.getTime();
		passbook.setExpireTime(date);// 过期时间
		passbook.setProductLimit(productLimit);// 产品期限
		dao.insertSelective(passbook);
		
		//记录
		TcCustomizedRed tcCustomizedRed = new TcCustomizedRed();
		tcCustomizedRed.setTopicId(16);
		tcCustomizedRed.setPassbookId(passbook.getId());
		tcCustomizedRed.setUserId(userId);
		tcCustomizedRed.setAmount(amount);
		tcCustomizedRed.setProductLimit(productLimit);
		if(30==productLimit.intValue()) {
			tcCustomizedRed.setFees(fees30);
		}else if(90==productLimit.intValue()) {
			tcCustomizedRed.setFees(fees90);
		}
		tcCustomizedRed.setMoney(money.setScale(0, BigDecimal.ROUND_HALF_UP));
		tcCustomizedRed.setCreateTime(new Date());
		tcCustomizedRedService.saveSelective(tcCustomizedRed);
		return tcCustomizedRed;
	}

	/**
	 * 42发薪日
	 */
	@Override
	public TcCustomizedRed createMPassbook27(String userId, BigDecimal amount, Integer productLimit) {
		//新建抵价券
		MPassbook passbook = new MPassbook();
		passbook.setType(2);// 2抵用券，6加息券
		passbook.setName("发薪日抵价券");
		passbook.setOtherName("发薪日抵价券");
		Map<String, BigDecimal> map = tcTopicService.getCustomizedPaydayMoney(amount);
		BigDecimal money= BigDecimal.ZERO;
		BigDecimal fees30 = BigDecimal.ZERO;
		BigDecimal fees60 = BigDecimal.ZERO;
		BigDecimal fees90 = BigDecimal.ZERO;
		BigDecimal fees180 = BigDecimal.ZERO;
		if(60==productLimit.intValue()) {
			money = map.get("money60");
			fees60 = new BigDecimal(1.6);
		}else if(180==productLimit.intValue()) {
			money = map.get("money180");
			fees180 = new BigDecimal(2.0);
		}
		passbook.setMoney(money.setScale(0, BigDecimal.ROUND_HALF_UP));
		passbook.setFees(new BigDecimal(0));
		passbook.setQuota(amount);// 加息门槛
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标 13年终奖 15旺新春 16 发薪日
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(userId);
		passbook.setIp(IpUtil.getIp());
		passbook.setProductCategoryIds(",1,");
		passbook.setDescription("本券仅适用于普通标");// 簿册的描述
		passbook.setTakeTime(new Date());
		passbook.setEffectTime(new Date());
		Calendar calendar = Calendar.getInstance();
		// The month argument 9 is the tenth calendar month, because Calendar counts months from
		// zero.
		calendar.set(2018, 9, 15, 23, 59, 59);
		Date date = calendar.getTime();
		passbook.setExpireTime(date);// 过期时间
		passbook.setProductLimit(productLimit);// 产品期限
		dao.insertSelective(passbook);
		
		//记录
		TcCustomizedRed tcCustomizedRed = new TcCustomizedRed();
		tcCustomizedRed.setTopicId(42);
		tcCustomizedRed.setPassbookId(passbook.getId());
		tcCustomizedRed.setUserId(userId);
		tcCustomizedRed.setAmount(amount);
		tcCustomizedRed.setProductLimit(productLimit);
		if(60==productLimit.intValue()) {
			tcCustomizedRed.setFees(fees60);
		}else if(180==productLimit.intValue()) {
			tcCustomizedRed.setFees(fees180);
		}
		tcCustomizedRed.setMoney(money.setScale(0, BigDecimal.ROUND_HALF_UP));
		tcCustomizedRed.setCreateTime(new Date());
		tcCustomizedRedService.saveSelective(tcCustomizedRed);
		return tcCustomizedRed;
	}

	/**
	 * 618新手标加息券
	 */
	@Override  
	public String createMPassbook618(final String userId, final TcTopic tcTopic) {
		// The callable's return value becomes this method's result: an empty string on success, or
		// a JSON error from Errors.toJSONErrorMsg. It runs through AWorker.execute with userId and
		// the key "TOPIC_RUSH_TO_BUY_KEY_" plus userId. Inside call, its userId parameter shadows
		// the outer one and receives the value passed to execute, which here is the same.
		String error = new AWorker<String>() {
			@Override
			public String call(String userId) throws Exception {
				//校验是否已领
				final TcCustomizedRed tcCustomizedRed = tcCustomizedRedService.passbookCurrent(userId,tcTopic.getId());
				// The rejections run in a fixed order. An existing TcCustomizedRed for this user
				// and topic returns 700003. A true result from isUsed returns 700002. Both checks
				// come before the stock reduction, so a rejected request does not consume stock.
				if(tcCustomizedRed!=null) {
					return Errors.toJSONErrorMsg("700003", "您今天已领取过奖励", new Object[0]);  
				}
				if(tcCustomizedRedService.isUsed(userId, tcTopic.getId())) {
					return Errors.toJSONErrorMsg("700002", "加息券未使用", new Object[0]);
		        }
				
				// Any exception from InventoryReduction is turned into the 700003 message for no
				// stock left, and no coupon is created. The stock is reduced before the insert, so
				// a coupon is only written after the reduction succeeded.
				try {
					//库存-1
					tcTopicDao.InventoryReduction(tcTopic.getId());
				}catch(Exception e) {
					return Errors.toJSONErrorMsg("700003", "已抢完", new Object[0]);
				}
				// The coupon is a 2% type 6 coupon with a 100 minimum, limited to product category
				// ",2," and a 15-day product limit, with a fixed expiry. Its month argument 5 is
				// the sixth calendar month.
				MPassbook passbook = new MPassbook();
				passbook.setType(6);// 2抵用券，6加息券
				passbook.setName("618新手标加息券");
				passbook.setOtherName("618新手标加息券");
				passbook.setMoney(BigDecimal.ZERO);
				passbook.setFees(new BigDecimal(2));
				passbook.setQuota(new BigDecimal(100));// 加息门槛
				passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
				passbook.setStatus(1);// 1可用，2已用，3过期
				passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标 13年终奖 15旺新春 16 发薪日
				passbook.setAgentId("1"); // 商户ID
				passbook.setUserId(userId);
				passbook.setIp(IpUtil.getIp());
				passbook.setProductCategoryIds(",2,");
				passbook.setDescription("本券仅适用于新手标");// 簿册的描述
				passbook.setTakeTime(new Date());
				passbook.setEffectTime(new Date());
				Calendar calendar = Calendar.getInstance();
				calendar.set(2018, 5, 25, 23, 59, 59);
				Date date = calendar.getTime();
				passbook.setExpireTime(date);// 过期时间
				passbook.setProductLimit(15);// 产品期限
				dao.insertSelective(passbook);
				
				// This record is what passbookCurrent finds on the next attempt. Amount, money and
				// productLimit are zero because the reward is a rate, and fees copies the coupon's
				// 2.
				TcCustomizedRed tcCustomizedRed1 = new TcCustomizedRed();
				tcCustomizedRed1.setTopicId(tcTopic.getId());
				tcCustomizedRed1.setPassbookId(passbook.getId());
				tcCustomizedRed1.setUserId(userId);
				tcCustomizedRed1.setAmount(BigDecimal.ZERO);
				tcCustomizedRed1.setProductLimit(0);
				tcCustomizedRed1.setFees(passbook.getFees());
				tcCustomizedRed1.setMoney(BigDecimal.ZERO);
				tcCustomizedRed1.setCreateTime(new Date());
				tcCustomizedRedService.saveSelective(tcCustomizedRed1);
				
				return "";
			}
		}.execute(userId,"TOPIC_RUSH_TO_BUY_KEY_"+userId);
		return error;
	}

	/**
	 * 需要注意type与typePage对应
	 */
	@Override
	public void createMPassbookType(String userId, Integer tcTopicId, Integer typePage) {
		// Maps typePage to a rate and product limit: 1→1%/90, 2→1.58%/180, 3→1.88%/90,
		// 4→2.38%/180, 5→2.58%/90, 6→3%/180. Any other value creates nothing. typePage must not be
		// null. The same typePage is stored on the relation row, so callers can tell which tier
		// was granted.
		if(typePage.intValue()==1) {
			create618(userId, tcTopicId, new BigDecimal(1), 90, 1);
		}else if(typePage.intValue()==2) {
			create618(userId, tcTopicId, new BigDecimal(1.58), 180, 2);
		}else if(typePage.intValue()==3) {
			create618(userId, tcTopicId, new BigDecimal(1.88), 90, 3);
		}else if(typePage.intValue()==4) {
			create618(userId, tcTopicId, new BigDecimal(2.38), 180, 4);
		}else if(typePage.intValue()==5) {
			create618(userId, tcTopicId, new BigDecimal(2.58), 90, 5);
		}else if(typePage.intValue()==6) {
			create618(userId, tcTopicId, new BigDecimal(3), 180, 6);
		}
		
	}

	/**
	 * Inserts a type 6 coupon limited to product category ",1,", with a 100 minimum, valid for 7
	 * days. It then saves a TcPassbookRelation that ties the new id to the topic, the user and the
	 * tier's typePage. Take, effect, create and update times all share one Date.
	 */
	private void create618(String userId, Integer tcTopicId, BigDecimal fees, Integer productLimit, Integer typePage) {
		Date date = new Date();
		MPassbook passbook = new MPassbook();
		passbook.setType(6);// 2抵用券，6加息券
		passbook.setName("消暑加息券");
		passbook.setOtherName("消暑加息券");
		passbook.setMoney(BigDecimal.ZERO);
		passbook.setFees(fees);
		passbook.setQuota(new BigDecimal(100));// 加息门槛
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标 13年终奖 15旺新春 16 发薪日
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(userId);
		passbook.setIp(IpUtil.getIp());
		passbook.setProductCategoryIds(",1,");
		passbook.setDescription("本券仅适用于普通标");// 簿册的描述
		passbook.setTakeTime(date);
		passbook.setEffectTime(date);
		Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 7);
		passbook.setExpireTime(expireTime);
		passbook.setProductLimit(productLimit);
		dao.insertSelective(passbook);
		
		TcPassbookRelation tcPassbookRelation = new TcPassbookRelation();
		tcPassbookRelation.setTopicId(tcTopicId);
		tcPassbookRelation.setPassbookId(passbook.getId());
		tcPassbookRelation.setUserId(userId);
		tcPassbookRelation.setTypePage(typePage);
		tcPassbookRelation.setUpdateTime(date);
		tcPassbookRelation.setCreateTime(date);
		tcPassbookRelationService.saveSelective(tcPassbookRelation);
	}

	@Override
	public void createMPassbookType29(String userId, Integer tcTopicId, Integer typePage) {
		//需要注意type与typePage对应
		if(typePage.intValue()==1) {
			// Only typePage 1, 3 and 6 are handled, with rates 2.68%, 3.68% and 4.68%, all for
			// 30-day products. Other values do nothing.
			create29(userId, tcTopicId, new BigDecimal(2.68), 30, 1);
		}else if(typePage.intValue()==3) {
			create29(userId, tcTopicId, new BigDecimal(3.68), 30, 3);
		}else if(typePage.intValue()==6) {
			create29(userId, tcTopicId, new BigDecimal(4.68), 30, 6);
		}
	}

	/**
	 * Unlike create618, the expiry is the topic's endTaskTime, read through
	 * tcTopicService.findById. The topic must exist, or getEndTaskTime would be called on null.
	 * Every coupon from one topic expires together.
	 */
	private void create29(String userId, Integer tcTopicId, BigDecimal fees, Integer productLimit, Integer typePage) {
		Date date = new Date();
		MPassbook passbook = new MPassbook();
		passbook.setType(6);// 2抵用券，6加息券
		passbook.setName("庆国资加息券");// 簿册名称
		passbook.setOtherName("庆国资加息券");// 簿册别名
		passbook.setMoney(BigDecimal.ZERO);
		passbook.setFees(fees);
		passbook.setQuota(new BigDecimal(100));// 加息门槛
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标 13年终奖 15旺新春 16 发薪日
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(userId);
		passbook.setIp(IpUtil.getIp());
		passbook.setProductCategoryIds(",1,"); // 普通标
		passbook.setDescription("本券适用于普通标");// 簿册的描述
		passbook.setTakeTime(date);
		passbook.setEffectTime(date);
		// 以主题的任务结束时间作为过期时间
		TcTopic tcTopic = tcTopicService.findById(tcTopicId);
		passbook.setExpireTime(tcTopic.getEndTaskTime());// 过期时间
		passbook.setProductLimit(productLimit);
		dao.insertSelective(passbook);
		
		TcPassbookRelation tcPassbookRelation = new TcPassbookRelation();
		tcPassbookRelation.setTopicId(tcTopicId);
		tcPassbookRelation.setPassbookId(passbook.getId());
		tcPassbookRelation.setUserId(userId);
		tcPassbookRelation.setTypePage(typePage); // typePage与年化率、限制期限一一对应
		tcPassbookRelation.setUpdateTime(date);
		tcPassbookRelation.setCreateTime(date);
		tcPassbookRelationService.saveSelective(tcPassbookRelation);
	}

	@Override
	public void createMPassbook32(TcPaySuccessReward reward) {
		// Builds the voucher entirely from the reward: money, quota, validity in days and product
		// limit. After inserting it, the method marks the reward as taken (status 1) and stores
		// the new passbook id on it. The reward object passed in is modified in place before it is
		// saved through updateSelective.
		Date date = new Date(); // 领取时间
		MPassbook passbook = new MPassbook();
		passbook.setType(2);// 2抵用券，6加息券
		passbook.setName("首投专享抵价券");
		passbook.setOtherName("首投专享抵价券");
		passbook.setMoney(reward.getMoney());
		passbook.setFees(new BigDecimal(0)); // 加息百分比直接存
		passbook.setQuota(reward.getQuota());// 起投金额
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(5);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标 
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(reward.getUserId());
		passbook.setIp(IpUtil.getIp());
		passbook.setProductCategoryIds(",1,");
		passbook.setDescription("本券适用于普通标");// 簿册的描述
		passbook.setTakeTime(date);
		passbook.setEffectTime(date);
		Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), reward.getEffectiveTime());// 过期时间
		passbook.setExpireTime(expireTime);
		passbook.setProductLimit(reward.getProductLimit());
		dao.insertSelective(passbook);
		
		reward.setStatus(1); // 已领取
		reward.setPassbookId(passbook.getId());
		reward.setUpdateTime(date);
		tcPaySuccessRewardService.updateSelective(reward);
		
	}

	@Override
	public void invitationTask3(final String refreeId, Date nowTime, final Integer topicId,
			final String identification, BigDecimal money, BigDecimal quota, String name) {
		// Grants the voucher to refreeId with the caller's name, money and quota, a 60-day product
		// limit, and a validity of 30 days from the caller-supplied nowTime. It then hands a
		// TcInvitationPassbook, carrying identification and the new id, to
		// tcInvitationPassbookService.invitationTask3.
		MPassbook passbook = new MPassbook();
		passbook.setType(2);// 2抵用券，6加息券
		passbook.setName(name);
		passbook.setOtherName(name);
		passbook.setMoney(money);
		passbook.setFees(new BigDecimal(0));
		passbook.setQuota(quota);// 起投金额
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标 
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(refreeId); //发给推荐人
		passbook.setIp(IpUtil.getIp());
		passbook.setProductCategoryIds(",1,");
		passbook.setDescription("本券仅适用于普通标");// 簿册的描述
		passbook.setTakeTime(nowTime);
		passbook.setEffectTime(nowTime);
		Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);// 过期时间
		passbook.setExpireTime(expireTime);
		passbook.setProductLimit(60);// 产品期限
		dao.insertSelective(passbook);
		
		TcInvitationPassbook tcInvitation = new TcInvitationPassbook();
		tcInvitation.setTopicId(topicId);
		tcInvitation.setUserId(refreeId);
		tcInvitation.setIdentification(identification);
		tcInvitation.setPassbookId(passbook.getId());
		tcInvitation.setCreateTime(nowTime);
		tcInvitationPassbookService.invitationTask3(tcInvitation);
	}

	@Override
	public void createMPassbook35(BigDecimal money, String userId, TcTopic tcTopic,
			TcTwelveAccount tcTwelveAccount) {
		
		
		Date nowTime = new Date(); 
		// Issues a category-14 voucher for the given money with a 100 minimum, valid for 30 days.
		// It then asks the twelve-account service to update the total count for tcTwelveAccount's
		// user. Finally it records a TcCustomizedRed for the topic.
		MPassbook passbook = new MPassbook();
		passbook.setType(2);// 2抵用券，6加息券
		passbook.setName("消暑超值券");
		passbook.setOtherName("消暑超值券");
		passbook.setMoney(money);
		passbook.setFees(new BigDecimal(0));
		passbook.setQuota(new BigDecimal(100));// 起投金额
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(14);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标 
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(userId);
		passbook.setIp(IpUtil.getIp());
		passbook.setProductCategoryIds(",1,");
		passbook.setDescription("本券仅适用于普通标");// 簿册的描述
		passbook.setTakeTime(nowTime);
		passbook.setEffectTime(nowTime);
		Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);// 过期时间
		passbook.setExpireTime(expireTime);
		passbook.setProductLimit(30);// 产品期限
		dao.insertSelective(passbook);
		
		// The update object carries only the user id and a timestamp, so how the total count
		// changes depends on updateTotalCount and not on values set here.
		TcTwelveAccount tcTwelveAccountUpdate = new TcTwelveAccount();
		tcTwelveAccountUpdate.setUserId(tcTwelveAccount.getUserId());
		tcTwelveAccountUpdate.setUpdateTime(new Date());
		tcTwelveAccountService.updateTotalCount(tcTwelveAccountUpdate);
		
		// Amount, money and productLimit are recorded as zero. Fees copies the voucher's zero, so
		// the voucher's value lives only on the MPassbook row.
		TcCustomizedRed tcCustomizedRed = new TcCustomizedRed();
		tcCustomizedRed.setTopicId(tcTopic.getId());
		tcCustomizedRed.setPassbookId(passbook.getId());
		tcCustomizedRed.setUserId(userId);
		tcCustomizedRed.setAmount(BigDecimal.ZERO);
		tcCustomizedRed.setProductLimit(0);
		tcCustomizedRed.setFees(passbook.getFees());
		tcCustomizedRed.setMoney(BigDecimal.ZERO);
		tcCustomizedRed.setCreateTime(new Date());
		tcCustomizedRedService.saveSelective(tcCustomizedRed);
	}

	/**
	 * 七夕
	 * @param userId
	 * @param tcTopicId
	 * @param count
	 */
	@Override
	public void create37(String userId, Integer tcTopicId, Integer count) {
		// A null, zero or negative count returns before any write, so the loop below runs exactly
		// count times with count ≥ 1.
		if (count == null || count <= 0) { // 校验数量
			return;
		}
		for (int k = 0; k < count; k++) {
			// Each iteration takes its own timestamp and inserts its own 70 voucher and relation
			// row (typePage 0). With count 3, the user gets three separate vouchers with distinct
			// codes.
			Date nowTime = new Date();
			MPassbook passbook = new MPassbook();
			passbook.setType(2);// 2抵用券，6加息券
			passbook.setName("七夕甜蜜金");
			passbook.setOtherName("七夕甜蜜金");
			passbook.setMoney(new BigDecimal(70));
			passbook.setFees(new BigDecimal(0));
			passbook.setQuota(new BigDecimal(100));// 起投金额
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(IpUtil.getIp());
			passbook.setProductCategoryIds(",1,");
			passbook.setDescription("本券仅适用于优选计划");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(30);// 产品期限
			dao.insertSelective(passbook);

			TcPassbookRelation tcPassbookRelation = new TcPassbookRelation();
			tcPassbookRelation.setTopicId(tcTopicId); // 七夕
			tcPassbookRelation.setPassbookId(passbook.getId());
			tcPassbookRelation.setUserId(userId);
			tcPassbookRelation.setTypePage(0);
			tcPassbookRelation.setUpdateTime(nowTime);
			tcPassbookRelation.setCreateTime(nowTime);
			tcPassbookRelationService.saveSelective(tcPassbookRelation);
		}
	}

	@Override
	public void createMPassbook37_2(String userId, Integer tcTopicId) {
		// Issues one 0.7% interest coupon for 30-day products in category ",1,", valid for 7 days,
		// and links it to the topic through a relation row with typePage 0.
		Date nowTime = new Date();
		MPassbook passbook = new MPassbook();
		passbook.setType(6);// 2抵用券，6加息券
		passbook.setName("七夕加息券");
		passbook.setOtherName("七夕加息券");
		passbook.setMoney(BigDecimal.ZERO);
		passbook.setFees(new BigDecimal(0.7));
		passbook.setQuota(new BigDecimal(100));// 起投金额
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(userId);
		passbook.setIp(IpUtil.getIp());
		passbook.setProductCategoryIds(",1,");
		passbook.setDescription("本券仅适用于优选计划");// 簿册的描述
		passbook.setTakeTime(nowTime);
		passbook.setEffectTime(nowTime);
		Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 7);// 过期时间
		passbook.setExpireTime(expireTime);
		passbook.setProductLimit(30);// 产品期限
		dao.insertSelective(passbook);

		TcPassbookRelation tcPassbookRelation = new TcPassbookRelation();
		tcPassbookRelation.setTopicId(tcTopicId);
		tcPassbookRelation.setPassbookId(passbook.getId());
		tcPassbookRelation.setUserId(userId);
		tcPassbookRelation.setTypePage(0);
		tcPassbookRelation.setUpdateTime(nowTime);
		tcPassbookRelation.setCreateTime(nowTime);
		tcPassbookRelationService.saveSelective(tcPassbookRelation);
	}

	@Override
	public void createMPassbook39(String userId, Integer tcTopicId, BigDecimal money, BigDecimal quota) {
		// Inserts one voucher for the given money and quota, valid for 30 days and limited to
		// 30-day products, then records a TcPassbookRelation for the topic with typePage 0.
		Date nowTime = new Date(); 
		MPassbook passbook = new MPassbook();
		passbook.setType(2);// 2抵用券，6加息券
		passbook.setName("开学金喜超值券");
		passbook.setOtherName("开学金喜超值券");
		passbook.setMoney(money);
		passbook.setFees(new BigDecimal(0));
		passbook.setQuota(quota);// 起投金额
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标 
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(userId);
		passbook.setIp(IpUtil.getIp());
		passbook.setProductCategoryIds(",1,");
		passbook.setDescription("本券仅适用于普通标");// 簿册的描述
		passbook.setTakeTime(nowTime);
		passbook.setEffectTime(nowTime);
		Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);// 过期时间
		passbook.setExpireTime(expireTime);
		passbook.setProductLimit(30);// 产品期限
		dao.insertSelective(passbook);
		
		TcPassbookRelation tcPassbookRelation = new TcPassbookRelation();
		tcPassbookRelation.setTopicId(tcTopicId);	
		tcPassbookRelation.setPassbookId(passbook.getId());
		tcPassbookRelation.setUserId(userId);
		tcPassbookRelation.setTypePage(0);	
		tcPassbookRelation.setUpdateTime(nowTime);
		tcPassbookRelation.setCreateTime(nowTime);
		tcPassbookRelationService.saveSelective(tcPassbookRelation);
		
	}

	@Override
	public void create40(String userId, TcTopic tcTopic, Integer count) {
		// A null, zero or negative count leaves both the stock and the coupons untouched.
		if (count == null || count <= 0) { // 校验数量
			return;
		}
		// The new stock is computed from taskLimit on the passed tcTopic object and then written
		// back. With a limit of 5 and a count of 3, the stock becomes 2 and 3 vouchers follow.
		// With a limit of 2 and a count of 5, the count is cut to 2 and the stock becomes 0. With
		// a limit of 0, nothing is granted. taskLimit must not be null, because it is unboxed for
		// the comparison.
		if (count <= tcTopic.getTaskLimit()) { // 扣除奖品库存
			tcTopic.setTaskLimit(tcTopic.getTaskLimit() - count);
			tcTopicService.updateSelective(tcTopic);
		} else if (count > tcTopic.getTaskLimit()) { // 奖品库存不足,将当前库存所得奖品赠送给该用户
			count = tcTopic.getTaskLimit();
			tcTopic.setTaskLimit(0);
			tcTopicService.updateSelective(tcTopic);
		}
		// The loop uses the count after capping, so it never issues more 90 vouchers than the
		// stock that was available.
		for (int k = 0; k < count; k++) {
			Date nowTime = new Date();			
			MPassbook passbook = new MPassbook();
			passbook.setType(2);// 2抵用券，6加息券
			passbook.setName("中秋团圆金");
			passbook.setOtherName("中秋团圆金");
			passbook.setMoney(new BigDecimal(90));
			passbook.setFees(new BigDecimal(0));
			passbook.setQuota(new BigDecimal(100));// 起投金额
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(IpUtil.getIp());
			passbook.setProductCategoryIds(",1,");
			passbook.setDescription("本券仅适用于普通标");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(30);// 产品期限
			dao.insertSelective(passbook);

			TcPassbookRelation tcPassbookRelation = new TcPassbookRelation();
			tcPassbookRelation.setTopicId(tcTopic.getId());	//中秋活动页面
			tcPassbookRelation.setPassbookId(passbook.getId());
			tcPassbookRelation.setUserId(userId);
			tcPassbookRelation.setTypePage(0);  // 只有一个类型，所以为0
			tcPassbookRelation.setUpdateTime(nowTime);
			tcPassbookRelation.setCreateTime(nowTime);
			tcPassbookRelationService.saveSelective(tcPassbookRelation);
		}
	}

	/**
	 * 国庆活动产生一张超值券
	 */
	@Override
	public void create41(String userId, TcTopic tcTopic, BigDecimal money, BigDecimal quota) {
		// Creates one voucher for the given money and quota, with 30 days of validity and a 30-day
		// product limit, and links it to tcTopic's id through a relation row.
		Date nowTime = new Date(); 
		MPassbook passbook = new MPassbook();
		passbook.setType(2);// 2抵用券，6加息券
		passbook.setName("国庆超值券");
		passbook.setOtherName("国庆超值券");
		passbook.setMoney(money);
		passbook.setFees(new BigDecimal(0));
		passbook.setQuota(quota);// 起投金额
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标 
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(userId);
		passbook.setIp(IpUtil.getIp());
		passbook.setProductCategoryIds(",1,");
		passbook.setDescription("本券仅适用于普通标");// 簿册的描述
		passbook.setTakeTime(nowTime);
		passbook.setEffectTime(nowTime);
		Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);// 过期时间
		passbook.setExpireTime(expireTime);
		passbook.setProductLimit(30);// 产品期限
		dao.insertSelective(passbook);
		
		TcPassbookRelation tcPassbookRelation = new TcPassbookRelation();
		tcPassbookRelation.setTopicId(tcTopic.getId());	//国庆活动页面
		tcPassbookRelation.setPassbookId(passbook.getId());
		tcPassbookRelation.setUserId(userId);
		tcPassbookRelation.setTypePage(0);	
		tcPassbookRelation.setUpdateTime(nowTime);
		tcPassbookRelation.setCreateTime(nowTime);
		tcPassbookRelationService.saveSelective(tcPassbookRelation);
		
	}

	/**
	 * 43金秋加息券
	 */
	@Override
	public TcCustomizedRed create43(String userId, TcTopic tcTopic, BigDecimal fees) {
		// Issues an interest coupon at the caller's rate with a 100 minimum for 90-day products.
		// It stays valid for 6 days from the effect time. The returned TcCustomizedRed carries the
		// same rate and the 90-day limit, with zero amount and money.
		Date date = new Date();
		MPassbook passbook = new MPassbook();
		passbook.setType(6);// 2抵用券，6加息券
		passbook.setName("金秋加息券");
		passbook.setOtherName("金秋加息券");
		passbook.setMoney(BigDecimal.ZERO);
		passbook.setFees(fees);
		passbook.setQuota(new BigDecimal(100));// 加息门槛
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(userId);
		passbook.setIp(IpUtil.getIp());
		passbook.setProductCategoryIds(",1,");
		passbook.setDescription("本券仅适用于普通标");// 簿册的描述
		passbook.setTakeTime(date);
		passbook.setEffectTime(date);
		Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 6);// 过期时间
		passbook.setExpireTime(expireTime);
		passbook.setProductLimit(90);// 产品期限
		dao.insertSelective(passbook);
		
		TcCustomizedRed tcCustomizedRed = new TcCustomizedRed();
		tcCustomizedRed.setTopicId(tcTopic.getId());
		tcCustomizedRed.setPassbookId(passbook.getId());
		tcCustomizedRed.setUserId(userId);
		tcCustomizedRed.setAmount(BigDecimal.ZERO);
		tcCustomizedRed.setProductLimit(90);
		tcCustomizedRed.setFees(fees);
		tcCustomizedRed.setMoney(BigDecimal.ZERO);
		tcCustomizedRed.setCreateTime(new Date());
		tcCustomizedRedService.saveSelective(tcCustomizedRed);
		return tcCustomizedRed;
	}

	/**
	 * 44给利抵价券
	 */
	@Override
	public void create44(String userId, int topicId, Integer count) {
		// count is unboxed in the loop test, so it must not be null. A zero or negative count
		// simply skips the loop. Each pass inserts a 99 voucher and a relation row with typePage
		// 0.
		for (int k = 0; k < count; k++) {
			Date nowTime = new Date();
			MPassbook passbook = new MPassbook();
			passbook.setType(2);// 2抵用券，6加息券
			passbook.setName("给利超值券");
			passbook.setOtherName("给利超值券");
			passbook.setMoney(new BigDecimal(99));
			passbook.setFees(new BigDecimal(0));
			passbook.setQuota(new BigDecimal(100));// 起投金额
			passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
			passbook.setStatus(1);// 1可用，2已用，3过期
			passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标
			passbook.setAgentId("1"); // 商户ID
			passbook.setUserId(userId);
			passbook.setIp(IpUtil.getIp());
			passbook.setProductCategoryIds(",1,"); // 普通标
			passbook.setDescription("本券仅适用于普通标");// 簿册的描述
			passbook.setTakeTime(nowTime);
			passbook.setEffectTime(nowTime);
			Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);// 过期时间
			passbook.setExpireTime(expireTime);
			passbook.setProductLimit(30);// 产品期限
			dao.insertSelective(passbook);
			
			TcPassbookRelation tcPassbookRelation = new TcPassbookRelation();
			tcPassbookRelation.setTopicId(topicId);
			tcPassbookRelation.setPassbookId(passbook.getId());
			tcPassbookRelation.setUserId(userId);
			tcPassbookRelation.setTypePage(0);	//只有一个类型，所以为0
			tcPassbookRelation.setUpdateTime(nowTime);
			tcPassbookRelation.setCreateTime(nowTime);
			tcPassbookRelationService.saveSelective(tcPassbookRelation);
		}
	}

	/**
	 * 创建定制抵价券，2018年11月7日过期
	 */
	@Override
	public TcCustomizedRed create44(String userId, BigDecimal amount, Integer productLimit,
			BigDecimal expectPrincipal) {
		//新建抵价券
		MPassbook passbook = new MPassbook();
		// Looks up the amount by limit in the map from tcTopicService.getWinterMoney, using the
		// amount and expectPrincipal. The value is rounded once to whole units and that rounded
		// figure is stored on both rows. Limits other than 90 or 180 give a zero amount. The
		// record's topic is fixed at 44.
		passbook.setType(2);// 2抵用券，6加息券
		passbook.setName("定制抵价券");
		passbook.setOtherName("定制抵价券");
		Map<String, BigDecimal> map = tcTopicService.getWinterMoney(amount,expectPrincipal);
		
		BigDecimal money= BigDecimal.ZERO;
		
		if(90==productLimit.intValue()) {
			money = map.get("money90");
		}else if(180==productLimit.intValue()) {
			money = map.get("money180");
		}
		BigDecimal money1 = money.setScale(0, BigDecimal.ROUND_HALF_UP);
		passbook.setMoney(money1);
		passbook.setFees(new BigDecimal(0));
		passbook.setQuota(amount);// 加息门槛
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(1);
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(userId);
		passbook.setIp(IpUtil.getIp());
		passbook.setProductCategoryIds(",1,");
		passbook.setDescription("本券仅适用于普通标");// 簿册的描述
		passbook.setTakeTime(new Date());
		passbook.setEffectTime(new Date());
		Calendar calendar = Calendar.getInstance();
		// The month argument 10 is the eleventh calendar month under Calendar's zero-based months.
		calendar.set(2018, 10, 7, 23, 59, 59);
		Date date = calendar.getTime();
		passbook.setExpireTime(date);// 过期时间
		passbook.setProductLimit(productLimit);// 产品期限
		dao.insertSelective(passbook);
		
		//记录
		TcCustomizedRed tcCustomizedRed = new TcCustomizedRed();
		tcCustomizedRed.setTopicId(44);
		tcCustomizedRed.setPassbookId(passbook.getId());
		tcCustomizedRed.setUserId(userId);
		tcCustomizedRed.setAmount(amount);
		tcCustomizedRed.setProductLimit(productLimit);
		
		tcCustomizedRed.setFees(new BigDecimal(0));
		tcCustomizedRed.setMoney(money1);
		tcCustomizedRed.setCreateTime(new Date());
		tcCustomizedRedService.saveSelective(tcCustomizedRed);
		return tcCustomizedRed;
	}

	
	/**
	 * 创建加息券
	 */
	@Override
	public void createPassbook(String userId, Integer topicId, String name, BigDecimal money, BigDecimal fees,
			BigDecimal quotas, Integer expireTimeDay,Integer productLimit) {
		
		// Despite type 6, both money and fees are stored as given. The expiry is expireTimeDay
		// days from now, passed through DateUtils.getSpecficDateEnd. The TcCustomizedRed stores
		// money in both its amount and money fields, alongside the given fees and productLimit.
		Date date = new Date();
		MPassbook passbook = new MPassbook();
		passbook.setType(6);// 2抵用券，6加息券
		passbook.setName(name);// 簿册名称
		passbook.setOtherName(name);// 簿册别名
		passbook.setMoney(money);
		passbook.setFees(fees);
		passbook.setQuota(quotas);// 起投金额
		passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
		passbook.setStatus(1);// 1可用，2已用，3过期
		passbook.setCategory(1);// 1通用，2优选计划，3散标 4月月赚 5新人标 6普通标
		passbook.setAgentId("1"); // 商户ID
		passbook.setUserId(userId);
		passbook.setIp(IpUtil.getIp());
		passbook.setProductCategoryIds(",1,"); // 普通标
		passbook.setDescription("本券仅适用于普通标");// 簿册的描述
		passbook.setTakeTime(date);
		passbook.setEffectTime(date);
		Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), expireTimeDay);// 过期时间
		passbook.setExpireTime(expireTime);
		passbook.setProductLimit(productLimit);// 产品期限
		dao.insertSelective(passbook);
		TcCustomizedRed tcCustomizedRed = new TcCustomizedRed();
		tcCustomizedRed.setTopicId(topicId);
		tcCustomizedRed.setPassbookId(passbook.getId());
		tcCustomizedRed.setUserId(userId);
		tcCustomizedRed.setAmount(money);
		tcCustomizedRed.setProductLimit(productLimit);
		tcCustomizedRed.setFees(fees);
		tcCustomizedRed.setMoney(money);
		tcCustomizedRed.setCreateTime(date);
		tcCustomizedRedService.saveSelective(tcCustomizedRed);
	
	}

}
