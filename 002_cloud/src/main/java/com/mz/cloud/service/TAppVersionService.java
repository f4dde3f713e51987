/*
 * Declares one lookup returning a TAppVersion matched by a given record.
 */
package com.mz.cloud.service;

import com.mz.cloud.entity.TAppVersion;

/**
 * 移动端版本
 * 
 */
public interface TAppVersionService {

	TAppVersion findByUnique(TAppVersion record);

}
