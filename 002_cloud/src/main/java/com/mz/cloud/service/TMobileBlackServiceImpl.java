/*
 * Returns whatever list TMobileBlackDao.selectByList yields, passed through unfiltered inside a
 * read-only transaction. The service adds no checks or caching of its own.
 */
package com.mz.cloud.service;

import com.mz.cloud.dao.TMobileBlackDao;
import com.mz.cloud.entity.TMobileBlack;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TMobileBlackServiceImpl implements TMobileBlackService {
    @Autowired
    private TMobileBlackDao tMobileBlackDao;

    @Override
    @Transactional(readOnly = true)
    public List<TMobileBlack> getListByList() {
        return tMobileBlackDao.selectByList();
    }
}
