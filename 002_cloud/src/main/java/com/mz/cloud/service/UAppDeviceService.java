/*
 * Contract for app device records: example-based paging, listing and counting, lookup by key or by
 * user, full and selective writes, deletion, and registration of a client device.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UAppDevice;

import java.util.List;

public interface UAppDeviceService {
	public Pagination getPage(UAppDevice bean, int pageNo, int pageSize);

	public List<UAppDevice> getList(UAppDevice bean, Integer first, Integer count);
	
	public int count(UAppDevice bean);

	public UAppDevice findById(String id);

	public UAppDevice save(UAppDevice bean);

	public UAppDevice saveSelective(UAppDevice bean);

	public UAppDevice update(UAppDevice bean);

	public UAppDevice updateSelective(UAppDevice bean);

	public UAppDevice deleteById(String id);

	public UAppDevice[] deleteByIds(String[] ids);
	
	public UAppDevice findByUserId(String userId);
	
	/**
	 * In the shown implementation this returns null unless deviceType is ios or android, ignoring
	 * case; otherwise it returns the device as saved.
	 */
	public UAppDevice  changeDevice(String   userId  , String   deviceId  , String   deviceType  , String   appPackage   	, Integer   appVersion  , String   sourceChannel   	, String   systemVersion   	, String   deviceToken   	, String   iosDeviceToken, String   idfa  , String   mac   	, String   ip ,Boolean login   );
}
