/*
 * Provides the service layer for UPart investment records on top of UPartDao, using TcTopicDao
 * only to read a topic's task window. The paging and list methods write offset, size and a
 * deal-time-then-create-time descending order onto the caller's example bean before handing it to
 * the DAO. The validate methods, invest and moreInvest restrict their queries to the success
 * statuses from ConstantsUtils. All but validateNovice and moreInvest also bound deal time by the
 * topic's start and end task times when that topic exists. The class-level @Transactional covers
 * every method, and most reads are marked readOnly.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.constant.ConstantsUtils;
import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcTopicDao;
import com.mz.cloud.dao.UPartDao;
import com.mz.cloud.entity.InvestUserVo;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UPart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UPartServiceImpl implements UPartService {

	@Autowired
	private UPartDao dao;
	@Autowired
	private TcTopicDao tcTopicDao;
	
	@Override
	@Transactional(readOnly=true)
	public Pagination getPage(UPart bean, int pageNo, int pageSize) {
		// The count runs first so an empty result returns at once with an empty list and no select
		// is issued; the offset and page size are then taken from the Pagination built from this
		// count.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount < 1){
			pagination.setList(new ArrayList<UPart>());
			return pagination;
		}
		// A null bean gets no paging or ordering and is passed to selectByExample as null.
		if(bean != null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
			
			//根据成功投资时间倒序
			bean.setOrderByClause("deal_time desc, create_time desc");
		}
		List<UPart> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly=true)
	public List<UPart> getList(UPart bean, Integer first, Integer count) {
		// The caller's bean is modified in place, so the same instance carries these first, count
		// and order values afterwards.
		if(bean != null){
			bean.setFirst(first);
			bean.setCount(count);
			
			//根据成功投资时间倒序
			bean.setOrderByClause("deal_time desc, create_time desc");
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly=true)
	public int count(UPart bean){
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly=true)
	public UPart findById(String id){
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public UPart save(UPart bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public UPart saveSelective(UPart bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public UPart update(UPart bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public UPart updateSelective(UPart bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	@Transactional(readOnly=true)
	public boolean validateSingleInvest(Integer topicId, String userId, BigDecimal amount) {
		// Returns true when the DAO counts at least one success-status record for the user with
		// minAmount set to the given amount. If topicId matches no topic, the deal-time bounds
		// stay unset and the count is not limited to the topic window.
		UPart part = new UPart();
		part.setUserId(userId);
		part.setMinAmount(amount);
		part.setStatusList(ConstantsUtils.getInvestSuccessStatusList());
		TcTopic tcTopic = tcTopicDao.selectByPrimaryKey(topicId);
		if(tcTopic != null) {
			part.setStartDealTime(tcTopic.getStartTaskTime());
			part.setEndDealTime(tcTopic.getEndTaskTime());
		}
		int count = dao.countByExample(part);
		return count > 0;
	}

	@Override
	@Transactional(readOnly=true)
	public boolean validateTotalInvest(Integer topicId, String userId, BigDecimal amount) {
		UPart part = new UPart();
		part.setUserId(userId);
		part.setMinAmount(amount);
		part.setStatusList(ConstantsUtils.getInvestSuccessStatusList());
		TcTopic tcTopic = tcTopicDao.selectByPrimaryKey(topicId);
		if(tcTopic != null) {
			part.setStartDealTime(tcTopic.getStartTaskTime());
			part.setEndDealTime(tcTopic.getEndTaskTime());
		}
		// The sum comes back null when nothing matches and is then treated as zero. For example,
		// amount 1000 with a sum of 800 returns false, while a sum of 1000 or more returns true.
		BigDecimal totalAmount = dao.selectTotalAmount(part);
		if(totalAmount == null) {
			totalAmount = BigDecimal.ZERO;
		}
		return totalAmount.compareTo(amount) >= 0;
	}

	@Override
	@Transactional(readOnly=true)
	public boolean validateNovice(String userId) {
		// Unlike the other checks, this one applies no topic window: any success-status record for
		// the user with minAmount 1 makes it return true.
		UPart part = new UPart();
		part.setUserId(userId);
		part.setMinAmount(new BigDecimal(1));
		part.setStatusList(ConstantsUtils.getInvestSuccessStatusList());
		int pcount = dao.countByExample(part);
		if(pcount > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean invest(int topicId, String userId) {
		UPart bean = new UPart();
		// Builds the same user, status and topic-window filter as the validate methods and returns
		// true when dao.invest reports a positive count; it is not readOnly.
		TcTopic tcTopic = tcTopicDao.selectByPrimaryKey(topicId);
		if(tcTopic != null) {
			bean.setStartDealTime(tcTopic.getStartTaskTime());
			bean.setEndDealTime(tcTopic.getEndTaskTime());
		}
		bean.setUserId(userId);
		bean.setStatusList(ConstantsUtils.getInvestSuccessStatusList());
		int count = dao.invest(bean);
		return count > 0;
	}
	
	@Override
	@Transactional(readOnly=true)
	public List<InvestUserVo> getTopInvestAmount(UPart bean) {
		return dao.selectTopInvestByExample(bean);
	}

	@Override
	@Transactional(readOnly=true)
	public UPart getLastByProductId(Integer id){
		return dao.getLastByProductId(id);
		
	}

	@Override
	public UPart findFirstInvest(UPart uPart) {
		return dao.findFirstInvest(uPart);
	}

	@Override
	public UPart moreInvest(UPart bean) {
		// Any status list already on the caller's bean is replaced with the success statuses
		// before the query.
		bean.setStatusList(ConstantsUtils.getInvestSuccessStatusList());
		return dao.moreInvest(bean);
	}
}
