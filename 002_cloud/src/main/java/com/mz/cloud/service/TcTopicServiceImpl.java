/*
 * Serves topic records through a DAO and computes payout estimates for four fixed-rate strategies.
 * Reads (paging, listing, counting, lookup and the task-time check) run in read-only transactions.
 * Inserts and updates inherit the class-level read-write transaction. Paging and listing pass
 * their row window to the DAO by writing first and count into the caller's example bean, so the
 * call changes that bean. The four money methods share one formula: amount × days × annual rate ÷
 * 100 ÷ 365, rounded to two decimals and then to a whole number.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcTopicDao;
import com.mz.cloud.entity.TcTopic;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcTopicServiceImpl  implements TcTopicService {

	@Autowired
	private TcTopicDao dao;

	@Transactional(readOnly = true)
	public Pagination getPage(TcTopic bean, int pageNo, int pageSize) {
		// Counting first lets an empty result skip the select. The Pagination built from this
		// total supplies the row offset for the requested page.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount<1){
			pagination.setList(new ArrayList<>());
			return pagination;
		}
		// The window is written only into a non-null bean; with a null bean, this method sets no
		// limit on the select.
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TcTopic> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<TcTopic> getList(TcTopic bean, Integer first, Integer count) {
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}
		
	@Transactional(readOnly = true)
	public int count(TcTopic bean) {
		return dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public TcTopic findById(Integer id) {
		TcTopic entity = dao.selectByPrimaryKey(id);
		return entity;
	}

	/**
	 * Returns the same bean it was given, so anything the DAO insert sets on it is visible to the
	 * caller.
	 */
	public TcTopic save(TcTopic bean) {
		dao.insert(bean);
		return bean;
	}
	
	public TcTopic saveSelective(TcTopic bean) {
		dao.insertSelective(bean);
		return bean;
	}
	public TcTopic update(TcTopic bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	/**
	 * The selective forms call the DAO's selective statements; the plain forms call the full
	 * insert and update.
	 */
	public TcTopic updateSelective(TcTopic bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Transactional(readOnly = true)
	public boolean isTaskTime(Integer topicId, Date taskTime) {
		if(taskTime==null || topicId==null){
			return false;
		}
		TcTopic tcTopic = dao.selectByPrimaryKey(topicId);
		if(tcTopic==null){
			return false;
		}
		// Both bounds are inclusive and are compared as epoch milliseconds. A missing id, time or
		// topic yields false rather than an error.
		if(taskTime.getTime()>=tcTopic.getStartTaskTime().getTime()&&taskTime.getTime()<=tcTopic.getEndTaskTime().getTime()){
			return true;
		}
		return false;
	}

	/**
	 * 狗策略
	 * @param amount
	 * @return Map<String,BigDecimal>
	 */
	@Override
	public Map<String, BigDecimal> getDogMoney(BigDecimal amount) {
		// Example: amount 10000 gives 10000 × 28 × 1.7 ÷ 100 ÷ 365 ≈ 13.04, stored as 13, and
		// 10000 × 90 × 2.2 ÷ 100 ÷ 365 ≈ 54.25, stored as 54. Dividing by 100 always terminates,
		// so only the division by 365 needs a scale and rounding mode.
		Map<String, BigDecimal> map = new HashMap<String, BigDecimal>();
		BigDecimal divisor = new BigDecimal(100);
		BigDecimal fees28 = new BigDecimal(1.7);
		BigDecimal fees90 = new BigDecimal(2.2);
		
		BigDecimal money28 = amount.multiply(new BigDecimal(28)).multiply(fees28).divide(divisor).divide(new BigDecimal(365),2,BigDecimal.ROUND_HALF_UP);
		BigDecimal money90 = amount.multiply(new BigDecimal(90)).multiply(fees90).divide(divisor).divide(new BigDecimal(365),2,BigDecimal.ROUND_HALF_UP);
		// Rounding happens twice, first to two places and then to a whole unit, so a value such as
		// 12.495 becomes 12.50 and then 13.
		map.put("money28", money28.setScale(0, BigDecimal.ROUND_HALF_UP));
		map.put("money90", money90.setScale(0, BigDecimal.ROUND_HALF_UP));
		return map;
	}
	
	/**
	 * 裁缝策略
	 * @param amount
	 * @return Map<String,BigDecimal>
	 */
	@Override
	public Map<String, BigDecimal> getTailorarMoney(BigDecimal amount) {
		// Same formula as the dog strategy, with 30 and 90 days at 3.5 and 4.5 percent. For amount
		// 10000 the results are 28.77 → 29 and 110.96 → 111.
		Map<String, BigDecimal> map = new HashMap<String, BigDecimal>();
		BigDecimal divisor = new BigDecimal(100);
		BigDecimal fees30 = new BigDecimal(3.5);
		BigDecimal fees90 = new BigDecimal(4.5);
		
		BigDecimal money30 = amount.multiply(new BigDecimal(30)).multiply(fees30).divide(divisor).divide(new BigDecimal(365),2,BigDecimal.ROUND_HALF_UP);
		BigDecimal money90 = amount.multiply(new BigDecimal(90)).multiply(fees90).divide(divisor).divide(new BigDecimal(365),2,BigDecimal.ROUND_HALF_UP);

		map.put("money30", money30.setScale(0, BigDecimal.ROUND_HALF_UP));
		map.put("money90", money90.setScale(0, BigDecimal.ROUND_HALF_UP));
		return map;
	}
	
	/**
	 * 如意定制策略
	 * @param amount
	 * @return Map<String,BigDecimal>
	 */
	@Override
	public Map<String, BigDecimal> getCustomizedPaydayMoney(BigDecimal amount) {
		// Terms are 60 and 180 days at 1.6 and 2.0 percent. For amount 10000: 9600 ÷ 365 ≈ 26.30 →
		// 26 and 36000 ÷ 365 ≈ 98.63 → 99.
		Map<String, BigDecimal> map = new HashMap<String, BigDecimal>();
		BigDecimal divisor = new BigDecimal(100);
		BigDecimal fees60 = new BigDecimal(1.6);
		BigDecimal fees180 = new BigDecimal(2.0);
		
		BigDecimal money60 = amount.multiply(new BigDecimal(60)).multiply(fees60).divide(divisor).divide(new BigDecimal(365),2,BigDecimal.ROUND_HALF_UP);
		BigDecimal money180 = amount.multiply(new BigDecimal(180)).multiply(fees180).divide(divisor).divide(new BigDecimal(365),2,BigDecimal.ROUND_HALF_UP);
		map.put("money60", money60.setScale(0, BigDecimal.ROUND_HALF_UP));
		map.put("money180", money180.setScale(0, BigDecimal.ROUND_HALF_UP));
		return map;
	}
	
	/**
	 * 过冬钱利率，按预期本金分档
	 * @param amount
	 * @param expectPrincipal
	 * @return Map<String,BigDecimal>
	 */
	@Override
	public Map<String, BigDecimal> getWinterMoney(BigDecimal amount,BigDecimal expectPrincipal) {
		Map<String, BigDecimal> map = new HashMap<String, BigDecimal>();
		BigDecimal fees90 = null;
		BigDecimal fees180 = null;
		// compareTo(...) > -1 means greater than or equal, so the tiers are [0, 10000), [10000,
		// 50000) and 50000 upward. The tier is chosen from expectPrincipal, but the rate is
		// applied to amount.
		if(expectPrincipal.compareTo(new BigDecimal(0)) > -1 && expectPrincipal.compareTo(new BigDecimal(10000)) < 0){
			fees90 = new BigDecimal(0.6);
			fees180 = new BigDecimal(0.8);
		}else if(expectPrincipal.compareTo(new BigDecimal(10000)) > -1 && expectPrincipal.compareTo(new BigDecimal(50000)) < 0){
			fees90 = new BigDecimal(1.0);
			fees180 = new BigDecimal(1.0);
		}else if(expectPrincipal.compareTo(new BigDecimal(50000)) > -1){
			fees90 = new BigDecimal(1.2);
			fees180 = new BigDecimal(1.2);
		}
		BigDecimal divisor = new BigDecimal(100);
		// With expectPrincipal 20000 the rate is 1.0 for both terms. Amount 20000 then gives 18000
		// ÷ 365 ≈ 49.32 → 49 for 90 days and 36000 ÷ 365 ≈ 98.63 → 99 for 180 days.
		BigDecimal money90 = amount.multiply(new BigDecimal(90)).multiply(fees90).divide(divisor).divide(new BigDecimal(365),2,BigDecimal.ROUND_HALF_UP);
		BigDecimal money180 = amount.multiply(new BigDecimal(180)).multiply(fees180).divide(divisor).divide(new BigDecimal(365),2,BigDecimal.ROUND_HALF_UP);
		map.put("money90", money90.setScale(0, BigDecimal.ROUND_HALF_UP));
		map.put("money180", money180.setScale(0, BigDecimal.ROUND_HALF_UP));
		return map;
	}
	
	
}
