/*
 * Implements UUserService over UUserDao, reading a topic's task window from TcTopicDao for the
 * invitation check. Reads are readOnly inside class-level transactions, and paging and lists write
 * first and count onto the caller's example bean.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcTopicDao;
import com.mz.cloud.dao.UUserDao;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UUser;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UUserServiceImpl implements UUserService {

	@Autowired
	private UUserDao dao;
    @Autowired
	private TcTopicDao tcTopicDao;
	@Transactional(readOnly=true)
	public Pagination getPage(UUser bean, int pageNo, int pageSize) {
		// A total below one returns an empty list at once; otherwise a non-null bean gets the
		// Pagination's offset and page size before the select.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount < 1){
			pagination.setList(new ArrayList<UUser>());
			return pagination;
		}
		if(bean != null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UUser> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly=true)
	public List<UUser> getList(UUser bean, Integer first, Integer count) {
		if(bean != null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly=true)
	public int count(UUser bean){
		return dao.countByExample(bean);
	}

	@Transactional(readOnly=true)
	public UUser findById(String id){
		return dao.selectByPrimaryKey(id);
	}

	public UUser save(UUser bean) {
		dao.insert(bean);
		return bean;
	}

	public UUser saveSelective(UUser bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public UUser update(UUser bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public UUser updateSelective(UUser bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	@Transactional(readOnly=true)
	public UUser findByIdentitycard(String identitycard) {
		return dao.selectByIdentitycard(identitycard);
	}

	@Override
	@Transactional(readOnly=true)
	public UUser findByCode(String invitationCode) {
		return dao.selectByCode(invitationCode);
	}
    
    public boolean countInvitation(Integer topicId, String userId){
	    UUser bean = new UUser();
        // The topic's task times become the register-time bounds for invitees; if topicId matches
        // no topic, only the referee filter applies.
        TcTopic tcTopic = tcTopicDao.selectByPrimaryKey(topicId);
        if(tcTopic != null) {
            bean.setStartRegisterTime(tcTopic.getStartTaskTime());
            bean.setEndRegisterTime(tcTopic.getEndTaskTime());
        }
        bean.setReferee(userId);
		String id = dao.countInvitation(bean);
		// The DAO returns a String, and a null, empty or whitespace-only value counts as no
		// invitation.
		if (StringUtils.isNotBlank(id)){
		    return true;
        }
        return false;
	}

	@Override
	@Transactional(readOnly=true)
	public UUser findByOpenId(String openId) {
		return dao.selectByOpenId(openId);
	}

}
