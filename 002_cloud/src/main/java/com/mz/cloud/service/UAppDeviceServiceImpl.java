/*
 * Spring service for app device records that, besides DAO-backed paging, lookup and write methods,
 * registers the device a client reports. changeDevice rejects any type other than ios or android
 * and runs updateNoLoginByUserId for a non-blank userId. It then updates the row keyed by deviceId
 * or inserts a new one, and logs the outcome through TLogService. All of changeDevice runs in the
 * class-level writable transaction, so the logout step and the upsert commit or roll back
 * together.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UAppDeviceDao;
import com.mz.cloud.entity.UAppDevice;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UAppDeviceServiceImpl implements UAppDeviceService {
	@Transactional(readOnly = true)
	public Pagination getPage(UAppDevice bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);

		if (totalCount < 1) {
			pagination.setList(new ArrayList<UAppDevice>());
			return pagination;
		}

		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}

		List<UAppDevice> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<UAppDevice> getList(UAppDevice bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(UAppDevice bean) {
		return dao.countByExample(bean);
	}
	@Transactional(readOnly = true)
	public UAppDevice findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	public UAppDevice save(UAppDevice bean) {
		dao.insert(bean);
		return bean;
	}

	public UAppDevice saveSelective(UAppDevice bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public UAppDevice update(UAppDevice bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public UAppDevice updateSelective(UAppDevice bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	public UAppDevice deleteById(String id) {
		UAppDevice bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	public UAppDevice[] deleteByIds(String[] ids) {
		UAppDevice[] beans = new UAppDevice[ids.length];
		for (int i = 0, len = ids.length; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
	
	@Transactional(readOnly = true)
	public UAppDevice findByUserId(String userId) {
		return dao.selectByUserId(userId);
	}

	@Autowired
	private UAppDeviceDao dao;
	
	/**
	 * Used only by changeDevice to record device updates and activations.
	 */
	@Autowired
	private TLogService TLogService;
	@Override
	public UAppDevice changeDevice(String userId, String deviceId, String deviceType, String appPackage, Integer appVersion,
			String sourceChannel, String systemVersion, String deviceToken, String iosDeviceToken, String idfa, String mac,
			String ip,Boolean login) {
		
		// The comparison ignores case and handles null: "IOS" or "Android" pass, while null or any
		// other type returns null before anything is read or written.
		if(!StringUtils.equalsIgnoreCase("ios", deviceType)
				&& !StringUtils.equalsIgnoreCase("android", deviceType)){
			return null;
		}
		
		// Without a user, isNotBlank fails and no other rows change before the upsert.
		if(StringUtils.isNotBlank(userId)){
			
			//将原设备登陆状态修改为未登录
			dao.updateNoLoginByUserId(userId);
			
		}
		
		//判断设备号
		UAppDevice bean = dao.selectByPrimaryKey(deviceId);
		// This lookup runs after the logout step, so if the user already owned this device, its
		// login value is then set again from the login argument.
		if(bean != null){
			bean.setUserId(userId);
			bean.setDeviceType(deviceType);
			bean.setAppPackage(appPackage);
			bean.setAppVersion(appVersion);
			bean.setSourceChannel(sourceChannel);
			bean.setSystemVersion(systemVersion);
			bean.setDeviceToken(deviceToken);
			bean.setIosDeviceToken(iosDeviceToken);
			bean.setIdfa(idfa);
			bean.setMac(mac);
			bean.setIp(ip);
			// createTime is not touched here, so an existing device keeps its original creation
			// time.
			bean.setUpdateTime(new Date());
			bean.setLogin(login);
			dao.updateByPrimaryKeySelective(bean);
			// Updates are logged with code 4 and activations below with code 2, and both pass the
			// device fields in the same order.
			TLogService.log(4, "设备更新", "设备更新", ip, userId, deviceId, deviceType, appVersion, systemVersion, sourceChannel, appPackage, deviceToken, iosDeviceToken, idfa, mac);
		  
		  } else{
			
			// No row exists for deviceId yet, so a new one is built with deviceId as its key and
			// both timestamps set.
			bean = new UAppDevice();
			bean.setDeviceId(deviceId);
			bean.setUserId(userId);
			bean.setDeviceType(deviceType);
			bean.setAppPackage(appPackage);
			bean.setAppVersion(appVersion);
			bean.setSourceChannel(sourceChannel);
			bean.setSystemVersion(systemVersion);
			bean.setDeviceToken(deviceToken);
			bean.setIosDeviceToken(iosDeviceToken);
			bean.setIdfa(idfa);
			bean.setMac(mac);
			bean.setIp(ip);
			bean.setCreateTime(new Date());
			bean.setUpdateTime(new Date());
			bean.setLogin(login);
			dao.insertSelective(bean);
			
			TLogService.log(2, "设备激活", "设备激活", ip, userId, deviceId, deviceType, appVersion, systemVersion, sourceChannel, appPackage, deviceToken, iosDeviceToken, idfa, mac);
		}
		// The returned bean is the in-memory object just written, not a fresh read from the
		// database.
		return bean;
	}
}
