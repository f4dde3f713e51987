/*
 * Keeps per-product investment rankings and rebuilds them from purchase records. The paging,
 * lookup, save, update and delete methods pass straight to the ranking DAO. createRank takes one
 * purchase order number and works in three steps: it writes a detail row for that order, adds the
 * amount into a total for that product and user, then deletes the product's whole ranking and
 * reinserts it in rank order. The class-level transaction covers these writes, so the detail,
 * total and ranking changes commit together.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.config.BlogProperties;
import com.mz.cloud.dao.UInvestAccountDao;
import com.mz.cloud.dao.UInvestDetailsDao;
import com.mz.cloud.dao.UInvestRankingDao;
import com.mz.cloud.entity.UInvestAccount;
import com.mz.cloud.entity.UInvestDetails;
import com.mz.cloud.entity.UInvestRanking;
import com.mz.cloud.entity.UPart;
import com.mz.cloud.entity.UUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 投资排行榜 - Service实现
 */
@Service
@Transactional
public class UInvestRankingServiceImpl implements UInvestRankingService {

	private Logger log = LoggerFactory.getLogger(UInvestRankingServiceImpl.class);

	/**
	 * dao and uInvestRankingDao have the same DAO type; the CRUD methods use dao and createRank
	 * uses uInvestRankingDao.
	 */
	@Autowired
	private UInvestRankingDao dao;
    @Autowired
    private UInvestDetailsDao uInvestDetailsDao;
    @Autowired
    private UPartService uPartService;
    @Autowired
    private UUserService uUserService;
    @Autowired
    private UInvestAccountDao uInvestAccountDao;
    @Autowired
    private UInvestRankingDao uInvestRankingDao;
    @Autowired
    private PProductService pProductService;
    @Autowired
    private BlogProperties blogProperties;

	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(UInvestRanking bean, int pageNo, int pageSize) {
		// Counting first lets an empty result return an empty list with no select, and gives
		// Pagination the total it needs to work out the first-row offset.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UInvestRanking>());
			return pagination;
		}
		// With a null bean no offset or limit is set before the select.
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UInvestRanking> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<UInvestRanking> getList(UInvestRanking bean,Integer first,Integer count) {
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(UInvestRanking bean){
		return dao.countByExample(bean);
	}
	
	@Override
	@Transactional(readOnly = true)
	public UInvestRanking findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public UInvestRanking save(UInvestRanking bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public UInvestRanking saveSelective(UInvestRanking bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public UInvestRanking update(UInvestRanking bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	
	@Override
	public UInvestRanking updateSelective(UInvestRanking bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	/**
	 * The row is loaded before the delete so the caller gets back what was removed.
	 */
	@Override
	public UInvestRanking deleteById(String id) {
		UInvestRanking bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	/**
	 * Each id is deleted in turn through deleteById, and the result array lines up with ids by
	 * index; ids must not be null.
	 */
	@Override
	public UInvestRanking[] deleteByIds(String[] ids) {
		UInvestRanking[] beans = new UInvestRanking[ids.length];
		int i = 0;
		for (int len = ids.length; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	/**
	 * 生成排行榜
	 * @param orderNo
	 */
	@Override
	public void createRank(String orderNo){
		// A blank order number stops here before any lookup or write.
		if (StringUtils.isBlank(orderNo)){
			log.info("订单号为空:"+orderNo);
			return;
		}
		//申购记录
		UPart part = uPartService.findById(orderNo);
		if (part == null){
			log.info("申购记录为空:"+orderNo);
			return;
		}
		if (StringUtils.isBlank(part.getUserId())){
			log.info("申购记录为空:"+orderNo);
			return;
		}
		//状态0和-1的记录不参与
		if (!StringUtils.equals("0",part.getStatus()) && !StringUtils.equals("-1",part.getStatus())){
			//体验金项目不参与
			if (part.getProductType() == 5){
				// Only purchases whose status is neither "0" nor "-1" reach this point;
				// StringUtils.equals is null-safe, so a null status also passes. Product type 5
				// stops here before any write.
				log.info("体验金项目不参与:"+orderNo);
				return;
			}
			String userId = part.getUserId();
			if (StringUtils.isBlank(userId)){
				log.info("申购记录用户ID为空:"+userId);
				return;
			}
			// The user must exist, because its user id forms part of the account key below.
			UUser user = uUserService.findById(userId);
			if (user == null){
				log.info("申购记录用户信息为空:"+userId);
				return;
			}

			//1.标的投资明细-------------------------------start
			UInvestDetails uInvestDetails = uInvestDetailsDao.selectByPrimaryKey(orderNo);
			// An existing detail row means this order was already applied; returning here stops a
			// repeat call for the same order from adding its amount to the total twice.
			if (uInvestDetails != null){
				log.info("订单已经记录1");
				return;
			}
			// One timestamp is shared by the detail, account and ranking rows written in this
			// call.
			Date date = new Date();
			uInvestDetails = new UInvestDetails();
			uInvestDetails.setOrderNo(orderNo);//订单号
			uInvestDetails.setProductId(part.getProductId());//产品ID
			uInvestDetails.setUserId(userId);//用户ID
			uInvestDetails.setAmount(part.getAmount());//投资金额
			uInvestDetails.setDealTime(part.getDealTime());//投资时间
			uInvestDetails.setUpdateTime(date);//修改时间
			uInvestDetails.setCreateTime(date);//创建时间
			uInvestDetailsDao.insertSelective(uInvestDetails);
			//1.标的投资明细-------------------------------end

			//2.标的投资汇总-------------------------------start
			UInvestAccount uInvestAccount = uInvestAccountDao.selectByPrimaryKey(part.getProductId()+user.getUserId());
			if (uInvestAccount == null){
				uInvestAccount = new UInvestAccount();
				uInvestAccount.setId(part.getProductId()+user.getUserId());//主键id
				uInvestAccount.setProductId(part.getProductId());//产品ID
				uInvestAccount.setUserId(userId);//用户ID
				uInvestAccount.setTotalAmount(part.getAmount());//总投资金额
				uInvestAccount.setLastDealTime(part.getDealTime());//最后投资时间
				uInvestAccount.setUpdateTime(date);//修改时间
				uInvestAccount.setCreateTime(date);//创建时间
				uInvestAccountDao.insertSelective(uInvestAccount);
			}
			else {
				// The amount is added to the stored total, and the last deal time becomes this
				// purchase's deal time.
				uInvestAccount.setTotalAmount(uInvestAccount.getTotalAmount().add(part.getAmount()));//总投资金额
				uInvestAccount.setLastDealTime(part.getDealTime());//最后投资时间
				uInvestAccountDao.updateByPrimaryKeySelective(uInvestAccount);
			}
			//2.标的投资汇总-------------------------------end

			//3.标的投资排行榜------------------------------start
			//3.1.删除该产品原有排行榜---------------------------start
			UInvestRanking queryRank = new UInvestRanking();
			queryRank.setProductId(part.getProductId());
			// Every ranking row for the product is deleted, so the ranking is rebuilt in full on
			// each call rather than patched; a count of 0 means no earlier ranking existed.
			int count = uInvestRankingDao.deleteByExample(queryRank);
			if (count>0){
				log.info("排行榜删除成功2");
			}
			else {
				log.info("该产品第一笔投资3");
			}
			//3.1.删除该产品原有排行榜---------------------------end

			//3.2.查询新数据---------------------------start
			UInvestAccount queryAccount = new UInvestAccount();
			queryAccount.setProductId(part.getProductId());
			// The highest total comes first, and on equal totals the earlier last deal time comes
			// first.
			queryAccount.setOrderByClause(" u_invest_account.total_amount desc, u_invest_account.last_deal_time asc");
			List<UInvestAccount> list = uInvestAccountDao.selectUserByExample(queryAccount);
			//3.2.查询新数据---------------------------end

			//3.3.生成排行榜---------------------------start
			List<UInvestRanking> rankList = new ArrayList<>();
			UInvestRanking rank = null;
			for (int i=0;i<list.size();i++){
				UInvestAccount account = list.get(i);
				if (account != null){
					rank = new UInvestRanking();
					// The ranking row reuses the account id, so each user has one ranking row per
					// product.
					rank.setId(account.getId());
					rank.setProductId(account.getProductId());
					rank.setUserId(account.getUserId());
					rank.setRealname(account.getRealname());
					// A missing image is stored as an empty string.
					rank.setUserImg(account.getUserImg() == null ? "":account.getUserImg());
					// The rank is the list position plus one. For example, totals 500, 300
					// (earlier deal) and 300 (later deal) get ranks 1, 2 and 3. A null entry is
					// skipped but still uses its position, so the next rank skips a number.
					rank.setRanking(i+1);
					rank.setTotalAmount(account.getTotalAmount());
					rank.setLastDealTime(account.getLastDealTime());
					rank.setUpdateTime(date);//修改时间
					rank.setCreateTime(date);//创建时间
					rankList.add(rank);
				}
			}
			// All rows are inserted together after the delete above.
			uInvestRankingDao.batchInsert(rankList);
			//3.3.生成排行榜---------------------------end
			log.info("排行榜添加成功4");
			//3.标的投资排行榜------------------------------end

			return;
		}
		else {
			// Reached only when the status is "0" or "-1".
			log.info("订单状态为成功:"+orderNo);
			return;
		}
	}
}
