/*
 * Gives promotional coupons to a user who registers or binds a bank card while topic 2's task
 * window is open. The public methods load the user and the topic, and return quietly if data is
 * missing or the current time is outside the window. They use a task record, keyed by a digit plus
 * the user id, to tell whether the reward was already given. The private methods that take
 * entities check the event time, save a finished task, and then call the same-named String
 * overloads, which insert the coupons and one task-to-coupon link row for each coupon.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.dao.MPassbookDao;
import com.mz.cloud.dao.TcTaskPassbookDao;
import com.mz.cloud.entity.MPassbook;
import com.mz.cloud.entity.TcTask;
import com.mz.cloud.entity.TcTaskPassbook;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UBankCard;
import com.mz.cloud.entity.UUser;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MPassbookYXServiceImpl implements MPassbookYXService {

    @Autowired
    private MPassbookDao dao;
    @Autowired
    private TcTaskService tcTaskService;
    @Autowired
    private TcTopicService tcTopicService;
    @Autowired
    private TcTaskPassbookDao tcTaskPassbookDao;
    @Autowired
    private UUserService uUserService;
    @Autowired
    private UBankCardService uBankCardService;

    /**
     * Runs asynchronously through Spring's proxy, so the caller gets neither a result nor an
     * exception. The window check includes both ends: with a start of 1000 ms and an end of 2000
     * ms, a current time of 2000 passes and 2001 returns.
     */
    @Override
    @Async
    public void noviceTask(String userId) {
        if (StringUtils.isBlank(userId)){
            return;
        }
        UUser user = uUserService.findById(userId);
        if(user == null){
            return;
        }
        Date nowTime = new Date();
        // Topic 2 must exist, because its start and end times are read directly.
        TcTopic tcTopic = tcTopicService.findById(2);
        if (nowTime.getTime() < tcTopic.getStartTaskTime().getTime() || nowTime.getTime() > tcTopic.getEndTaskTime().getTime()){
            return;
        }
        // Any existing task with this id, whatever its status, means nothing more is done.
        TcTask noviceTask = this.tcTaskService.findById("3"+userId);
        if(noviceTask == null){
            //注册
            yxSendNovicePassbook(userId,user,tcTopic);
        }
    }

    /**
     * Uses the same inclusive window on the current time as noviceTask, but keys the task as "4"
     * plus the card owner's user id, and runs synchronously.
     */
    @Override
    public void bindCardTask(Integer cardId) {
        if (cardId == null){
            return;
        }
        UBankCard bankCard = uBankCardService.findById(cardId);
        if (bankCard == null){
            return;
        }
        UUser user = uUserService.findById(bankCard.getUserId());
        if(user == null){
            return;
        }
        String userId = user.getUserId();
        Date nowTime = new Date();
        TcTopic tcTopic = tcTopicService.findById(2);
        if (nowTime.getTime() < tcTopic.getStartTaskTime().getTime() || nowTime.getTime() > tcTopic.getEndTaskTime().getTime()){
            return;
        }
        TcTask noviceTask = this.tcTaskService.findById("4"+userId);
        // With no task, the coupon is issued. With an existing task of status 1, it is issued
        // again. Any other status, including the 2 that bindCardSendBankPassbook writes, blocks
        // it.
        if(noviceTask == null){
            //第一次绑卡
            bindCardSendBankPassbook(user,userId,tcTopic);
        }else{
            if(noviceTask.getStatus() == 1) {
            //非第一次绑卡
            bindCardSendBankPassbook(user,userId,tcTopic);
            }
        }
    }


    /**
     * 注册 发放新人专享 抵价券
     */
    private void yxSendNovicePassbook(String userId,UUser user,TcTopic tcTopic) {

        // The registration time must also fall inside the window, so a user who registered before
        // the start gets nothing, even if this call arrives during the window.
        if (user.getRegisterTime().getTime() < tcTopic.getStartTaskTime().getTime() || user.getRegisterTime().getTime() > tcTopic.getEndTaskTime().getTime()){
            return;
        }
        // int 3 plus a String concatenates to the same "3"+userId key that noviceTask looks up.
        String taskId = 3+userId;
        TcTask noviceTask = new TcTask();
        noviceTask.setId(taskId);
        noviceTask.setName("新手礼包");
        noviceTask.setTopicId(2);
        noviceTask.setType(1);
        noviceTask.setStatus(2);
        noviceTask.setTakeTime(new Date());
        noviceTask.setFinishTime(new Date());
        noviceTask.setDescription("新手礼包");
        noviceTask.setCreateTime(new Date());
        noviceTask.setUpdateTime(new Date());
          // The task row is saved before the coupons so that every link row can point at taskId.
          this.tcTaskService.saveSelective(noviceTask);
        yxSendNovicePassbook(userId,user.getRegisterIp(),taskId);
    }


    /**
     * 绑卡 生成加息券
     */
    private void bindCardSendBankPassbook(UUser user,String userId, TcTopic tcTopic) {
        // The bind-card time is checked against the same inclusive window.
        if (user.getBindCardTime().getTime() < tcTopic.getStartTaskTime().getTime() || user.getBindCardTime().getTime() > tcTopic.getEndTaskTime().getTime()){
            return;
        }
        String taskId = 4+userId;
        TcTask noviceTask = new TcTask();
        noviceTask.setId(taskId);
        noviceTask.setName("绑卡任务");
        noviceTask.setTopicId(2);
        noviceTask.setType(2);
        noviceTask.setStatus(2);
        noviceTask.setTakeTime(new Date());
        noviceTask.setFinishTime(new Date());
        noviceTask.setDescription("绑卡任务");
        noviceTask.setCreateTime(new Date());
        noviceTask.setUpdateTime(new Date());
        this.tcTaskService.saveSelective(noviceTask);
        bindCardSendBankPassbook(userId,user.getRegisterIp(),taskId);
    }



    //生成新人专享券 7个
    private void yxSendNovicePassbook(String userId,String ip,String taskId){
        Date nowTime = new Date();
        createPassBook(new BigDecimal(5), new BigDecimal(1000), userId,ip, "限30天及以上非活动产品使用",nowTime,nowTime,30,30,taskId,",1,");
        createPassBook(new BigDecimal(25), new BigDecimal(5000), userId,ip, "限30天及以上非活动产品使用",nowTime,nowTime,30,30,taskId,",1,");
        createPassBook(new BigDecimal(50), new BigDecimal(10000), userId,ip, "限60天及以上非活动产品使用",nowTime,nowTime,30,60,taskId,",1,");
        createPassBook(new BigDecimal(150), new BigDecimal(30000), userId,ip, "限60天及以上非活动产品使用",nowTime,nowTime,30,60,taskId,",1,");
        createPassBook(new BigDecimal(388), new BigDecimal(50000), userId,ip, "限90天及以上非活动产品使用",nowTime,nowTime,30,90,taskId,",1,");
        createPassBook(new BigDecimal(520), new BigDecimal(100000), userId,ip, "限60天及以上非活动产品使用",nowTime,nowTime,30,60,taskId,",1,");
        createPassBook(new BigDecimal(950), new BigDecimal(100000), userId,ip, "限90天及以上非活动产品使用",nowTime,nowTime,30,90,taskId,",1,");
    }

    //生成绑卡加息券1个
    private void bindCardSendBankPassbook(String userId,String ip,String taskId){
     MPassbook passbook = new MPassbook();
        passbook.setType(6);
        passbook.setName("绑卡加息券");
        passbook.setOtherName("绑卡加息券");
        passbook.setMoney(new BigDecimal(0d));
        passbook.setFees(new BigDecimal(2d));
        passbook.setQuota(new BigDecimal(100d));
        // Removing the hyphens from a random UUID gives each coupon a 32-character hex code.
        passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
        passbook.setStatus(1);
        passbook.setCategory(8);
        passbook.setAgentId("1");
        passbook.setUserId(userId);
        passbook.setIp(ip);
        passbook.setProductCategoryIds(",1,2,");
        passbook.setDescription("本券仅适用于普通标，新手标");
        passbook.setTakeTime(new Date());
        passbook.setEffectTime(new Date());
        Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(),30);
        passbook.setExpireTime(expireTime);
        passbook.setProductLimit(15);
        dao.insertSelective(passbook);
        TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
        tcTaskPassbook.setTaskId(taskId);
        // The id is read back from the bean after the insert, so the DAO must have filled in the
        // generated key for the link row to be correct.
        tcTaskPassbook.setPassbookId(passbook.getId());
        tcTaskPassbookDao.insertSelective(tcTaskPassbook);
    }

    /**
     * Inserts one type 2 coupon with fees of 0 and links it to taskId. Expiry is
     * DateUtils.getSpecficDateEnd applied to effectTime and expire.
     */
    private MPassbook createPassBook(BigDecimal money, BigDecimal quota, String userId,String ip, String description, Date takeTime, Date effectTime, int expire, int productLimit,String taskId,String productCategoryIds) {
        MPassbook passbook = new MPassbook();
        passbook.setType(2);
        passbook.setName("新人抵价券");
        passbook.setOtherName("新人注册专享");
        passbook.setMoney(money);
        passbook.setFees(new BigDecimal(0d));
        passbook.setQuota(quota);
        passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
        passbook.setStatus(1);
        passbook.setCategory(5);
        passbook.setAgentId("1");
        passbook.setUserId(userId);
        passbook.setIp("127.0.0.1");
        passbook.setProductCategoryIds(productCategoryIds);
        passbook.setDescription(description);
        passbook.setTakeTime(takeTime);
        passbook.setEffectTime(effectTime);
        Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(),expire);
        passbook.setExpireTime(expireTime);
        passbook.setProductLimit(productLimit);
        dao.insertSelective(passbook);
        TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
        tcTaskPassbook.setTaskId(taskId);
        tcTaskPassbook.setPassbookId(passbook.getId());
        tcTaskPassbookDao.insertSelective(tcTaskPassbook);
        return passbook;
    }
}
