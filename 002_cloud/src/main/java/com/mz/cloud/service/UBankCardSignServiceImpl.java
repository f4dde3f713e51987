/*
 * Service for bank card signing records; the plain paging and CRUD calls delegate to the signing
 * DAO. bindCard finishes a signing in three ordered writes: the user's flags and identity fields
 * through the user service, then the bank card row keyed by card number through the bank card
 * service, then the signing record itself. All three share the class-level transaction, so a
 * runtime exception in any step undoes the others.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.UserFlag;
import com.mz.cloud.dao.UBankCardSignDao;
import com.mz.cloud.entity.UBankCard;
import com.mz.cloud.entity.UBankCardSign;
import com.mz.cloud.entity.UUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UBankCardSignServiceImpl implements UBankCardSignService {

	@Autowired
	private UBankCardSignDao dao;
	@Autowired
	private UUserService uUserService;
	@Autowired
	private UBankCardService uBankCardService;
	
	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(UBankCardSign bean, int pageNo, int pageSize) {
		// Count first; zero matches returns an empty list and skips the select, otherwise the bean
		// is given the page offset and size in place.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UBankCardSign>());
			return pagination;
		}

		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UBankCardSign> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<UBankCardSign> getList(UBankCardSign bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(UBankCardSign bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public UBankCardSign findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public UBankCardSign save(UBankCardSign bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public UBankCardSign saveSelective(UBankCardSign bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public UBankCardSign update(UBankCardSign bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public UBankCardSign updateSelective(UBankCardSign bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public UBankCardSign bindCard(UBankCardSign bean, Integer sign) {
		// One timestamp is reused for the card's create and update times and for the record's sign
		// and update times.
		Date nowTime = new Date();
		
		// 更新用户表
		UUser user = new UUser();
		// A fresh user object carrying only the id, flags, real name and identity card number is
		// handed to the selective update.
		user.setUserId(bean.getUserId());
		// Whether or not they were already present, both IS_VERIFY and IS_BIND_CARD end up set in
		// the value written back.
		if (!UserFlag.get(sign, UserFlag.UserInfoFlag.IS_VERIFY)) {
			sign = UserFlag.add(sign, UserFlag.UserInfoFlag.IS_VERIFY);
		}
		if (!UserFlag.get(sign, UserFlag.UserInfoFlag.IS_BIND_CARD)) {
			sign = UserFlag.add(sign, UserFlag.UserInfoFlag.IS_BIND_CARD);
		}
		user.setSign(sign);
		user.setRealname(bean.getRealname());
		user.setIdentitycard(bean.getIdentitycard());
		uUserService.updateSelective(user);
		
		// 更新用户银行卡表
		UBankCard bankCard = uBankCardService.findByBankCardNo(bean.getBankCardNo());
		// The card is looked up by number, not by user: an existing row is reassigned to this
		// user, reactivated and given a new create time, otherwise a new row with the same fields
		// is inserted.
		if (bankCard != null) {
			bankCard.setBankCardNo(bean.getBankCardNo());
			bankCard.setBankId(bean.getBankCode());
			bankCard.setUserId(bean.getUserId());
			bankCard.setPhone(bean.getPhone());
			bankCard.setActive(true);
			bankCard.setDisabled(false);
			bankCard.setCreateTime(nowTime);
			bankCard.setUpdateTime(nowTime);
			uBankCardService.updateSelective(bankCard);
		} else {
			bankCard = new UBankCard();
			bankCard.setBankCardNo(bean.getBankCardNo());
			bankCard.setBankId(bean.getBankCode());
			bankCard.setUserId(bean.getUserId());
			bankCard.setPhone(bean.getPhone());
			bankCard.setActive(true);
			bankCard.setDisabled(false);
			bankCard.setCreateTime(nowTime);
			bankCard.setUpdateTime(nowTime);
			uBankCardService.saveSelective(bankCard);
		}
		
		// 更新签约表
		bean.setStatus(1);
		bean.setSignTime(nowTime);
		bean.setUpdateTime(nowTime);
		dao.updateByPrimaryKeySelective(bean);
		
		return bean;
	}
}
