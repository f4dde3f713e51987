/*
 * Runs a referral commission campaign tied to topic 3, alongside plain paging and CRUD over
 * commission rows. create records a pending commission for the referee of an investor's order and
 * freezes that amount in both the referee's account and the investor's income record.
 * updateCommission later moves the amount from frozen to balance and marks the row paid.
 * singleInvest issues two cash red packets once the income record has been flagged by a large
 * enough order. Account and income rows are keyed by the string "3" followed by the user id, and
 * create must run before the other two, which return early without its row.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.config.BlogProperties;
import com.mz.cloud.dao.MPassbookDao;
import com.mz.cloud.dao.TcCommissionDao;
import com.mz.cloud.entity.MPassbook;
import com.mz.cloud.entity.PProduct;
import com.mz.cloud.entity.TcCommission;
import com.mz.cloud.entity.TcCommissionAccount;
import com.mz.cloud.entity.TcCommissionIncome;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UPart;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.redis.RedisCommissionService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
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

/**
 * Every public method runs in a transaction; the query methods override it with readOnly.
 */
@Service
@Transactional
public class TcCommissionServiceImpl implements TcCommissionService {
    private Logger log = LoggerFactory.getLogger(TcCommissionServiceImpl.class);
    @Autowired
    private TcCommissionDao            dao;
    @Autowired
    private TcCommissionAccountService tcCommissionAccountService;
    @Autowired
    private UUserService               uUserService;
    @Autowired
    private UPartService               uPartService;
    @Autowired
    private TcTopicService             tcTopicService;
    @Autowired
    private TcCommissionIncomeService  tcCommissionIncomeService;
    @Autowired
    private MPassbookDao               mPassbookDao;
    /**
     * Each write step ends by evicting the referee's cached commission data here, so cached reads
     * are rebuilt from the updated rows.
     */
    @Autowired
    private RedisCommissionService     redisCommissionService;
    @Autowired
    private PProductService             pProductService;
    /**
     * Supplies the product category id whose products are excluded from the campaign.
     */
    @Autowired
    private BlogProperties             blogProperties;
    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(TcCommission bean, int pageNo, int pageSize) {
        // Counting first lets an empty result return an empty page without running the list query.
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if (totalCount < 1) {
            pagination.setList(new ArrayList<TcCommission>());
            return pagination;
        }
        // The paging window is written into the caller's example bean, so that bean is changed;
        // with a null bean no window is set.
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<TcCommission> list = dao.selectByExample(bean);
        pagination.setList(list);

        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<TcCommission> getList(TcCommission bean, Integer first, Integer count) {
        // As in getPage, first and count are stored on the caller's bean, which later reuse of the
        // bean will carry along.
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }
    @Override
    @Transactional(readOnly = true)
    public List<TcCommission> getUserList(TcCommission bean, Integer first, Integer count) {
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        // Uses the DAO's selectUserByExample query instead of selectByExample, with the same
        // paging fields.
        return dao.selectUserByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(TcCommission bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public TcCommission findById(String id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public TcCommission save(TcCommission bean) {
        // Returns the argument itself rather than a reloaded row.
        dao.insert(bean);
        return bean;
    }

    @Override
    public TcCommission saveSelective(TcCommission bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public TcCommission update(TcCommission bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public TcCommission updateSelective(TcCommission bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    /***
     * 生成佣金记录
     * @param orderNo
     */
    @Override
    public void create(String orderNo){
        // Every failed guard below only logs and returns, so the caller gets no signal that no
        // commission was recorded.
        if (StringUtils.isBlank(orderNo)) {
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if (part==null) {
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (StringUtils.isBlank(part.getUserId())) {
            log.info("申购记录为空:"+orderNo);
            return;
        }
        // Orders flagged novice earn no commission. The investor's income row is still marked as
        // invested, and it is created with zero balances if missing. Its id is "3" plus the user
        // id, so user "u42" gets "3u42", the key commissionAccounting looks up later.
        if (part.getNovice()) {
            TcCommissionIncome tcCommissionIncome=tcCommissionIncomeService.findById(3+part.getUserId());
            if (tcCommissionIncome!=null){
                TcCommissionIncome income=new TcCommissionIncome();
                income.setId(tcCommissionIncome.getId());
                income.setUpdateTime(new Date());
                income.setInvest(1);
                tcCommissionIncomeService.updateSelective(income);
            }else {
                UUser uuser=uUserService.findById(part.getUserId());
                tcCommissionIncome=new TcCommissionIncome();
                tcCommissionIncome.setId(3+part.getUserId());
                tcCommissionIncome.setInvest(1);
                tcCommissionIncome.setRefereeId(uuser.getReferee());
                tcCommissionIncome.setMobile(uuser.getMobile());
                tcCommissionIncome.setRealname(uuser.getRealname());
                tcCommissionIncome.setUserImg(uuser.getUserImg());
                tcCommissionIncome.setUserId(part.getUserId());
                tcCommissionIncome.setTopicId(3);
                tcCommissionIncome.setBalance(BigDecimal.ZERO);
                tcCommissionIncome.setFrozen(BigDecimal.ZERO);
                tcCommissionIncome.setIssuedAmount(BigDecimal.ZERO);
                tcCommissionIncome.setCreateTime(new Date());
                tcCommissionIncome.setUpdateTime(new Date());
                tcCommissionIncomeService.saveSelective(tcCommissionIncome);
            }

            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        PProduct PProduct1= pProductService.findById(part.getProductId());
        // A product whose category id string equals the configured one is skipped; if the product
        // is not found, the order is not excluded.
        if (PProduct1!=null&&PProduct1.getCategoryId().toString().equals(blogProperties.getCustomer_product_category_id())){
            log.info("大客户产品不参与活动:"+orderNo);
            return;
        }
        // Orders with product type 5 are left out.
        if (part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        //投资用户
        String userId=part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:"+userId);
            return;
        }
        //获取用户信息
        UUser user=uUserService.findById(userId);
        if (user==null) {
            log.info("申购记录用户信息为空:"+userId);
            return;
        }
        //获取用户邀请人
        if (StringUtils.isBlank(user.getReferee())) {
            log.info("投资用户不存在"+userId+"邀请人，无需发放邀请人奖励");
            return;
        }
        TcTopic tcTopic = tcTopicService.findById(3);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }
        // The deal time must fall inside topic 3's task window as judged by tcTopicService.
        boolean isTime = tcTopicService.isTaskTime(3, part.getDealTime());
        if(!isTime){
            log.info("不在活动时间内的投资");
            return;
        }
        //判断是否在计息期内
        int day = DateUtils.getDaysBetweenTwoDate(user.getRegisterTime(), part.getDealTime());
        if(day> tcTopic.getTaskLimit()){
            log.info("投资时间超出计息时效，不予发放邀请人奖励");
            return;
        }
        // The order number is the commission row's primary key, so each order yields at most one
        // commission.
        TcCommission tcCommission=dao.selectByPrimaryKey(orderNo);
        if (tcCommission!=null) {
            log.info("已发放过奖励");
            return;
        }
        boolean flag=false;
        TcCommission selectTC=new TcCommission();
        selectTC.setInvestorId(userId);
        // Counts the investor's earlier commission rows before this one is inserted; a nonzero
        // count means this is not the first, and the referee's business count is then not raised.
        int personCount=dao.countByExample(selectTC);
        if (personCount>0) {
            flag=true;
        }
        tcCommission=new TcCommission();
        tcCommission.setId(orderNo);
        tcCommission.setTopicId(3);
        tcCommission.setUserId(user.getReferee());
        tcCommission.setInvestorId(userId);
        BigDecimal divisor=new BigDecimal(100);
        // Commission is product interest times the topic fee divided by 100. The int 2 is
        // BigDecimal's legacy ROUND_CEILING code, and the scale stays that of the product. For
        // example, interest 12.50 times fee 10 gives 125.00, and dividing by 100 gives 1.25.
        BigDecimal amount=part.getProductInterest().multiply(tcTopic.getFees()).divide(divisor,2);
        tcCommission.setAmount(amount);
        //待确认
        tcCommission.setStatus(0);
        tcCommission.setDescription("投资成功邀请送提成");
        tcCommission.setMobile(user.getMobile());
        tcCommission.setRealname(user.getRealname());
        tcCommission.setCreateTime(new Date());
        tcCommission.setUpdateTime(new Date());
        // Status 0 is what updateCommission later requires. Accounting receives the order amount,
        // not the commission, because it tests that amount against the 5000 threshold.
        dao.insertSelective(tcCommission);
        //冻结金额
        commissionAccounting(user,tcCommission,part.getAmount(),flag);
        //删除redis
        redisCommissionService.delCommission(user.getReferee());
    }

    /***
     * 回款确认
     * @param orderNo
     */
    @Override
    public void updateCommission(String orderNo){
        // Confirms a commission made by create; the same exclusions apply, and the row must still
        // be pending.
        if (StringUtils.isBlank(orderNo)) {
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if (part==null) {
            log.info("申购记录为空:"+orderNo);
            return;
        }
        PProduct PProduct1= pProductService.findById(part.getProductId());
        // The large-customer category check is repeated here, so such orders are never confirmed
        // even if a row exists.
        if (PProduct1!=null&&PProduct1.getCategoryId().toString().equals(blogProperties.getCustomer_product_category_id())){
            log.info("大客户产品不参与活动:"+orderNo);
            return;
        }
        TcCommission tcCommission=dao.selectByPrimaryKey(orderNo);
        if (tcCommission==null) {
            log.info("活动投资记录为空:"+orderNo);
            return;
        }
        // Only status 0 proceeds, and this method sets status 1, so a second call for the same
        // order changes nothing.
        if (tcCommission.getStatus() != 0) {
            log.info("活动投资佣金已计算:" + orderNo);
            return;
        }
        //获取账户邀请人账户
        TcCommissionAccount tcCommissionAccount=tcCommissionAccountService.findById(3+tcCommission.getUserId());
        if (tcCommissionAccount==null) {
            log.info("邀请人活动账户不存在:"+tcCommission.getUserId());
            return;
        }
        //获取被邀请人账户
        TcCommissionIncome tcCommissionIncome=tcCommissionIncomeService.findById(3+tcCommission.getInvestorId());
        if (tcCommissionIncome==null) {
            log.info("被邀请人活动账户不存在:"+tcCommission.getInvestorId());
            return;
        }
        // One timestamp is shared by all three updates so they line up.
        Date date=new Date();
        /**============解冻用户佣金账户======*/
        TcCommissionAccount accountUpdate=new TcCommissionAccount();
        accountUpdate.setId(tcCommissionAccount.getId());
        // The absolute commission moves from frozen to balance. For example, frozen 5.00 and
        // balance 0 with amount 1.25 become frozen 3.75 and balance 1.25; the income row below
        // gets the same shift.
        accountUpdate.setFrozen(tcCommissionAccount.getFrozen().subtract(tcCommission.getAmount().abs()));
        accountUpdate.setBalance(tcCommissionAccount.getBalance().add(tcCommission.getAmount().abs()));
        accountUpdate.setUpdateTime(date);
        tcCommissionAccountService.updateSelective(accountUpdate);
        /**=========解冻用户收益账户=======**/
        TcCommissionIncome incomeUpdate=new TcCommissionIncome();
        incomeUpdate.setId(tcCommissionIncome.getId());
        incomeUpdate.setFrozen(tcCommissionIncome.getFrozen().subtract(tcCommission.getAmount().abs()));
        incomeUpdate.setBalance(tcCommissionIncome.getBalance().add(tcCommission.getAmount().abs()));
        incomeUpdate.setUpdateTime(date);
        tcCommissionIncomeService.updateSelective(incomeUpdate);
        /*====发放记录*/
        TcCommission tcCommissionUpdate=new TcCommission();
        tcCommissionUpdate.setId(tcCommission.getId());
        // Status 1 marks the commission as settled, and unpaidTime records when that happened.
        tcCommissionUpdate.setStatus(1);
        tcCommissionUpdate.setUnpaidTime(date);
        tcCommissionUpdate.setUpdateTime(date);
        dao.updateByPrimaryKeySelective(tcCommissionUpdate);
        //删除redis
        redisCommissionService.delCommission(tcCommissionAccount.getUserId());
    }

    /***
     * 首次投资满5000的红包
     * @param orderNo
     */
    @Async
    @Override
    public void singleInvest(String orderNo){
        // Spring's @Async runs this on another thread, so the caller does not wait for the red
        // packets. It repeats create's filters and needs the commission row that create inserted.
        if (StringUtils.isBlank(orderNo)) {
            log.info("订单号为空:" + orderNo);
            return;
        }
        UPart part = uPartService.findById(orderNo);
        if (part == null) {
            log.info("申购记录为空:" + orderNo);
            return;
        }
        if (StringUtils.isBlank(part.getUserId())) {
            log.info("申购记录为空:" + orderNo);
            return;
        }
        // Orders under 5000 are skipped; for example, 4999.99 is rejected and 5000.00 passes,
        // since compareTo ignores scale.
        if (part.getAmount().compareTo(new BigDecimal(5000)) < 0) {
            log.info("投资不满五千：" + orderNo);
            return;
        }
        if (part.getNovice()) {
            log.info("新手标不参与活动:" + orderNo);
            return;
        }
        PProduct PProduct1 = pProductService.findById(part.getProductId());
        if (PProduct1 != null && PProduct1.getCategoryId().toString().equals(blogProperties.getCustomer_product_category_id())) {
            log.info("大客户产品不参与活动:" + orderNo);
            return;
        }
        if (part.getProductType() == 5) {
            log.info("体验金项目不参与活动:" + orderNo);
            return;
        }
        //投资用户
        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        //获取用户信息
        UUser user = uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }
        //获取用户邀请人
        if (StringUtils.isBlank(user.getReferee())) {
            log.info("投资用户不存在" + userId + "邀请人，无需发放邀请人奖励");
            return;
        }
        TcTopic tcTopic = tcTopicService.findById(3);
        if (tcTopic == null) {
            log.info("必须配置活动时间");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument is one less than the calendar
        // month. Orders created after this end time are skipped, and unlike create, this test uses
        // the creation time, not the deal time.
        calendar.set(2018, 3, 20, 23, 59, 59);
        Date endTime = calendar.getTime();
        if (part.getCreateTime().after(endTime)) {
            log.info("不在活动时间内的投资");
            return;
        }
        // Without a commission row from create, no red packets are issued.
        TcCommission tcCommission = dao.selectByPrimaryKey(orderNo);
        if (tcCommission == null) {
            log.info("活动投资记录为空:" + orderNo);
            return;
        }
        //获取账户邀请人账户
        TcCommissionAccount tcCommissionAccount = tcCommissionAccountService.findById(3 + tcCommission.getUserId());
        if (tcCommissionAccount == null) {
            log.info("邀请人活动账户不存在:" + tcCommission.getUserId());
            return;
        }
        //获取被邀请人账户
        TcCommissionIncome tcCommissionIncome = tcCommissionIncomeService.findById(3 + tcCommission.getInvestorId());
        if (tcCommissionIncome == null) {
            log.info("被邀请人活动账户不存在:" + tcCommission.getInvestorId());
            return;
        }
        //首次投资为5000元
        if (tcCommissionIncome.getReceiveStatus() == 1) {
            //生成现金红包
            createPassBook(tcCommissionAccount.getUserId());
            //生成现金红包  被邀请人
            createPassBook(tcCommissionIncome.getUserId());
            /*====发放记录*/
            TcCommissionIncome aUpdate = new TcCommissionIncome();
            // commissionAccounting moves receiveStatus from 0 to 1 for qualifying orders; packets
            // go out only at 1, one for the referee and one for the investor. Setting 2 afterwards
            // stops repeat calls from issuing more.
            aUpdate.setId(tcCommissionIncome.getId());
            aUpdate.setReceiveStatus(2);
            tcCommissionIncomeService.updateSelective(aUpdate);
        }
        //删除redis
        redisCommissionService.delCommission(tcCommissionAccount.getUserId());
    }

    /**
     * Inserts one cash red packet worth 20 for the user, taken and effective now. Its code is a
     * random UUID with hyphens removed and lowercased, which gives 32 hex characters. Its expiry
     * comes from DateUtils.getSpecficDateEnd with 60.
     */
    private void createPassBook(String userId){
        Date date = new Date();
        MPassbook passbook=new MPassbook();
        passbook.setType(4);
        passbook.setName("现金红包");
        passbook.setOtherName("邀请送现金");
        passbook.setMoney(new BigDecimal(20));
        passbook.setFees(new BigDecimal(0));
        passbook.setQuota(BigDecimal.ZERO);
        passbook.setCode(UUID.randomUUID().toString().replace("-","").toLowerCase());
        passbook.setStatus(1);
        passbook.setCategory(1);
        //管理员
        passbook.setAgentId("1");
        passbook.setUserId(userId);
        passbook.setIp("127.0.0.1");
        passbook.setProductCategoryIds("");
        passbook.setDescription("邀请投资送现金");
        passbook.setTakeTime(date);
        passbook.setEffectTime(date);
        //过期时间为领取时间后的60天
        Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 60);
        passbook.setExpireTime(expireTime);
        passbook.setProductLimit(0);
        mPassbookDao.insertSelective(passbook);
    }
    /***
     * 佣金核算
     * @param user
     * @param tcCommission
     */
    private void commissionAccounting(UUser user,TcCommission tcCommission,BigDecimal amount,boolean flag){
        // Freezes the new commission on both sides of the referral. Missing rows are created with
        // the commission as their frozen amount; existing rows have it added.
        TcCommissionAccount tcCommissionAccount=tcCommissionAccountService.findById(3+tcCommission.getUserId());
        /**====邀请人活动账户*/
        if (tcCommissionAccount!=null) {
            TcCommissionAccount refereeAccount=new TcCommissionAccount();
            refereeAccount.setId(tcCommissionAccount.getId());
            // Frozen grows by the absolute commission. The business count rises only for the
            // investor's first commission, while the invest count rises every time.
            refereeAccount.setFrozen(tcCommissionAccount.getFrozen().add(tcCommission.getAmount().abs()));
            if (!flag) {
                refereeAccount.setBusinessCount(tcCommissionAccount.getBusinessCount()+1);
            }
            refereeAccount.setInvestCount(tcCommissionAccount.getInvestCount()+1);
            refereeAccount.setUpdateTime(new Date());
            refereeAccount.setIsRead(false);
            tcCommissionAccountService.updateSelective(refereeAccount);
        }else{
            // A first-time referee account starts with every counter at 1 and zero balance.
            tcCommissionAccount=new TcCommissionAccount();
            tcCommissionAccount.setId(3+tcCommission.getUserId());
            tcCommissionAccount.setUserId(tcCommission.getUserId());
            tcCommissionAccount.setTopicId(tcCommission.getTopicId());
            tcCommissionAccount.setBalance(BigDecimal.ZERO);
            tcCommissionAccount.setFrozen(tcCommission.getAmount().abs());
            tcCommissionAccount.setIssuedAmount(BigDecimal.ZERO);
            tcCommissionAccount.setInvestCount(1);
            tcCommissionAccount.setBusinessCount(1);
            tcCommissionAccount.setRegisterCount(1);
            tcCommissionAccount.setCreateTime(new Date());
            tcCommissionAccount.setUpdateTime(new Date());
            tcCommissionAccount.setIsRead(false);
            tcCommissionAccountService.saveSelective(tcCommissionAccount);
        }
        /**
         * ==被邀请人
         * */
        TcCommissionIncome tcCommissionIncome=tcCommissionIncomeService.findById(3+tcCommission.getInvestorId());
        if (tcCommissionIncome!=null) {
            TcCommissionIncome income=new TcCommissionIncome();
            income.setId(tcCommissionIncome.getId());
            // Frozen grows by the same absolute commission that was added on the referee side, so
            // updateCommission can later release equal amounts from both rows.
            income.setFrozen(tcCommissionIncome.getFrozen().add(tcCommission.getAmount().abs()));
            income.setUpdateTime(new Date());
            income.setInvest(1);
            //未领取
            if (amount.compareTo(new BigDecimal(5000))>-1&&tcCommissionIncome.getReceiveStatus()==0) {
                // Only status 0 is raised to 1, so a row already paid out at 2 is never reset.
                income.setReceiveStatus(1);
            }
            tcCommissionIncomeService.updateSelective(income);
        }else{
            // A new income row takes its referee from the commission; receiveStatus is set to 1
            // only when the order is at least 5000, and is otherwise left unset.
            UUser uuser=uUserService.findById(tcCommission.getInvestorId());
            tcCommissionIncome=new TcCommissionIncome();
            tcCommissionIncome.setId(3+tcCommission.getInvestorId());
            tcCommissionIncome.setInvest(1);
            tcCommissionIncome.setRefereeId(tcCommission.getUserId());
            tcCommissionIncome.setMobile(uuser.getMobile());
            tcCommissionIncome.setRealname(uuser.getRealname());
            tcCommissionIncome.setUserImg(uuser.getUserImg());
            tcCommissionIncome.setUserId(tcCommission.getInvestorId());
            tcCommissionIncome.setTopicId(tcCommission.getTopicId());
            tcCommissionIncome.setBalance(BigDecimal.ZERO);
            tcCommissionIncome.setFrozen(tcCommission.getAmount().abs());
            tcCommissionIncome.setIssuedAmount(BigDecimal.ZERO);
            tcCommissionIncome.setCreateTime(new Date());
            tcCommissionIncome.setUpdateTime(new Date());
            if (amount.compareTo(new BigDecimal(5000))>-1) {
                tcCommissionIncome.setReceiveStatus(1);
            }
            tcCommissionIncomeService.saveSelective(tcCommissionIncome);
        }
    }
}
