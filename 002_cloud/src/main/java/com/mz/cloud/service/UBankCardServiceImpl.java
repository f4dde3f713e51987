/*
 * Service layer for bank card rows: reads build a query-by-example bean for the DAO, and writes
 * pass the bean through and return the same instance. Reads run in read-only transactions, and
 * writes use the class-level transaction. Unbinding spans two stores: it marks the card inactive
 * and disabled, then clears the bind-card flag on the owning user through the user service, all in
 * one transaction.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.UserFlag;
import com.mz.cloud.dao.UBankCardDao;
import com.mz.cloud.entity.UBankCard;
import com.mz.cloud.entity.UUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UBankCardServiceImpl implements UBankCardService {

	@Autowired
	private UBankCardDao dao;
	@Autowired
	private UUserService uUserService;
	
	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(UBankCard bean, int pageNo, int pageSize) {
		// The total is read before paging fields are written onto the bean; when it is zero, an
		// empty list is returned and the select never runs.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UBankCard>());
			return pagination;
		}

		// The caller's bean is changed in place; with a null bean no offset or limit is set, and
		// the select receives null as its example.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UBankCard> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<UBankCard> getList(UBankCard bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(UBankCard bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public UBankCard findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public UBankCard save(UBankCard bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public UBankCard saveSelective(UBankCard bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public UBankCard update(UBankCard bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public UBankCard updateSelective(UBankCard bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	/**
	 * 根据用户id获取绑定银行卡数量
	 */
	@Override
	@Transactional(readOnly = true)
	public int countOfMyBankcard(String userId) {
		// A null or blank id yields 0 without a query; otherwise only this user's cards marked
		// active and not disabled are counted.
		if (StringUtils.isBlank(userId)) {
			return 0;
		}
		UBankCard bean = new UBankCard();
		bean.setUserId(userId);
		bean.setActive(true);
		bean.setDisabled(false);
		return count(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public UBankCard findByBankCardNo(String bankCardNo) {
		return dao.selectByBankCardNo(bankCardNo);
	}

	@Override
	@Transactional(readOnly = true)
	public UBankCard findByUserId(String userId) {
		return dao.selectByUserId(userId);
	}

	/**
	 * 解绑银行卡
	 */
	@Override
	public UBankCard unbind(UBankCard bean, UUser user) {
		// The bean must carry the card's primary key for the selective update; the card is flagged
		// disabled and inactive rather than deleted.
		bean.setDisabled(true);
		bean.setActive(false);
		bean.setUpdateTime(new Date());
		dao.updateByPrimaryKeySelective(bean);
		
		// 更新用户标签
		Integer sign = UserFlag.remove(user.getSign(), UserFlag.UserInfoFlag.IS_BIND_CARD);
		// user must be non-null; its flags lose IS_BIND_CARD and are written back, and a runtime
		// exception here rolls back the card change made above.
		user.setSign(sign);
		uUserService.updateSelective(user);
		
		return bean;
	}
}
