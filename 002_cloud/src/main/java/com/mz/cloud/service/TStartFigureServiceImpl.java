/*
 * Fetches one TStartFigure record by calling the DAO's selectByUnique in a read-only transaction.
 * Whatever the DAO returns is passed back unchanged.
 */
package com.mz.cloud.service;

import com.mz.cloud.dao.TStartFigureDao;
import com.mz.cloud.entity.TStartFigure;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TStartFigureServiceImpl implements TStartFigureService {
    @Autowired
    private TStartFigureDao dao;

    @Override
    @Transactional(readOnly = true)
    public TStartFigure findByUnique() {
        TStartFigure bean = dao.selectByUnique();
        return bean;
    }
}
