/*
 * One-method MyBatis mapper that returns a single TAppVersion, or null, for a probe entity.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TAppVersion;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TAppVersionDao {
	TAppVersion selectByUnique(TAppVersion appVersion);
}
