/*
 * Records first-investment rewards. paySuccessFlop loads an order, its user and a topic, then runs
 * eligibility checks. It picks a pair of reward configurations by amount and term, inserts one
 * reward row per configuration through createReward, and writes a record linking the order to both
 * reward ids. The other methods pass straight through to the flop DAO for paging, lookup, insert,
 * update and delete. Writes share the class-wide transaction, so the reward rows and the flop
 * record commit or roll back together when a runtime exception escapes.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.dao.TcPaySuccessConfigDao;
import com.mz.cloud.dao.TcPaySuccessFlopDao;
import com.mz.cloud.dao.TcPaySuccessRewardDao;
import com.mz.cloud.entity.TcPaySuccessConfig;
import com.mz.cloud.entity.TcPaySuccessFlop;
import com.mz.cloud.entity.TcPaySuccessReward;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UPart;
import com.mz.cloud.entity.UUser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description:	首笔投资奖励 - service实现层
 */
@Service
@Transactional
public class TcPaySuccessFlopServiceImpl implements TcPaySuccessFlopService {

	private static final Logger log = LoggerFactory.getLogger(TcPaySuccessFlop.class);

	@Autowired
	private TcPaySuccessFlopDao dao;

	@Autowired
	private TcPaySuccessRewardDao tcPaySuccessRewardDao;

	@Autowired
	private UUserService uUserService;

	@Autowired
	private TcTopicService tcTopicService;

	@Autowired
	private UPartService uPartService;

	@Autowired
	private TcPaySuccessConfigDao configDao;

