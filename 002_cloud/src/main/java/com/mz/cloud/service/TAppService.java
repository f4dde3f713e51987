/*
 * Declares a single query that returns a list of TApp records.
 */
package com.mz.cloud.service;

import com.mz.cloud.entity.TApp;

import java.util.List;

/**
 * 第三方应用
 * 
 */
public interface TAppService {

	List<TApp> getListByEnable();

}
