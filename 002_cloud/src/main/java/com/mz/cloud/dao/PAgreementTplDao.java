/*
 * MyBatis mapper for PAgreementTpl rows keyed by Integer id, plus a list of templates for one
 * product.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.PAgreementTpl;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PAgreementTplDao {
    int countByExample(PAgreementTpl example);

    List<PAgreementTpl> selectByExample(PAgreementTpl example);

    PAgreementTpl selectByPrimaryKey(Integer id);

    int insert(PAgreementTpl record);

    int insertSelective(PAgreementTpl record);

    int updateByPrimaryKeySelective(PAgreementTpl record);

    int updateByPrimaryKey(PAgreementTpl record);
    
    List<PAgreementTpl> selectTplsByProductId(@Param(value = "productId") Integer productId);
}