	/**
	 * 分页查询列表
	 */
	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(TcPaySuccessFlop bean, int pageNo, int pageSize) {
		// Counts first, so an empty result returns an empty list without a second query. Otherwise
		// the same bean is reused as the filter for the page query.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<TcPaySuccessFlop>());
			return pagination;
		}
		// Paging bounds are written into the caller's bean, so it still carries them after the
		// call. A null bean is passed to the query without paging fields.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TcPaySuccessFlop> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	/**
	 * 根据筛选条件查询列表
	 */
	@Override
	@Transactional(readOnly = true)
	public List<TcPaySuccessFlop> getList(TcPaySuccessFlop bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	/**
	 * 根据筛选条件查询数量
	 */
	@Override
	@Transactional(readOnly = true)
	public int count(TcPaySuccessFlop bean) {
		return dao.countByExample(bean);
	}

	/**
	 * 根据Id查询
	 */
	@Override
	@Transactional(readOnly = true)
	public TcPaySuccessFlop findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	/**
	 * 保存
	 */
	@Override
	public TcPaySuccessFlop save(TcPaySuccessFlop bean) {
		dao.insert(bean);
		return bean;
	}

	/**
	 * 保存（非Null属性）
	 */
	@Override
	public TcPaySuccessFlop saveSelective(TcPaySuccessFlop bean) {
		dao.insertSelective(bean);
		return bean;
	}

	/**
	 * 更新
	 */
	@Override
	public TcPaySuccessFlop update(TcPaySuccessFlop bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	/**
	 * 更新（非Null属性）
	 */
	@Override
	public TcPaySuccessFlop updateSelective(TcPaySuccessFlop bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	/**
	 * 根据Id删除
	 */
	@Override
	public TcPaySuccessFlop deleteById(String id) {
		// Reads the row before deleting it so the caller gets back what was removed. The result is
		// null when no row has this id.
		TcPaySuccessFlop bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	/**
	 * 根据Id批量删除
	 */
	@Override
	public TcPaySuccessFlop[] deleteByIds(String[] ids) {
		// The result array matches ids in length and order, and each slot holds what deleteById
		// returned, so missing ids leave null slots. All deletes share this method's transaction.
		TcPaySuccessFlop[] beans = new TcPaySuccessFlop[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Override
	public Future<String> paySuccessFlop(String orderNo, Integer topicId) {
		// The checks share msg. Each failing check overwrites it and execution continues, so the
		// returned text names the last check that failed. Only a missing order or a missing topic
		// returns at once.
		String msg = "";
		if (StringUtils.isBlank(orderNo)) {
			log.info("订单号为空:" + orderNo);
			msg = "订单号为空:" + orderNo;
		}

		UPart part = uPartService.findById(orderNo);
		if (part == null) {
			log.info("申购记录为空:" + orderNo);
			msg = "申购记录为空:" + orderNo;
			return new AsyncResult<String>(msg);
		}
		if (StringUtils.isBlank(part.getUserId())) {
			log.info("申购记录为空:" + orderNo);
			msg = "申购记录为空:" + orderNo;
		}
		// Orders whose product type is 5 are rejected.
		if (part.getProductType() == 5) {
			log.info("体验金项目不参与活动:" + orderNo);
			msg = "体验金项目不参与活动:" + orderNo;
		}
		String userId = part.getUserId();
		if (StringUtils.isBlank(userId)) {
			log.info("申购记录用户ID为空:" + userId);
			msg = "申购记录用户ID为空:" + userId;
		}
		UUser user = uUserService.findById(userId);
		if (user == null) {
			log.info("申购记录用户信息为空:" + userId);
			msg = "申购记录用户信息为空:" + userId;
		}
		TcTopic tcTopic = tcTopicService.findById(topicId);
		if (tcTopic == null) {
			log.info("必须配置活动时间");
			msg = "必须配置活动时间";
			return new AsyncResult<String>(msg);
		}
		// The deal time must fall within the topic's task window. Both ends are inclusive, because
		// only times strictly before the start or strictly after the end are rejected.
		if (part.getDealTime().getTime() < tcTopic.getStartTaskTime().getTime()
				|| part.getDealTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
			log.info("非活动内投资");
			msg = "非活动内投资";
		}

		// A flop row already stored under this order number rejects the order.
		TcPaySuccessFlop tcPaySuccessFlop = dao.selectByPrimaryKey(orderNo);
		if (tcPaySuccessFlop != null) {
			log.info("该订单已存在");
			msg = "该订单已存在";
		}

		// Any non-null result from findFirstInvest rejects the order.
		UPart uPart = uPartService.findFirstInvest(part);
		if (uPart != null) {
			log.info("该次投资不是首投");
			msg = "该次投资不是首投";
		}

		// Amounts below 100 are rejected, which is why the band chain below starts at 100.
		if (part.getAmount().compareTo(new BigDecimal(100)) < 0) {
			log.info("首次投资金额低于100");
			msg = "首次投资金额低于100";
		}

		/**
		 * 返回信息
		 */
		if (!msg.equals("")) {
			return new AsyncResult<String>(msg);
		}

		// One timestamp is shared by both rewards and the flop record. It is also the base for
		// each reward's expiry.
		Date date = new Date();
		TcPaySuccessReward reward1 = new TcPaySuccessReward();
		TcPaySuccessReward reward2 = new TcPaySuccessReward();
		// The amount picks a band whose lower bound is inclusive and upper bound exclusive. Band
		// [100,5000) always uses configs 1 and 2. Each higher band uses its first pair when
		// interestLimit is at most 30 and its second pair when it is at least 60. Example: 20000
		// with a limit of 90 falls in [5000,30000) and takes configs 5 and 6; 50000 with a limit
		// of 30 takes configs 11 and 12.
		if (part.getAmount().compareTo(new BigDecimal(100)) >= 0 && part.getAmount().compareTo(new BigDecimal(5000)) < 0) {
			reward1 = createReward(reward1, topicId, part.getUserId(), date, 1);
			reward2 = createReward(reward2, topicId, part.getUserId(), date, 2);
		} else if (part.getAmount().compareTo(new BigDecimal(5000)) >= 0
				&& part.getAmount().compareTo(new BigDecimal(30000)) < 0) {
			if (part.getInterestLimit() <= 30) {
				reward1 = createReward(reward1, topicId, part.getUserId(), date, 3);
				reward2 = createReward(reward2, topicId, part.getUserId(), date, 4);
			} else if (part.getInterestLimit() >= 60) {
				reward1 = createReward(reward1, topicId, part.getUserId(), date, 5);
				reward2 = createReward(reward2, topicId, part.getUserId(), date, 6);
			}
		} else if (part.getAmount().compareTo(new BigDecimal(30000)) >= 0
				&& part.getAmount().compareTo(new BigDecimal(50000)) < 0) {
			if (part.getInterestLimit() <= 30) {
				reward1 = createReward(reward1, topicId, part.getUserId(), date, 7);
				reward2 = createReward(reward2, topicId, part.getUserId(), date, 8);
			} else if (part.getInterestLimit() >= 60) {
				reward1 = createReward(reward1, topicId, part.getUserId(), date, 9);
				reward2 = createReward(reward2, topicId, part.getUserId(), date, 10);
			}
		} else if (part.getAmount().compareTo(new BigDecimal(50000)) >= 0) {
			if (part.getInterestLimit() <= 30) {
				reward1 = createReward(reward1, topicId, part.getUserId(), date, 11);
				reward2 = createReward(reward2, topicId, part.getUserId(), date, 12);
			} else if (part.getInterestLimit() >= 60) {
				reward1 = createReward(reward1, topicId, part.getUserId(), date, 13);
				reward2 = createReward(reward2, topicId, part.getUserId(), date, 14);
			}
		}
		TcPaySuccessFlop flop = new TcPaySuccessFlop();
		flop.setOrderNo(part.getId());
		flop.setTopicId(topicId);
		flop.setUserId(part.getUserId());
		flop.setAmount(part.getAmount());
		flop.setDealTime(part.getDealTime());
		flop.setInterestLimit(part.getInterestLimit());
		// The two reward ids are joined with a comma, reward1 first.
		flop.setRewardId(reward1.getId() + "," + reward2.getId());
		flop.setUpdateTime(date);
		flop.setCreateTime(date);
		dao.insertSelective(flop);
		// msg is still empty at this point, so an empty string is what a caller receives when the
		// record was written.
		return new AsyncResult<String>(msg);
	}

	/**
	 * Copies money, quota, product limit and effective time from the configuration row with this
	 * id, sets status 0, and inserts the reward. When no such row exists, nothing is written and
	 * the given reward is returned unchanged.
	 */
	private TcPaySuccessReward createReward(TcPaySuccessReward reward, Integer topicId, String userId, Date date,
			Integer configId) {
		TcPaySuccessConfig config = configDao.selectByPrimaryKey(configId);
		if (config != null) {
			reward.setTopicId(topicId);
			reward.setUserId(userId);
			reward.setMoney(config.getMoney());
			reward.setQuota(config.getQuota());
			reward.setProductLimit(config.getProductLimit());
			reward.setEffectiveTime(config.getEffectiveTime());
			reward.setStatus(0);
			reward.setConfigId(configId);
			// Expiry is computed by DateUtils from the shared creation date and the
			// configuration's expireDate.
			Date expireTime = DateUtils.getSpecficDateEnd(date, config.getExpireDate());
			reward.setExpireTime(expireTime);
			reward.setUpdateTime(date);
			reward.setCreateTime(date);
			tcPaySuccessRewardDao.insertSelective(reward);
		}
		return reward;
	}

	@Override
	public TcPaySuccessFlop findByUserId(String userId) {
		return dao.findByUserId(userId);
	}
}
