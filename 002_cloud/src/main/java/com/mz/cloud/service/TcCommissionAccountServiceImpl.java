/*
 * Keeps per-user commission accounts for invitation campaigns and decides when an invitation earns
 * a reward. Plain CRUD and paging go straight to the DAO. The three task methods load the invited
 * user and the referee, check the campaign window in TcTopic and look for earlier records, then
 * either write rows or hand coupon issuing to MPassbookService. Each task method stops at the
 * first failed check, logs why and returns nothing, so callers get neither a result nor an error.
 * commissionTask and invitationTask3 end by deleting the referee's Redis commission entry after
 * their writes.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.config.BlogProperties;
import com.mz.cloud.dao.TcCommissionAccountDao;
import com.mz.cloud.entity.PProduct;
import com.mz.cloud.entity.TcCommissionAccount;
import com.mz.cloud.entity.TcCommissionIncome;
import com.mz.cloud.entity.TcInvitationPassbook;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.TcTwelveOrder;
import com.mz.cloud.entity.UPart;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.redis.RedisCommissionService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcCommissionAccountServiceImpl implements TcCommissionAccountService {

	private Logger log = LoggerFactory.getLogger(TcCommissionAccountServiceImpl.class);
	
	@Autowired
	private TcCommissionAccountDao dao;
	
	@Autowired
	private UUserService uUserService;
	
	@Autowired
	private TcTopicService tcTopicService;
	
	@Autowired
	private TcCommissionIncomeService tcCommissionIncomeService;
	
	@Autowired
	private RedisCommissionService redisCommissionService;
	
	@Autowired
	private MPassbookService mPassbookService;
	
	@Autowired
	private PProductService pProductService;
	
	@Autowired
	private UPartService uPartService;
	
	@Autowired
	private BlogProperties blogProperties;
	
	@Autowired
	private TcTwelveOrderService tcTwelveOrderService;
	
	@Autowired
	private TcInvitationPassbookService tcInvitationPassbookService;
	
	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(TcCommissionAccount bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount<1){
			pagination.setList(new ArrayList<TcCommissionAccount>());
			return pagination;
		}
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TcCommissionAccount> list=dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<TcCommissionAccount> getList(TcCommissionAccount bean, Integer first, Integer count) {
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(TcCommissionAccount bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public TcCommissionAccount findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public TcCommissionAccount save(TcCommissionAccount bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public TcCommissionAccount saveSelective(TcCommissionAccount bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public TcCommissionAccount update(TcCommissionAccount bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public TcCommissionAccount updateSelective(TcCommissionAccount bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public TcCommissionAccount deleteById(String id) {
		TcCommissionAccount bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	@Override
	public TcCommissionAccount[] deleteByIds(String[] ids) {
		TcCommissionAccount[] beans = new TcCommissionAccount[ids.length];
		int len=ids.length;
		for(int i=0;i<len;i++){
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Override
	public void commissionTask(String userId) {
		
		if(StringUtils.isBlank(userId)) {
			log.info("用户ID为空:" + userId);
			return;
		}
		
		// 被邀请用户信息
		UUser user = uUserService.findById(userId);
		if(user == null) {
			log.info("用户信息为空:" + userId);
			return;
		}
		
		// 没有邀请人
		if(user.getReferee() == null) {
			log.info("该用户没有推荐人:" + userId);
			return;
		}
		
		UUser refereeUser = uUserService.findById(user.getReferee());
		if(refereeUser == null) {
			log.info("推荐人信息为空:" + user.getReferee());
			return;
		}
		
		// 查询3活动
		TcTopic tcTopic = tcTopicService.findById(3);
		if(tcTopic == null) {
			log.info("必须配置活动时间");
			return;
		}
		
		
		// 注册在活动开始和结束时间内的，才算有效
		Date nowTime = new Date();
		// Both bounds are inclusive, and the check uses the current time rather than any stored
		// registration time.
		if(!(nowTime.getTime() >= tcTopic.getStartTaskTime().getTime()
				&& nowTime.getTime() <= tcTopic.getEndTaskTime().getTime())) {
			log.info("活动时间内注册有效");
			return;
		}
		
		// Income and account keys are the topic number followed by the user id text, e.g. user id
		// "u7" gives "3u7". An existing income row for the invited user means this registration
		// was already counted.
		TcCommissionIncome income = tcCommissionIncomeService.findById(3 + user.getUserId());
		if(income != null) {
			log.info("该用户已统计过:" + userId);
			return;
		}
		
		// 查询佣金账户
		TcCommissionAccount refAccount = dao.selectByPrimaryKey(3 + refereeUser.getUserId());
		// A referee with no account for topic 3 gets a new one whose registerCount starts at 1 for
		// this registration, with every money field at zero.
		if(refAccount == null) {
			refAccount = new TcCommissionAccount();
			refAccount.setId(3 + refereeUser.getUserId());
			refAccount.setUserId(refereeUser.getUserId());
			refAccount.setTopicId(3);
			refAccount.setBalance(BigDecimal.ZERO);
			refAccount.setFrozen(BigDecimal.ZERO);
			refAccount.setIssuedAmount(BigDecimal.ZERO);
			refAccount.setInvestCount(0);
			refAccount.setBusinessCount(0);
			refAccount.setRegisterCount(1);
			refAccount.setCreateTime(new Date());
			refAccount.setUpdateTime(new Date());
			dao.insertSelective(refAccount);
		} else {
			// Only id, registerCount and updateTime are set, so the selective update leaves the
			// balance and other counters alone; the count is the value read above plus one, e.g. 4
			// becomes 5.
			TcCommissionAccount updateAccount = new TcCommissionAccount();
			updateAccount.setId(refAccount.getId());
			updateAccount.setRegisterCount(refAccount.getRegisterCount() + 1);
			updateAccount.setUpdateTime(new Date());
			dao.updateByPrimaryKeySelective(updateAccount);
		}
		
		// 保存当前用户信息
		TcCommissionIncome tcCommissionIncome = new TcCommissionIncome();
		tcCommissionIncome.setId(3 + user.getUserId());
		tcCommissionIncome.setUserId(user.getUserId());
		tcCommissionIncome.setInvest(0); // 无投资额
		tcCommissionIncome.setRefereeId(refereeUser.getUserId()); // 推荐人ID
		tcCommissionIncome.setMobile(user.getMobile()); // 手机号
		tcCommissionIncome.setRealname(user.getRealname()); // 真实姓名
		tcCommissionIncome.setUserImg(user.getUserImg()); // 用户头像
		tcCommissionIncome.setTopicId(3);
		
		tcCommissionIncome.setBalance(BigDecimal.ZERO);
		tcCommissionIncome.setFrozen(BigDecimal.ZERO);
		tcCommissionIncome.setIssuedAmount(BigDecimal.ZERO);
		
		tcCommissionIncome.setCreateTime(new Date());
		tcCommissionIncome.setUpdateTime(new Date());
		tcCommissionIncome.setReceiveStatus(0);
		
		// Writing this row is what makes a second call for the same invited user stop at the
		// income check above.
		tcCommissionIncomeService.saveSelective(tcCommissionIncome);
		
		
		// 删除推荐人redis缓存
		redisCommissionService.delCommission(refAccount.getUserId());
		return;
		
	}

	@Override
	public void invitationTask3(String userId, Integer topicId) {
		
		if(StringUtils.isBlank(userId)) {
			log.info("用户ID为空:" + userId);
			return;
		}
		
		// 被邀请用户信息
		UUser user = uUserService.findById(userId);
		if(user == null) {
			log.info("用户信息为空:" + userId);
			return;
		}
		
		// 没有邀请人
		if(user.getReferee() == null) {
			log.info("该用户没有推荐人:" + userId);
			return;
		}
		
		UUser refereeUser = uUserService.findById(user.getReferee());
		if(refereeUser == null) {
			log.info("推荐人信息为空:" + user.getReferee());
			return;
		}
		
		TcTopic tcTopic = tcTopicService.findById(topicId);
		if(tcTopic == null) {
			log.info("必须配置活动时间");
			return;
		}
		
		
		// 注册在活动开始和结束时间内的，才算有效
		Date nowTime = new Date();
		if(!(nowTime.getTime() >= tcTopic.getStartTaskTime().getTime()
				&& nowTime.getTime() <= tcTopic.getEndTaskTime().getTime())) {
			log.info("活动时间内注册有效");
			return;
		}
		
		
		// 查询当前用户是否邀请是否赚取过
		TcInvitationPassbook tcInvitation = new TcInvitationPassbook();
		tcInvitation.setTopicId(topicId);
		tcInvitation.setUserId(user.getReferee());
		tcInvitation.setIdentification(userId);
		int count = tcInvitationPassbookService.count(tcInvitation);
		if(count > 0) {
			log.info("奖励已领取");
			return;
		}
		
		// The referee receives the coupon with the invited user's id as identification, which is
		// the key the check above looks for; 20 and 4000 are passed as the two amount arguments.
		mPassbookService.invitationTask3(user.getReferee(), nowTime, topicId, userId, new BigDecimal(20), new BigDecimal(4000), "邀友注册抵价券");
		// 删除推荐人redis缓存
		redisCommissionService.delCommission(refereeUser.getUserId());
		return;
		
	}

	@Override
	public void invitationFirstCast(String orderNo, Integer topicId) {
		
		// 申购订单
		if(StringUtils.isBlank(orderNo)) {
			log.info("订单号为空:" + orderNo);
			return;
		}
		
		UPart part = uPartService.findById(orderNo);
		if(part == null) {
			log.info("申购记录为空:" + orderNo);
			return;
		}
		
		if(StringUtils.isBlank(part.getUserId())) {
			log.info("申购记录为空:" + orderNo);
			return;
		}
		
		// 大客户产品不参与活动
		PProduct PProduct1 = pProductService.findById(part.getProductId());
		// A product that cannot be found is not excluded here; the category id is compared by its
		// string form with the configured value.
		if(PProduct1 != null) {
			if(PProduct1.getCategoryId().toString().equals(blogProperties.getCustomer_product_category_id())) {
				log.info("大客户产品不参与活动:" + orderNo);
				return;
			}
		}
		
		// 体验金产品不参与活动
		if(part.getProductType() == 5) {
			log.info("体验金项目不参与活动:" + orderNo);
			return;
		}
		
		
		String userId = part.getUserId();
		if(StringUtils.isBlank(userId)) {
			log.info("申购记录用户ID为空:" + userId);
			return;
		}
		
		UUser user = uUserService.findById(userId);
		if(user == null) {
			log.info("申购记录用户信息为空:" + userId);
			return;
		}
		
		
		if(StringUtils.isBlank(user.getReferee())) { // 没有邀请人，不算首投
			log.info(userId + "邀请人不存在");
			return;
		}
		
		TcTopic tcTopic = tcTopicService.findById(topicId);
		if(tcTopic == null) {
			log.info("必须配置活动时间");
			return;
		}
		
		// Unlike the registration tasks, the window is tested against the order's deal time rather
		// than the current time, so an order placed inside the window still qualifies when
		// processed later.
		boolean isTime = tcTopicService.isTaskTime(topicId, part.getDealTime());
		if(!isTime) {
			log.info("不在活动时间内的投资");
			return;
		}
		
		
		// Amounts from 5000 up qualify: 4999.99 stops here and exactly 5000 passes.
		if(part.getAmount().compareTo(new BigDecimal(5000)) < 0) {
            log.info("投资金额不满5000");
            return ;
        }
		
		// 查询该用户在本活动中是否已有订单记录
		TcTwelveOrder bean = new TcTwelveOrder();
		bean.setTopicId(topicId);
		bean.setUserId(userId);
		Integer orderCount = tcTwelveOrderService.count(bean);
        if(orderCount > 0) {
        	log.info("该订单不是首投：" + orderNo);
        	return;
        }
        
        // 保存订单
		TcTwelveOrder tcTwelveOrder = new TcTwelveOrder();
		tcTwelveOrder.setOrderNo(topicId + part.getId());
		tcTwelveOrder.setTopicId(topicId);
		tcTwelveOrder.setUserId(part.getUserId());
		tcTwelveOrder.setAmount(part.getAmount());
		tcTwelveOrder.setOrderTime(part.getDealTime());
		tcTwelveOrder.setCreateTime(new Date());
		// The order row is saved before the reward and first-investment checks below, so any later
		// call for this user and topic stops at the count above even if this call returns early.
		tcTwelveOrderService.save(tcTwelveOrder);
		
		
        // 查询该订单是否已发放过奖励
        TcInvitationPassbook tcInvitation = new TcInvitationPassbook();
		tcInvitation.setTopicId(topicId);
		tcInvitation.setUserId(userId);
		tcInvitation.setIdentification(orderNo);
		int rewardCount = tcInvitationPassbookService.count(tcInvitation);
		if(rewardCount > 0) {
			log.info("奖励已领取");
			return ;
		}
        
        // 是否首投
        UPart uPart = uPartService.moreInvest(part);
        if(uPart != null) {
        	log.info("该订单不是首投：" + orderNo);
        	return;
        }
		
        // 发放抵价券
		Date nowTime = new Date();
		mPassbookService.invitationTask3(user.getReferee(), nowTime, topicId, orderNo, new BigDecimal(50), new BigDecimal(6000), "邀友首投抵价券");
		mPassbookService.invitationTask3(userId, nowTime, topicId, orderNo, new BigDecimal(50), new BigDecimal(6000), "邀友首投抵价券");
		
	}

}
