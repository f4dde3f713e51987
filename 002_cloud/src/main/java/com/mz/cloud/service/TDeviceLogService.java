/*
 * Contract for device records tied to users. It offers generic paging and CRUD by integer id, plus
 * lookups, inserts, updates and deletes addressed by user id and device id.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TDeviceLog;

import java.util.List;

/**
 * 设备记录
 * 
 */
public interface TDeviceLogService {

	Pagination getPage(TDeviceLog bean, int pageNo, int pageSize);

	List<TDeviceLog> getList(TDeviceLog bean, Integer first, Integer count);

	int count(TDeviceLog bean);

	TDeviceLog findById(Integer id);

	TDeviceLog save(TDeviceLog bean);

	TDeviceLog saveSelective(TDeviceLog bean);

	TDeviceLog update(TDeviceLog bean);

	TDeviceLog updateSelective(TDeviceLog bean);

	TDeviceLog deleteById(Integer id);

	TDeviceLog[] deleteByIds(Integer[] ids);

	int countByUserId(String id);

	TDeviceLog findByDeviceIdAndUserId(String deviceId, String userId);

	/**
	 * saveDeviceLog and updateDeviceLog take the same four strings in the same order: user id,
	 * device id, name, mold.
	 */
	TDeviceLog saveDeviceLog(String userId, String deviceId, String deviceName, String deviceMold);

	TDeviceLog updateDeviceLog(String userId, String deviceId, String deviceName, String deviceMold);

	/**
	 * Removes records matching both the user id and the device id, and returns an int result.
	 */
	int deleteDeviceLog(String userId, String deviceId);

}
