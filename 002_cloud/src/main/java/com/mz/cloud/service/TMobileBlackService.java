/*
 * Declares one query that returns a list of TMobileBlack records.
 */
package com.mz.cloud.service;

import com.mz.cloud.entity.TMobileBlack;

import java.util.List;

public interface TMobileBlackService {
    List<TMobileBlack> getListByList();

}
