/*
 * Manages each user's ball balance in a football prediction activity. It pages and queries account
 * rows, and also credits and spends balls. Balls come in for a referee when an invited user
 * registers, and for an investor when a qualifying purchase is made; they go out when the user
 * places a guess. Each change to an account is paired with a flow record, whose key combines a
 * type prefix and a voucher: 1 is invite, 2 is investment, 3 is guessing. The balance changes only
 * happen inside a transaction that first locks the account row with selectByPrimaryKeyForUpdate,
 * so concurrent changes for one user are applied one after another.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcWorldcupAccountDao;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.TcWorldcupAccount;
import com.mz.cloud.entity.TcWorldcupAccountFlow;
import com.mz.cloud.entity.TcWorldcupGuessing;
import com.mz.cloud.entity.TcWorldcupGuessingDetail;
import com.mz.cloud.entity.UPart;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.redis.RedisWorldCupService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a transaction by default; the query methods narrow this to
 * read-only.
 */
@Service
@Transactional
public class TcWorldcupAccountServiceImpl implements TcWorldcupAccountService {
	
	private Logger log=LoggerFactory.getLogger(TcWorldcupAccountServiceImpl.class);
	@Autowired
	private RedisWorldCupService redisWorldCupService;
	@Autowired
	private TcWorldcupAccountDao dao;

	@Autowired
	private TcWorldcupAccountFlowService tcWorldcupAccountFlowService;
	@Autowired
	private TcWorldcupGuessingService tcWorldcupGuessingService;
	@Autowired
	private TcWorldcupGuessingDetailService tcWorldcupGuessingDetailService;
	@Autowired
	private UUserService uUserService;
	@Autowired
	private TcTopicService tcTopicService;
	@Autowired
	private UPartService uPartService;
	
