/*
 * Stores check codes through TCheckCodeDao, one row per mobile number used as the primary key.
 * validate reads that row and accepts a code only when it is non-blank, enabled, unexpired and
 * equal to the stored value. disabled switches the row off with a selective update that leaves
 * other columns untouched.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TCheckCodeDao;
import com.mz.cloud.entity.TCheckCode;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 验证码表
 * 
 */

@Service
@Transactional
public class TCheckCodeServiceImpl implements TCheckCodeService {

	@Autowired
	private TCheckCodeDao dao;

	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(TCheckCode bean, int pageNo, int pageSize) {
		// Zero matches returns an empty list without a select; otherwise the page offset and size
		// are written into the caller's bean.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<TCheckCode>());
			return pagination;
		}
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TCheckCode> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<TCheckCode> getList(TCheckCode bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(TCheckCode bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public TCheckCode findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public TCheckCode save(TCheckCode bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public TCheckCode saveSelective(TCheckCode bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public TCheckCode update(TCheckCode bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public TCheckCode updateSelective(TCheckCode bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public TCheckCode deleteById(String id) {
		// Reads before deleting so the removed row can be returned; the caller gets whatever
		// findById found for that id.
		TCheckCode bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	@Override
	public TCheckCode[] deleteByIds(String[] ids) {
		// ids must not be null; the result keeps the input order, one entry per id, each filled by
		// deleteById.
		TCheckCode[] beans = new TCheckCode[ids.length];
		for(int i = 0, len = ids.length; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Override
	@Transactional(readOnly = true)
	public boolean validate(String mobile, String checkcode) {
		//校验非空
		if (StringUtils.isBlank(checkcode)) {
			return false;
		}
		//校验非空
		TCheckCode bean = dao.selectByPrimaryKey(mobile);
		if (bean == null) {
			return false;
		}
		//校验状态
		long nowTime = System.currentTimeMillis();
		// The expiry test is strict: a code whose expiry equals the current millisecond still
		// passes.
		if (StringUtils.isBlank(bean.getCode()) || bean.getDisabled() || bean.getExpireTime() == null || bean.getExpireTime().getTime() < nowTime) {
			return false;
		}
		// The match is exact and case-sensitive.
		if (!StringUtils.equals(bean.getCode(), checkcode)) {
			return false;
		}
		return true;
	}

	@Override
	public void disabled(String mobile) {
		// Only mobile and disabled are set, so the selective update changes just the disabled flag
		// on that mobile's row.
		TCheckCode bean = new TCheckCode();
		bean.setMobile(mobile);
		bean.setDisabled(true);
		dao.updateByPrimaryKeySelective(bean);
	}

}
