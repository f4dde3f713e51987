/*
 * Declares one read, getListByList, returning a list of TIpBlack entries.
 */
package com.mz.cloud.service;

import com.mz.cloud.entity.TIpBlack;

import java.util.List;

/**
 * ip黑名单
 * 
 */
public interface TIpBlackService {

	List<TIpBlack> getListByList();

}