	/**
	 * Counts matching rows first and returns an empty list without a second query when nothing
	 * matches. Otherwise it writes the page offset and size into the example bean so the select
	 * returns one page.
	 */
	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(TcWorldcupAccount bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount<1) {
			pagination.setList(new ArrayList<TcWorldcupAccount>());
			return pagination;
		}
		// A null bean still gets counted and selected, but the select then has no paging bounds
		// set here.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TcWorldcupAccount> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	/**
	 * Passes first and count into the example bean, so the caller's bean is changed as a side
	 * effect.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<TcWorldcupAccount> getList(TcWorldcupAccount bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}
	
	
	@Override
	@Transactional(readOnly=true)
	public int count(TcWorldcupAccount bean){
		return dao.countByExample(bean);
	}
	@Override
	@Transactional(readOnly = true)
	public TcWorldcupAccount findById(String id) {
		return dao.selectByPrimaryKey(id);
	}
	@Override
	public TcWorldcupAccount save(TcWorldcupAccount bean) {
		dao.insert(bean);
		return bean;
	}
	@Override
	public TcWorldcupAccount saveSelective(TcWorldcupAccount bean) {
		dao.insertSelective(bean);
		return bean;
	}
	@Override
	public TcWorldcupAccount update(TcWorldcupAccount bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	@Override
	public TcWorldcupAccount updateSelective(TcWorldcupAccount bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}


	/**
	 * Places a guess of counts balls on teamId in fieldId for userId. It adds to the user's
	 * running guess for that pair, records a detail row and a spending flow, and moves the balls
	 * from totalCount to guessingCount. Throws IllegalArgumentException when counts is not
	 * positive or the balance is too small.
	 */
	@Override
	public TcWorldcupAccount guessing(String userId, String fieldId, Integer teamId, Integer counts) {
		
		// The user's cached activity data is dropped before validation, so it is cleared even when
		// the guess is rejected.
		redisWorldCupService.delAll(userId);
		if(counts == null || counts <= 0) {
			throw new IllegalArgumentException("竞猜数量必须大于0");
		}
		BigDecimal guessingCounts = new BigDecimal(counts);
		//锁定账户行，同一用户的竞猜逐个扣减
		TcWorldcupAccount tcWorldcupAccount = dao.selectByPrimaryKeyForUpdate(userId);
		// A missing account is treated the same as an empty one. For example, totalCount 3 with
		// counts 5 fails the compareTo check.
		if(tcWorldcupAccount == null || tcWorldcupAccount.getTotalCount() == null
				|| tcWorldcupAccount.getTotalCount().compareTo(guessingCounts) < 0) {
			throw new IllegalArgumentException("账户球数不足");
		}
		// Deterministic key such as "7_2_u1", so repeated guesses by one user on the same team and
		// field accumulate in one row.
		String guessingId = fieldId+"_"+teamId+"_"+userId;
		TcWorldcupGuessing tcWorldcupGuessing = tcWorldcupGuessingService.findById(guessingId);
		if(tcWorldcupGuessing != null) {
			tcWorldcupGuessing.setFieldId(fieldId);
			tcWorldcupGuessing.setTeamId(teamId);
			tcWorldcupGuessing.setUserId(userId);
			// Adds to the stored count, for example 4 existing plus 3 new gives 7.
			tcWorldcupGuessing.setCounts(tcWorldcupGuessing.getCounts()+counts);
			tcWorldcupGuessingService.updateSelective(tcWorldcupGuessing);
		} else {
			tcWorldcupGuessing = new TcWorldcupGuessing();
			tcWorldcupGuessing.setId(guessingId);
			tcWorldcupGuessing.setFieldId(fieldId);
			tcWorldcupGuessing.setTeamId(teamId);
			tcWorldcupGuessing.setUserId(userId);
			tcWorldcupGuessing.setCounts(counts);
			tcWorldcupGuessing.setStatus(0);
			tcWorldcupGuessingService.saveSelective(tcWorldcupGuessing);
		}
		// One timestamp is shared by the detail row and the flow row, so both carry the same time.
		Date nowTime = new Date();
		TcWorldcupGuessingDetail tcWorldcupGuessingDetail = new TcWorldcupGuessingDetail();
		tcWorldcupGuessingDetail.setGuessingId(tcWorldcupGuessing.getId());
		tcWorldcupGuessingDetail.setFieldId(fieldId);
		tcWorldcupGuessingDetail.setTeamId(teamId);
		tcWorldcupGuessingDetail.setUserId(userId);
		tcWorldcupGuessingDetail.setCounts(counts);
		tcWorldcupGuessingDetail.setGuessingTime(nowTime);
		tcWorldcupGuessingDetailService.saveSelective(tcWorldcupGuessingDetail);
		
		// Both columns are changed on the locked row, so the total across the two stays the same.
		// For example, total 10 and guessing 2 become 7 and 5 after a guess of 3.
		tcWorldcupAccount.setGuessingCount(tcWorldcupAccount.getGuessingCount().add(guessingCounts));
		tcWorldcupAccount.setTotalCount(tcWorldcupAccount.getTotalCount().subtract(guessingCounts));
		dao.updateByPrimaryKeySelective(tcWorldcupAccount);
		
		TcWorldcupAccountFlow tcWorldcupAccountFlow =new TcWorldcupAccountFlow();
		// Reads the detail's id after it has been saved and uses it for both the flow key and the
		// voucher number. Direction false marks the flow as balls leaving the account.
		tcWorldcupAccountFlow.setId("3_"+tcWorldcupGuessingDetail.getId());
		tcWorldcupAccountFlow.setType(3);
		tcWorldcupAccountFlow.setVoucherNo(""+tcWorldcupGuessingDetail.getId());
		tcWorldcupAccountFlow.setDirection(false);
		tcWorldcupAccountFlow.setCounts(guessingCounts);
		tcWorldcupAccountFlow.setCreateTime(nowTime);
		tcWorldcupAccountFlowService.saveSelective(tcWorldcupAccountFlow);
		return tcWorldcupAccount;
	}


	/**
	 * Runs asynchronously, so the caller gets no result or exception. Every rejected case just
	 * logs and returns.
	 */
	@Async
	@Override
	@Transactional(isolation = Isolation.READ_COMMITTED)
	public void addRegisterBall(String userId, Integer topicId) {
		if(StringUtils.isBlank(userId)) {
			log.info("用户ID为空:"+userId);
			return;
		}
		UUser user = uUserService.findById(userId);
		if(user == null) {
			log.info("用户信息为空:"+userId);
			return;
		}
		// Only users with a referee produce a reward, and the ball goes to the referee, not to the
		// new user.
		if(user.getReferee() == null) {
			log.info("该用户没有推荐人:"+userId);
			return;
		}
		UUser refereeUser = uUserService.findById(user.getReferee());
		if(refereeUser == null) {
			log.info("推荐人信息为空:"+user.getReferee());
			return;
		}
		TcTopic tcTopic = tcTopicService.findById(topicId);
		if(tcTopic==null) {
			log.info("必须配置活动时间");
			return ;
		}
		Date nowTime = new Date();
		// The registration counts only if the current time falls within the topic's task window,
		// including both ends.
		if(nowTime.getTime() >= tcTopic.getStartTaskTime().getTime() && nowTime.getTime() <= tcTopic.getEndTaskTime().getTime() ){
			//流水主键：类型_用户ID
			String flowId="1_"+userId;
			// The flow key "1_" plus the new user's id makes the invite reward one-time per
			// registered user. An existing flow means the user was already rewarded.
			TcWorldcupAccountFlow tcWorldcupAccountFlow = tcWorldcupAccountFlowService.findById(flowId);
			if(tcWorldcupAccountFlow!=null) {
				log.info("该用户已参加本次活动-重复记录不做处理");
				return;
			}
			tcWorldcupAccountFlow = new TcWorldcupAccountFlow();
			tcWorldcupAccountFlow.setId(flowId);
			tcWorldcupAccountFlow.setType(1);
			tcWorldcupAccountFlow.setVoucherNo(userId);
			tcWorldcupAccountFlow.setDirection(true);
			tcWorldcupAccountFlow.setCounts(new BigDecimal(1));
			tcWorldcupAccountFlow.setCreateTime(nowTime);
			//记录流水
			tcWorldcupAccountFlowService.saveSelective(tcWorldcupAccountFlow);
			//更新推荐人账户
			TcWorldcupAccount tcWorldcupAccount = dao.selectByPrimaryKeyForUpdate(user.getReferee());
			// Each qualifying invite gives exactly one ball, added to both inviteCount and
			// totalCount.
			BigDecimal ballNum = new BigDecimal(1);
			if(tcWorldcupAccount!=null) {
				tcWorldcupAccount.setInviteCount(tcWorldcupAccount.getInviteCount().add(ballNum));
				tcWorldcupAccount.setTotalCount(tcWorldcupAccount.getTotalCount().add(ballNum));
				dao.updateByPrimaryKeySelective(tcWorldcupAccount);
			} else {
				// No account row exists yet for the referee, so one is created holding just this
				// ball through insertOrAdd.
				tcWorldcupAccount= new TcWorldcupAccount();
				tcWorldcupAccount.setUserId(user.getReferee());
				tcWorldcupAccount.setInviteCount(ballNum);
				tcWorldcupAccount.setTotalCount(ballNum);
				dao.insertOrAdd(tcWorldcupAccount);
			}
			
		} else {
			log.info("活动时间内注册有效");
		}
		
	}


	/**
	 * Runs asynchronously and credits investment balls to the buyer of order orderNo. It only logs
	 * and returns when the order is missing, is product type 5, has a term below 30 days, or was
	 * created outside the topic window.
	 */
	@Override
	@Async
	@Transactional(isolation = Isolation.READ_COMMITTED)
	public void addPayBall(String orderNo, Integer topicId) {
		if(StringUtils.isBlank(orderNo)) {
			log.info("订单号为空:"+orderNo);
			return;
		}
		UPart part = uPartService.findById(orderNo);
		if(part == null) {
			log.info("申购记录为空:"+orderNo);
			return ;
		}
		if(StringUtils.isBlank(part.getUserId())) {
			log.info("申购记录为空:"+orderNo);
			return ;
		}
		// Product type 5 is excluded; the log names it as the trial-fund product.
		if(part.getProductType() == 5) {
			log.info("体验金项目不参与活动:"+orderNo);
			return ;
		}
		if(part.getInterestLimit() == null || part.getInterestLimit() < 30) {
			log.info("30天以下的标不参与活动:"+orderNo);
			return ;
		}
		String userId = part.getUserId();
		if(StringUtils.isBlank(userId)) {
			log.info("申购记录用户ID为空:"+userId);
			return ;
		}
		UUser user = uUserService.findById(userId);
		if(user == null) {
			log.info("申购记录用户信息为空:"+userId);
			return ;
		}
		TcTopic tcTopic = tcTopicService.findById(topicId);
		if(tcTopic==null) {
			log.info("必须配置活动时间");
			return ;
		}
		// The window check uses the purchase's creation time rather than the current time, so a
		// late call still credits an in-window purchase.
		if(part.getCreateTime().getTime()>= tcTopic.getStartTaskTime().getTime() && part.getCreateTime().getTime() <= tcTopic.getEndTaskTime().getTime() ){
			//流水主键：类型_订单号
			String flowId="2_"+orderNo;
			// The flow key "2_" plus the order number makes each order creditable once.
			TcWorldcupAccountFlow tcWorldcupAccountFlow = tcWorldcupAccountFlowService.findById(flowId);
			if(tcWorldcupAccountFlow!=null) {
				log.info("该次投资已记录在本次活动中-重复记录不做处理");
				return;
			}
			tcWorldcupAccountFlow = new TcWorldcupAccountFlow();
			tcWorldcupAccountFlow.setId(flowId);
			tcWorldcupAccountFlow.setType(2);
			tcWorldcupAccountFlow.setVoucherNo(orderNo);
			tcWorldcupAccountFlow.setDirection(true);
			//球数：申购金额除以按期限和是否新手标确定的金额，保留两位小数向下取整
			BigDecimal ballNum = BigDecimal.ZERO;
			// The divisor depends on term and the novice flag, and division keeps two decimals
			// rounded down. For example, 6000 on a non-novice 30-day product gives 6000/600 =
			// 10.00. A novice 30-day product with 1000 gives 1000/1200 = 0.8333, which is stored
			// as 0.83.
			if(part.getNovice()&&part.getInterestLimit()==30) {
				ballNum = part.getAmount().divide(new BigDecimal(1200), 2, RoundingMode.FLOOR);
			} else if(!part.getNovice()&&part.getInterestLimit()==30) {
				ballNum = part.getAmount().divide(new BigDecimal(600), 2, RoundingMode.FLOOR);
			} else if(part.getNovice()&&part.getInterestLimit()==60) {
				ballNum = part.getAmount().divide(new BigDecimal(600), 2, RoundingMode.FLOOR);
			} else if(!part.getNovice()&&part.getInterestLimit()==60) {
				ballNum = part.getAmount().divide(new BigDecimal(300), 2, RoundingMode.FLOOR);
			} else if(part.getNovice()&&part.getInterestLimit()==90) {
				ballNum = part.getAmount().divide(new BigDecimal(400), 2, RoundingMode.FLOOR);
			} else if(!part.getNovice()&&part.getInterestLimit()==90) {
				ballNum = part.getAmount().divide(new BigDecimal(200), 2, RoundingMode.FLOOR);
			} else if(part.getInterestLimit()==180) {
				ballNum = part.getAmount().divide(new BigDecimal(100), 2, RoundingMode.FLOOR);
			}
			tcWorldcupAccountFlow.setCounts(ballNum);
			tcWorldcupAccountFlow.setCreateTime(new Date());
			//记录流水
			tcWorldcupAccountFlowService.saveSelective(tcWorldcupAccountFlow);
			//更新账户
			TcWorldcupAccount tcWorldcupAccount = dao.selectByPrimaryKeyForUpdate(user.getUserId());
			// The locked account row of the buyer gets the balls added to both investCount and
			// totalCount. When no row exists, a new one is inserted through insertOrAdd.
			if(tcWorldcupAccount!=null) {
				tcWorldcupAccount.setInvestCount(tcWorldcupAccount.getInvestCount().add(ballNum));
				tcWorldcupAccount.setTotalCount(tcWorldcupAccount.getTotalCount().add(ballNum));
				dao.updateByPrimaryKeySelective(tcWorldcupAccount);
			} else {
				tcWorldcupAccount= new TcWorldcupAccount();
				tcWorldcupAccount.setUserId(user.getUserId());
				tcWorldcupAccount.setInvestCount(ballNum);
				tcWorldcupAccount.setTotalCount(ballNum);
				dao.insertOrAdd(tcWorldcupAccount);
			}
			
		} else {
			log.info("非活动内投资");
		}
		
	}
}
