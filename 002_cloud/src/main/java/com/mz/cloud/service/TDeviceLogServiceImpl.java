/*
 * Device-record service over TDeviceLogDao. Generic reads count before selecting, and deletes by
 * id read the row first so it can be returned. saveDeviceLog inserts a new row with both
 * timestamps. updateDeviceLog loads the matching row, overwrites its fields and applies a
 * selective update by primary key. deleteDeviceLog deletes by example on device id and user id.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TDeviceLogDao;
import com.mz.cloud.entity.TDeviceLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 设备记录
 * 
 */

@Service
@Transactional
public class TDeviceLogServiceImpl implements TDeviceLogService {

	@Autowired
	private TDeviceLogDao dao;

	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(TDeviceLog bean, int pageNo, int pageSize) {
		// Zero matches returns an empty list without a select; otherwise paging is written into
		// the caller's bean.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<TDeviceLog>());
			return pagination;
		}
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TDeviceLog> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<TDeviceLog> getList(TDeviceLog bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(TDeviceLog bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public TDeviceLog findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public TDeviceLog save(TDeviceLog bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public TDeviceLog saveSelective(TDeviceLog bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public TDeviceLog update(TDeviceLog bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public TDeviceLog updateSelective(TDeviceLog bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public TDeviceLog deleteById(Integer id) {
		// The row is fetched before it is deleted so the caller receives it.
		TDeviceLog bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	@Override
	public TDeviceLog[] deleteByIds(Integer[] ids) {
		// ids must not be null; the result keeps the input order.
		TDeviceLog[] beans = new TDeviceLog[ids.length];
		for(int i = 0, len = ids.length; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Override
	@Transactional(readOnly = true)
	public int countByUserId(String id) {
		return dao.countByUserId(id);
	}

	@Override
	@Transactional(readOnly = true)
	public TDeviceLog findByDeviceIdAndUserId(String deviceId, String userId) {
		// The DAO takes userId first and deviceId second, the reverse of this method's parameter
		// order.
		return dao.selectByDeviceIdAndUserId(userId, deviceId);
	}

	@Override
	public TDeviceLog saveDeviceLog(String userId, String deviceId, String deviceName, String deviceMold) {
		TDeviceLog bean = new TDeviceLog();
		bean.setDeviceId(deviceId);
		bean.setDeviceName(deviceName);
		bean.setDeviceMold(deviceMold);
		bean.setUserId(userId);
		// createTime and updateTime come from two separate Date objects, so they can differ by a
		// millisecond.
		bean.setCreateTime(new Date());
		bean.setUpdateTime(new Date());
		dao.insert(bean);
		return bean;
	}

	@Override
	public TDeviceLog updateDeviceLog(String userId, String deviceId, String deviceName, String deviceMold) {
		// Loading the existing row first keeps its primary key, which updateByPrimaryKeySelective
		// uses to choose the row to change.
		TDeviceLog bean = findByDeviceIdAndUserId(deviceId, userId);
		if (bean == null) {
			bean = new TDeviceLog();
		}
		bean.setDeviceId(deviceId);
		bean.setDeviceName(deviceName);
		bean.setDeviceMold(deviceMold);
		bean.setUserId(userId);
		bean.setUpdateTime(new Date());
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public int deleteDeviceLog(String userId, String deviceId) {
		// Only deviceId and userId are set, so the delete matches on those two fields; the DAO's
		// result is returned unchanged.
		TDeviceLog bean = new TDeviceLog();
		bean.setDeviceId(deviceId);
		bean.setUserId(userId);
		return dao.deleteByExample(bean);
	}

}
