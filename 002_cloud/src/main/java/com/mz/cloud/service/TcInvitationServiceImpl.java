/*
 * Records qualifying investments by invited users under topic 17 and pays the inviters in cash
 * passbooks. create checks an order's purchase record, the investor, topic 17's time window and a
 * 1000 minimum, then writes one TcInvitation per investor and raises the referee's
 * TcInvitationBack people count. getRewardByType with type 1 reads the referee's pending
 * invitations from redisInvitationService and pays each through getReward; types 2 to 4 issue one
 * fixed passbook through createInvitation. Each payout writes an MPassbook plus a TcTaskPassbook
 * link. The other methods pass straight to the DAO.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.dao.MPassbookDao;
import com.mz.cloud.dao.TcInvitationBackDao;
import com.mz.cloud.dao.TcInvitationDao;
import com.mz.cloud.dao.TcTaskPassbookDao;
import com.mz.cloud.entity.MPassbook;
import com.mz.cloud.entity.TcInvitation;
import com.mz.cloud.entity.TcInvitationBack;
import com.mz.cloud.entity.TcTaskPassbook;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UPart;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.redis.RedisInvitationService;
import com.mz.cloud.util.IpUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcInvitationServiceImpl implements TcInvitationService {

    private static Logger log = LoggerFactory.getLogger(TcInvitationBackServiceImpl.class);
    @Autowired
    private TcInvitationDao dao;
    @Autowired
    private TcInvitationBackDao tcInvitationBackDao;
    /**
     * Same DAO type as dao; getReward's status update goes through this field.
     */
    @Autowired
    private TcInvitationDao tcInvitationDao;
    @Autowired
    private UPartService uPartService;
    @Autowired
    private TcTopicService tcTopicService;
    @Autowired
    private UUserService uUserService;
    @Autowired
    private MPassbookDao mPassbookDao;
    @Autowired
    private TcTaskPassbookDao tcTaskPassbookDao;
    @Autowired
    private RedisInvitationService redisInvitationService;

    /**
     * Counts first, so no matches returns an empty list without running the select. Otherwise the
     * offset and size from Pagination are written into bean as first/count before selecting. A
     * null bean skips that step, so the select runs with no limit set.
     */
    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(TcInvitation bean, int pageNo, int pageSize) {
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if (totalCount < 1) {
            pagination.setList(new ArrayList<TcInvitation>());
            return pagination;
        }
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<TcInvitation> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    /**
     * Writes first and count into the caller's bean before selecting; with a null bean they are
     * dropped and no limit is applied.
     */
    @Override
    @Transactional(readOnly = true)
    public List<TcInvitation> getList(TcInvitation bean, Integer first, Integer count) {
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(TcInvitation bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public TcInvitation findById(String id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public TcInvitation save(TcInvitation bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public TcInvitation saveSelective(TcInvitation bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public TcInvitation update(TcInvitation bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public TcInvitation updateSelective(TcInvitation bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    /**
     * Reads the row before deleting it so the caller gets the removed entity back, or null when no
     * row had that id.
     */
    @Override
    public TcInvitation deleteById(String id) {
        TcInvitation bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    /**
     * Deletes one id at a time through deleteById; the result array lines up index by index with
     * ids and holds null where nothing existed.
     */
    @Override
    public TcInvitation[] deleteByIds(String[] ids) {
        TcInvitation[] beans = new TcInvitation[ids.length];
        for (int i = 0, len = ids.length; i < len; i++) {
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }

    /**
     * 增加{@link TcInvitationBack} 和 {@link com.mz.cloud.entity.TcInvitation} 数据
     *
     * @param orderNo
     */
    @Override
    @Async
    public void create(String orderNo) {
        // Through Spring's @Async proxy, callers return at once and get nothing back; each failed
        // check below only logs and returns, leaving no record written.
        if (StringUtils.isBlank(orderNo)) {
            log.info("订单号为空:" + orderNo);
            return;
        }
        //申购记录
        UPart part = uPartService.findById(orderNo);
        if (part == null) {
            log.info("申购记录为空:" + orderNo);
            return;
        }
        if (StringUtils.isBlank(part.getUserId())) {
            log.info("申购记录为空:" + orderNo);
            return;
        }
        //体验金不做任务完成
        if (part.getProductType() == 5) {
            log.info("体验金项目不参与活动:" + orderNo);
            return;
        }
        //投资用户ID
        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        //申购记录用户信息
        UUser user = uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }
        // Only investors with a referee count, and that referee becomes the owner of the reward
        // record.
        if (StringUtils.isBlank(user.getReferee())) {
            log.info("投资用户不存在" + userId + "邀请人");
            return;
        }
        //先查出活动
        TcTopic tcTopic = tcTopicService.findById(17);
        // Topic 17 must exist before its time window can be checked.
        if (tcTopic == null) {
            log.info("必须配置活动时间");
            return;
        }
        //判断用户注册时间
        boolean isRegister = tcTopicService.isTaskTime(17, user.getRegisterTime());
        // Both the investor's registration time and the purchase's creation time must fall inside
        // topic 17's window, each checked by tcTopicService.isTaskTime.
        if (!isRegister) {
            log.info("不在活动时间内注册");
            return;
        }
        //时间判断
        boolean isTime = tcTopicService.isTaskTime(17, part.getCreateTime());
        if (!isTime) {
            log.info("不在活动时间内的投资");
            return;
        }
        //投资金额1000才算达标
        if (part.getAmount().compareTo(new BigDecimal(1000)) < 0) {
            // Reached when compareTo puts the amount below 1000: 999.99 stops here, while 1000.00
            // passes because compareTo ignores scale.
            log.info("投资金额不满1000");
            return;
        }
        Date date = new Date();
        // The key is 17 joined with the investor's id, e.g. user u1 gives 17u1, so each invited
        // investor yields at most one TcInvitation for topic 17 and later qualifying orders stop
        // here.
        TcInvitation tcInvitation = dao.selectByPrimaryKey(17 + userId);
        if (tcInvitation != null) {
            log.info("该用户任务已完成");
            return;
        }
        tcInvitation = new TcInvitation();
        tcInvitation.setId(17 + userId);
        tcInvitation.setTopicId(17);
        // The record belongs to the referee and names the investor separately; status 1 marks it
        // unclaimed until getReward sets 2.
        tcInvitation.setUserId(user.getReferee());
        tcInvitation.setInvestorId(user.getUserId());
        tcInvitation.setAmount(part.getAmount());
        tcInvitation.setStatus(1);
        tcInvitation.setDealTime(part.getDealTime());
        tcInvitation.setUpdateTime(date);
        tcInvitation.setCreateTime(date);
        dao.insertSelective(tcInvitation);
        // The referee's summary row is keyed 17 plus the referee id; it starts with a count of 1
        // on the first qualifying invitee and goes up by one for each later one.
        TcInvitationBack back = tcInvitationBackDao.selectByPrimaryKey(17 + user.getReferee());
        if (back == null) {
            back = new TcInvitationBack();
            back.setId(17 + user.getReferee());
            back.setTopicId(17);
            back.setUserId(user.getReferee());
            back.setPeopleCount(1);
            back.setUpdateTime(date);
            back.setCreateTime(date);
            tcInvitationBackDao.insertSelective(back);
        } else {
            back.setPeopleCount(back.getPeopleCount() + 1);
            back.setUpdateTime(date);
            tcInvitationBackDao.updateByPrimaryKeySelective(back);
        }
        // Runs after both writes; getRewardByType reads this referee's invitation list from the
        // same redisInvitationService.
        redisInvitationService.del(user.getReferee());
    }

    /**
     * Turns each invitation in list whose status is not 2 into a 10-unit cash passbook and returns
     * the last one created, or null when the list is empty or every entry already has status 2.
     * The passbook IP is taken from IpUtil.getIp().
     */
    public MPassbook getReward(List<TcInvitation> list, String ip) {
        MPassbook book = null;
        for (TcInvitation tcInvitation : list) {
            if (tcInvitation.getStatus() == 2) {
                log.info("用户已领取奖励");
                continue;
            }
            Date date = new Date();
            // 生成现金红包
            MPassbook passbook = new MPassbook();
            passbook.setType(4);
            passbook.setName("现金红包");
            passbook.setOtherName("邀请送现金");
            passbook.setMoney(new BigDecimal(10));
            passbook.setFees(new BigDecimal(0));
            passbook.setQuota(BigDecimal.ZERO);
            // A random UUID with its four dashes removed and lower-cased gives a 32-character hex
            // code.
            passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
            passbook.setStatus(1);
            passbook.setCategory(1);
            passbook.setAgentId("1");
            passbook.setUserId(tcInvitation.getUserId());
            passbook.setIp(IpUtil.getIp());
            passbook.setProductCategoryIds("");
            passbook.setDescription("邀请投资送现金");
            passbook.setTakeTime(date);
            passbook.setEffectTime(date);
            Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);
            passbook.setExpireTime(expireTime);
            passbook.setProductLimit(0);
            mPassbookDao.insertSelective(passbook);
            // 新建任务红包关联记录
            TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
            // Task id 171 plus the referee id matches createInvitation's 17 + type + userId scheme
            // for type 1, e.g. 171u1.
            tcTaskPassbook.setTaskId("171" + tcInvitation.getUserId());
            // The link uses whatever id passbook carries after insertSelective.
            tcTaskPassbook.setPassbookId(passbook.getId());
            tcTaskPassbookDao.insertSelective(tcTaskPassbook);
            // 修改领取状态
            TcInvitation updateTc = new TcInvitation();
            updateTc.setId(tcInvitation.getId());
            updateTc.setStatus(2);
            tcInvitationDao.updateByPrimaryKeySelective(updateTc);
            book = passbook;
        }
        return book;
    }

    /**
     * type must be non-null because it is unboxed for the comparisons, and values outside 1 to 4
     * return null. Type 1 pays per pending invitation, while 2, 3 and 4 pay a single passbook of
     * 50, 120 or 300.
     */
    @Override
    public MPassbook getRewardByType(String userId, Integer type, String ip) {
        MPassbook mPassbook = null;
        if (type == 1) {
            TcInvitation tcInvitation = new TcInvitation();
            tcInvitation.setUserId(userId);
            tcInvitation.setStatus(1);
            // Pending invitations come from redisInvitationService for status 1; a null or empty
            // list leaves the result null.
            List<TcInvitation> list = redisInvitationService.getTcInvitationList(userId, 1);
            if (list != null && list.size() > 0) {
                mPassbook = getReward(list, ip);
            }
        } else if (type == 2) {
            mPassbook = createInvitation(userId, type, new BigDecimal(50), ip);
        } else if (type == 3) {
            mPassbook = createInvitation(userId, type, new BigDecimal(120), ip);
        } else if (type == 4) {
            mPassbook = createInvitation(userId, type, new BigDecimal(300), ip);
        }
        return mPassbook;
    }

    /**
     * Issues one passbook of money to userId, links it to a task and marks the matching claim
     * column on the user's TcInvitationBack row.
     */
    private MPassbook createInvitation(String userId, Integer type, BigDecimal money, String ip) {
        Date date = new Date();
        // 生成现金红包
        MPassbook passbook = new MPassbook();
        passbook.setType(4);
        passbook.setName("现金红包");
        passbook.setOtherName("邀请送现金");
        passbook.setMoney(money);
        passbook.setFees(new BigDecimal(0));
        passbook.setQuota(BigDecimal.ZERO);
        passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
        passbook.setStatus(1);
        passbook.setCategory(1);
        passbook.setAgentId("1");
        passbook.setUserId(userId);
        passbook.setIp(ip);
        passbook.setProductCategoryIds("");
        passbook.setDescription("邀请投资送现金");
        passbook.setTakeTime(date);
        passbook.setEffectTime(date);
        Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 30);
        passbook.setExpireTime(expireTime);
        passbook.setProductLimit(0);
        mPassbookDao.insertSelective(passbook);
        // 新建任务红包关联记录
        TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
        // The task id is 17 followed by type and userId, e.g. type 3 and user u1 give 173u1.
        tcTaskPassbook.setTaskId(17 + type.toString() + userId);
        tcTaskPassbook.setPassbookId(passbook.getId());
        tcTaskPassbookDao.insertSelective(tcTaskPassbook);
        //更新活动表状态
        TcInvitationBack tcInvitationBack = new TcInvitationBack();
        // Same key create uses for the referee's summary row; type 2, 3 and 4 set status5,
        // status10 and status20 to 2, and the selective update touches only that column.
        tcInvitationBack.setId(17 + userId);
        if (type == 2) {
            tcInvitationBack.setStatus5(2);
        } else if (type == 3) {
            tcInvitationBack.setStatus10(2);
        } else if (type == 4) {
            tcInvitationBack.setStatus20(2);
        }
        tcInvitationBackDao.updateByPrimaryKeySelective(tcInvitationBack);
        return passbook;
    }
}
