/*
 * Builds two cached per-user views: a paged list of referred clients with their commission totals,
 * and a user's partner passbook entries for topic 34. Both read a JSON array from Codis and
 * rebuild it from the DAO or service when the entry is missing, unparsable or empty. The rebuilt
 * list is written back in every case. delCommission removes every cached page of one referee.
 */
package com.mz.cloud.redis;

import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.common.util.Calculator;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.common.util.StrFormatUtils;
import com.mz.cloud.dao.TcCommissionIncomeDao;
import com.mz.cloud.entity.TcCommissionIncome;
import com.mz.cloud.entity.TcInvitationPassbook;
import com.mz.cloud.response.CommissionBusinessFriendBean;
import com.mz.cloud.response.InvitationPassbookBean;
import com.mz.cloud.service.TcInvitationPassbookService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 我的佣金.
 */
@Service
public class RedisCommissionService {

    private static final Logger log = LoggerFactory.getLogger(RedisCommissionService.class);

    @Autowired
    private TcCommissionIncomeDao dao;

	@Autowired
	private TcInvitationPassbookService tcInvitationPassbookService;

    public List<CommissionBusinessFriendBean> getList(String refereeId, Integer first, Integer count) {
    	
        List<CommissionBusinessFriendBean> list = null;

        // One entry per referee and first offset; for example, referee u1 with first 20 uses
        // TOPIC_COMMISSION_MY_CLIENT_LIST_KEY_u1_20, which delCommission's _* pattern matches.
        String key = "TOPIC_COMMISSION_MY_CLIENT_LIST_KEY_" + refereeId + "_" + first;
        String json = CodisPoolsUtil.getString(key);
        if (StringUtils.isNotBlank(json)) {
            try {
                list = JSONArray.parseArray(json, CommissionBusinessFriendBean.class);
            } catch (Exception e) {
                log.error("佣金-我的客户缓存反序列化失败：" + e.getMessage());
                list = null;
            }
        }

        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();

            TcCommissionIncome tcCommissionIncome = new TcCommissionIncome();
            tcCommissionIncome.setRefereeId(refereeId);
            tcCommissionIncome.setFirst(first);
            tcCommissionIncome.setCount(count);
            tcCommissionIncome.setOrderByClause("create_time desc");
            List<TcCommissionIncome> tcCommissionIncomeList = dao.selectUserByExample(tcCommissionIncome);
            if (tcCommissionIncomeList != null && !tcCommissionIncomeList.isEmpty()) {
                for (TcCommissionIncome income : tcCommissionIncomeList) {
                    CommissionBusinessFriendBean friendBean = new CommissionBusinessFriendBean();

                    friendBean.setInvestorId(income.getUserId());
                    // The stored mobile passes through subtringFirstLast with '*', 3 and 4 before
                    // it reaches the cache.
                    friendBean.setMobile(StrFormatUtils.subtringFirstLast(income.getMobile(), "*", 3, 4));
                    // Requires a non-null invest value; this mapping has no catch, so an exception
                    // here propagates to the caller.
                    friendBean.setStatus(income.getInvest().toString());
                    // Image and real name are copied only when the joined user exists and the
                    // value is non-blank; otherwise they stay unset on the bean.
                    if(income.getuUser()!=null&&StringUtils.isNotBlank(income.getuUser().getUserImg())){
                        friendBean.setUserImg(income.getuUser().getUserImg());
                    }
                    if(income.getuUser()!=null&&StringUtils.isNotBlank(income.getuUser().getRealname())){
                        friendBean.setRealname(income.getuUser().getRealname());
                    }

                    // Rounded to two decimals with Calculator.doubleRound before being exposed as
                    // totalBenefit.
                    double totalAmount = Calculator.doubleRound(income.getTotalAmount(),2);
                    friendBean.setTotalBenefit(totalAmount);

                    list.add(friendBean);
                }
            }

			// Written even when empty, but an empty cached list still counts as a miss above, so a
			// referee with no clients reaches the DAO on every call.
			CodisPoolsUtil.setString(key, 60, JSONArray.toJSONString(list));
        }
        
		return list;
	}

	/**
	 * 合伙人通行证
	 */
	public List<InvitationPassbookBean> getPassbookList(String userId) {
		List<InvitationPassbookBean> list = null;

		String key = "TOPIC_INVITATION_PASSBOOK_REWARD_LIST_KEY_" + userId;
		String json = CodisPoolsUtil.getString(key);
		if (StringUtils.isNotBlank(json)) {
			try {
				list = JSONArray.parseArray(json, InvitationPassbookBean.class);
			} catch (Exception e) {
				log.error("合伙人奖励缓存反序列化失败：" + e.getMessage());
				list = null;
			}
		}

		if (list == null || list.isEmpty()) {
			list = new ArrayList<InvitationPassbookBean>();

			TcInvitationPassbook tcInvitation = new TcInvitationPassbook();
			// Fixed topic 34, the same value RegisterListener passes to invitationTask3.
			tcInvitation.setTopicId(34);
			tcInvitation.setUserId(userId);
			// Rows come back ordered by stored status, then earliest expiry; the status rewrite
			// below does not reorder them.
			tcInvitation.setOrderByClause("m.status asc, m.expire_time asc");
			List<TcInvitationPassbook> passbookList = tcInvitationPassbookService.getPassbookList(tcInvitation);
			if(passbookList != null && !passbookList.isEmpty()) {
	
				for(TcInvitationPassbook tcInvitationPassbook: passbookList) {
					InvitationPassbookBean invitationPassbookBean = new InvitationPassbookBean();
					
					// An expired entry is reported with status 3 whatever its stored status; the
					// change is made on the fetched object before copying.
					if(tcInvitationPassbook.getExpired()) {
						tcInvitationPassbook.setStatus(3);
					}
					
					// Copies properties with matching names; effectTime and expireTime are then
					// set as yyyy-MM-dd strings.
					BeanUtils.copyProperties(tcInvitationPassbook, invitationPassbookBean);
					
					invitationPassbookBean.setEffectTime(DateUtils.format(tcInvitationPassbook.getEffectTime(), "yyyy-MM-dd"));
					invitationPassbookBean.setExpireTime(DateUtils.format(tcInvitationPassbook.getExpireTime(), "yyyy-MM-dd"));
					
					list.add(invitationPassbookBean);
				}
			}
			
			// Expiry argument of 10, shorter than the 60 used for the client list.
			CodisPoolsUtil.setString(key, 10, JSONArray.toJSONString(list));
		}
		
		return list;
	}
	

    /**
     * 删除佣金缓存
     *
     * @param refereeId
     */
    public void delCommission(String refereeId) {
        // Each first offset has its own key, so this clears every cached page for the referee.
        Set<String> set = CodisPoolsUtil.keys("TOPIC_COMMISSION_MY_CLIENT_LIST_KEY_" + refereeId + "_*");
        for (String key : set) {
            CodisPoolsUtil.deleteKeyValue(key);
        }
    }


}
