/*
 * Records interest-raise events and keeps each participant's running interest total in step with
 * them, alongside paging and CRUD over TcIncreaseRecord rows. Both createRecord variants hand
 * their work to an AWorker, passing a key built from the rate's user id. Inside the worker,
 * createWX first inserts or refreshes the UWeixin row for the request's openId. Next a record is
 * inserted with the next sequence number. Finally the matching user row's currentInterest is
 * raised by that record's rate. The sequence number selects which getInterestN getter on the rate
 * supplies the amount.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcIncreaseRecordDao;
import com.mz.cloud.dao.UWeixinDao;
import com.mz.cloud.entity.TcIncreaseRate;
import com.mz.cloud.entity.TcIncreaseRate2;
import com.mz.cloud.entity.TcIncreaseRecord;
import com.mz.cloud.entity.TcIncreaseUser;
import com.mz.cloud.entity.TcIncreaseUser2;
import com.mz.cloud.entity.UWeixin;
import com.mz.cloud.redis.AWorker;
import com.mz.cloud.request.IncreaseInterestRequest;
import com.mz.cloud.util.IncreaseUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URLEncoder;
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
public class TcIncreaseRecordServiceImpl implements TcIncreaseRecordService {
	private static Logger log = LoggerFactory.getLogger(TcIncreaseRecordServiceImpl.class);
	@Autowired
	private TcIncreaseRecordDao dao;
	@Autowired
	private UWeixinDao uWeixinDao;
	/**
	 * Used only by createRecord, which re-reads and updates the topic-9 user row;
	 * TcIncreaseUser2ServiceImpl in turn injects this service, so the two beans refer to each
	 * other.
	 */
	@Autowired
	private TcIncreaseUserService tcIncreaseUserService;
	@Autowired
	private TcIncreaseUser2Service tcIncreaseUser2Service;

	/**
	 * Counts first and, when nothing matches, returns an empty list without running the select;
	 * otherwise it writes the page offset and size into the caller's example bean before
	 * selecting, so that bean is changed.
	 */
	@Transactional(readOnly = true)
	public Pagination getPage(TcIncreaseRecord bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<TcIncreaseRecord>());
			return pagination;
		}
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TcIncreaseRecord> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	/**
	 * A null bean is passed straight to the DAO, so first and count are then ignored.
	 */
	@Transactional(readOnly = true)
	public List<TcIncreaseRecord> getList(TcIncreaseRecord bean,
			Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(TcIncreaseRecord bean) {
		return dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public TcIncreaseRecord findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	public TcIncreaseRecord save(TcIncreaseRecord bean) {
		dao.insert(bean);
		return bean;
	}

	public TcIncreaseRecord saveSelective(TcIncreaseRecord bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public TcIncreaseRecord update(TcIncreaseRecord bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public TcIncreaseRecord updateSelective(TcIncreaseRecord bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	/**
	 * The row is read before it is deleted so it can be returned; the result is whatever findById
	 * gave, including null for an unknown id.
	 */
	public TcIncreaseRecord deleteById(Integer id) {
		TcIncreaseRecord bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	/**
	 * Deletes one id per call in array order, so result index i belongs to ids[i]; an empty array
	 * yields an empty array.
	 */
	public TcIncreaseRecord[] deleteByIds(Integer[] ids) {
		TcIncreaseRecord[] beans = new TcIncreaseRecord[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	public void createRecord2(final IncreaseInterestRequest increaseInterestRequest, final TcIncreaseRate2 rate, final TcIncreaseUser2 tcIncreaseUser) {
		// The key ends in the rate's user id, so every call for the same user passes the same key
		// to execute.
		new AWorker<IncreaseInterestRequest>() {
			@Override
			public String call(IncreaseInterestRequest increaseInterestRequest) throws Exception {
				createWX(increaseInterestRequest);
				TcIncreaseRecord record = new TcIncreaseRecord();
				record.setTopicId(rate.getTopicId());
				record.setOpenId(increaseInterestRequest.getOpenId());
				record.setUserId(rate.getUserId());
				record.setJoinCount(tcIncreaseUser.getJoinCount());
				if(StringUtils.isNotBlank(increaseInterestRequest.getNickname())){
					record.setNickname(URLEncoder.encode(increaseInterestRequest.getNickname(), "utf-8"));
				}
				record.setHeadimgurl(increaseInterestRequest.getHeadimgurl());
				TcIncreaseRecord select = new TcIncreaseRecord();
				select.setUserId(rate.getUserId());
				select.setTopicId(20);
				// Filtering on joinCount makes the sequence count only this participation round's
				// records for the user.
				select.setJoinCount(tcIncreaseUser.getJoinCount());
				select.setOrderByClause(" id desc");
				List<TcIncreaseRecord> recordList = dao.selectByExample(select);
				if(recordList!=null && recordList.size()>0){
					select = recordList.get(0);
				}
				// The newest matching record (id desc) supplies the last sequence; for example, a
				// stored "2" gives 3 here.
				int increaseSequence = Integer.valueOf(select.getIncreaseSequence()).intValue()+1;
				record.setIncreaseSequence(String.valueOf(increaseSequence));
				String methodName = "getInterest"+increaseSequence;
				// With sequence 3 this calls getInterest3 on the rate, which must be a public
				// no-argument getter returning BigDecimal; otherwise the reflection or cast
				// exception leaves call.
				Method method = rate.getClass().getMethod(methodName);
				Object value = method.invoke(rate);
				record.setIncreaseRate((BigDecimal)value);
				record.setDescription(IncreaseUtil.getDescription(record.getIncreaseRate()));
				record.setUpdateTime(new Date());
				record.setCreateTime(new Date());
				dao.insertSelective(record);
				TcIncreaseUser2 selectTcIncreaseUser = new TcIncreaseUser2();
				selectTcIncreaseUser.setTopicId(20);
				selectTcIncreaseUser.setUserId(rate.getUserId());
				// The user row is located by topic 20, the user id and the rate's joinCount, then
				// getLimit1 returns the single row used.
				selectTcIncreaseUser.setJoinCount(rate.getJoinCount());
				TcIncreaseUser2 TcIncreaseUser = tcIncreaseUser2Service.getLimit1(selectTcIncreaseUser);
				TcIncreaseUser2 updateIncreaseUser = new TcIncreaseUser2();
				updateIncreaseUser.setId(TcIncreaseUser.getId());
				// Adds the newly inserted record's rate to the stored total, e.g. 1.50 plus 0.20
				// stores 1.70.
				updateIncreaseUser.setCurrentInterest(TcIncreaseUser.getCurrentInterest().add(record.getIncreaseRate()));
				updateIncreaseUser.setUpdateTime(new Date());
				tcIncreaseUser2Service.updateSelective(updateIncreaseUser);
				return "";
			}
			
		}.execute(increaseInterestRequest, "TOPIC_INCREASE_WEIXIN_LOCK_KEY_"+rate.getUserId());
	}

	public void createRecord(final IncreaseInterestRequest increaseInterestRequest, final TcIncreaseRate rate, final TcIncreaseUser tcIncreaseUser) {
		new AWorker<IncreaseInterestRequest>() {
			@Override
			public String call(IncreaseInterestRequest increaseInterestRequest) throws Exception {
				createWX(increaseInterestRequest);
				TcIncreaseRecord record = createTcIncreaseRecord(increaseInterestRequest,rate);
				TcIncreaseUser updateIncreaseUser = new TcIncreaseUser();
				updateIncreaseUser.setUserId(tcIncreaseUser.getUserId());
				// The current interest is re-read by user id rather than taken from the passed
				// tcIncreaseUser, so the sum builds on the stored value; the record must already
				// be inserted by then.
				updateIncreaseUser.setCurrentInterest(tcIncreaseUserService.findById(tcIncreaseUser.getUserId()).getCurrentInterest().add(record.getIncreaseRate()));
				updateIncreaseUser.setUpdateTime(new Date());
				tcIncreaseUserService.updateSelective(updateIncreaseUser);
				return "";
			}
			
		}.execute(increaseInterestRequest, "TOPIC_INCREASE_WEIXIN_LOCK_KEY_"+rate.getUserId());
	}

	/**
	 * Builds and inserts a topic-9 record; unlike createRecord2, the sequence lookup has no
	 * joinCount filter, so numbering runs across all of the user's topic-9 records. Reflection and
	 * encoding exceptions propagate to the caller.
	 */
	private TcIncreaseRecord createTcIncreaseRecord(
			IncreaseInterestRequest increaseInterestRequest,
			TcIncreaseRate rate) throws Exception {
		TcIncreaseRecord record = new TcIncreaseRecord();
		record.setTopicId(9);
		record.setOpenId(increaseInterestRequest.getOpenId());
		record.setUserId(rate.getUserId());
		if(StringUtils.isNotBlank(increaseInterestRequest.getNickname())){
			// URL-encodes the nickname as UTF-8 before storage (a space becomes "+"); a blank
			// nickname leaves the field unset.
			record.setNickname(URLEncoder.encode(increaseInterestRequest.getNickname(), "utf-8"));
		}
		record.setHeadimgurl(increaseInterestRequest.getHeadimgurl());
		TcIncreaseRecord select = new TcIncreaseRecord();
		select.setUserId(rate.getUserId());
		select.setTopicId(9);
		select.setOrderByClause(" id desc");
		List<TcIncreaseRecord> recordList = dao.selectByExample(select);
		if(recordList!=null && recordList.size()>0){
			select = recordList.get(0);
		}
		int increaseSequence = Integer.valueOf(select.getIncreaseSequence()).intValue()+1;
		record.setIncreaseSequence(String.valueOf(increaseSequence));
		String methodName = "getInterest"+increaseSequence;
		Method method = rate.getClass().getMethod(methodName);
		Object value = method.invoke(rate);
		record.setIncreaseRate((BigDecimal)value);
		record.setDescription(IncreaseUtil.getDescription(record.getIncreaseRate()));
		record.setUpdateTime(new Date());
		record.setCreateTime(new Date());
		// Inserted before returning so the caller adds the same rate that was saved.
		dao.insertSelective(record);
		System.out.println("record="+record.getNickname());
        return record;
	}

	/**
	 * Inserts a UWeixin row keyed by openId when none exists, setting both timestamps. Otherwise
	 * it sends the request's profile fields as an update.
	 */
	private UWeixin createWX(IncreaseInterestRequest increaseInterestRequest) {
		UWeixin uweixin = uWeixinDao.selectByPrimaryKey(increaseInterestRequest.getOpenId());
		if(uweixin ==null ){
			uweixin=new UWeixin();
			uweixin.setOpenId(increaseInterestRequest.getOpenId());
			try {
				uweixin.setNickname(URLEncoder.encode(increaseInterestRequest.getNickname(), "utf-8"));
			} catch (UnsupportedEncodingException e) {
				log.info(e.getMessage());
			}
			System.out.println("weixin="+uweixin.getNickname());
			uweixin.setSex(increaseInterestRequest.getSex());
			uweixin.setProvince(increaseInterestRequest.getProvince());
			uweixin.setCity(increaseInterestRequest.getCity());
			uweixin.setPrivilege(increaseInterestRequest.getPrivilege());
			uweixin.setCountry(increaseInterestRequest.getCountry());
			uweixin.setHeadimgurl(increaseInterestRequest.getHeadimgurl());
			uweixin.setCreateTime(new Date());
			uweixin.setUpdateTime(new Date());
			uWeixinDao.insertSelective(uweixin);
			
		}else{
			
			// A fresh object is built instead of reusing the loaded row, so the update carries
			// only the request's fields and an update time, never a create time.
			uweixin = new UWeixin();
			uweixin.setOpenId(increaseInterestRequest.getOpenId());
			try {
				uweixin.setNickname(URLEncoder.encode(increaseInterestRequest.getNickname(), "utf-8"));
			} catch (UnsupportedEncodingException e) {
				log.info(e.getMessage());
			}
			uweixin.setSex(increaseInterestRequest.getSex());
			uweixin.setProvince(increaseInterestRequest.getProvince());
			uweixin.setCity(increaseInterestRequest.getCity());
			uweixin.setPrivilege(increaseInterestRequest.getPrivilege());
			uweixin.setCountry(increaseInterestRequest.getCountry());
			uweixin.setHeadimgurl(increaseInterestRequest.getHeadimgurl());
			uweixin.setUpdateTime(new Date());
			uWeixinDao.updateByPrimaryKeySelective(uweixin);
		
		}
        // Returns the object built here, not a re-read of the stored row.
        return uweixin;
	}

}
