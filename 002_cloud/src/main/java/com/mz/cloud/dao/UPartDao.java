/*
 * MyBatis mapper for UPart rows keyed by a String id, plus aggregate, ranking and first/last
 * lookups used around investments.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.InvestUserVo;
import com.mz.cloud.entity.UPart;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UPartDao {
    int countByExample(UPart example);

    List<UPart> selectByExample(UPart example);

    UPart selectByPrimaryKey(String id);

    int insert(UPart record);

    int insertSelective(UPart record);

    int updateByPrimaryKeySelective(UPart record);

    int updateByPrimaryKey(UPart record);

    /**
     * Because BigDecimal is an object type, the result can be null, so callers should check it
     * before doing arithmetic.
     */
    BigDecimal selectTotalAmount(UPart record);

    int invest(UPart record);

    /**
     * Maps its rows to InvestUserVo rather than UPart.
     */
    List<InvestUserVo> selectTopInvestByExample(UPart example);

    UPart getLastByProductId(Integer productId);

    /**
     * This lookup and the next each return one object, so several matching rows make MyBatis
     * throw.
     */
    UPart findFirstInvest(UPart example);

    UPart moreInvest(UPart example);
}
