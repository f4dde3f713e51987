/*
 * MyBatis mapper for UUser rows keyed by a String id, plus single-row lookups by other
 * unique-looking columns.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UUser;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UUserDao {
    int countByExample(UUser example);

    List<UUser> selectByExample(UUser example);

    UUser selectByPrimaryKey(String id);

    int insert(UUser record);

    int insertSelective(UUser record);

    int updateByPrimaryKeySelective(UUser record);

    int updateByPrimaryKey(UUser record);

    /**
     * This lookup and the next two return one user each: null when none matches, an exception when
     * several do.
     */
    UUser selectByIdentitycard(String identitycard);

    UUser selectByCode(String code);

    UUser selectByOpenId(String openId);

    /**
     * Returns a String, not a number, so callers must parse the count.
     */
    String countInvitation(UUser userextra);
}
