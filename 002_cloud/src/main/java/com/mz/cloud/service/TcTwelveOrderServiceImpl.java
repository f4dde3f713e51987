/*
 * Turns one subscription record, looked up by its order number, into campaign bookkeeping. Each
 * handler filters the record (owner, novice flag, product type, product category, term, amount),
 * loads the user and the campaign's time window, and skips orders it has already recorded. A
 * qualifying order is saved as a TcTwelveOrder and then folded into a per-user aggregate: a
 * TcTwelveAccount, a TcRiceGlueBall with one bucket per term, or a TcChanceTypeCount of lottery
 * chances. Some handlers also pass reward counts or amounts to mPassbookService. Most handlers
 * keep campaigns apart by prepending the topic id to order and aggregate keys, and methods run in
 * a transaction by default.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.config.BlogProperties;
import com.mz.cloud.dao.TcTwelveOrderDao;
import com.mz.cloud.entity.PProduct;
import com.mz.cloud.entity.TcChanceTypeCount;
import com.mz.cloud.entity.TcRiceGlueBall;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.TcTwelveAccount;
import com.mz.cloud.entity.TcTwelveOrder;
import com.mz.cloud.entity.UPart;
import com.mz.cloud.entity.UUser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 申购控制
 */
@Service
@Transactional
public class TcTwelveOrderServiceImpl implements TcTwelveOrderService {
    /**
     * Receives the info line written for most skipped orders, so a missing campaign entry can be
     * traced to the filter that dropped it.
     */
    private Logger log = LoggerFactory.getLogger(TcTwelveOrderServiceImpl.class);
    @Autowired
    private TcTwelveOrderDao dao;
    @Autowired
    private UUserService uUserService;
    @Autowired
    private UPartService uPartService;
    @Autowired
    private TcTopicService tcTopicService;
    /**
     * Stores per-user campaign totals. Handlers look rows up with selectByUserId, using either the
     * plain user id or a key with the topic id (and sometimes the term) in front.
     */
    @Autowired
    private TcTwelveAccountService tcTwelveAccountService;
    /**
     * Holds per-user rows whose amount30, amount60, amount90 and amount180 fields collect order
     * amounts by interest term.
     */
    @Autowired
    private TcRiceGlueBallService tcRiceGlueBallService;
    /**
     * Holds the lottery chance rows that orderAndCount creates and increments.
     */
    @Autowired
    private TcChanceTypeCountService tcChanceTypeCountService;
    @Autowired
    private PProductService pProductService;
    /**
     * Supplies the big-customer product category id. Several handlers drop orders whose product
     * category, as a string, equals it.
     */
    @Autowired
    private BlogProperties blogProperties;
    /**
     * Receives the unit counts or reward amounts computed by createOrder37, createOrder39,
     * createOrder40, createOrder41 and createOrder44.
     */
    @Autowired
    private MPassbookService mPassbookService;


    /**
     * Counts matching rows first and builds the page from that total. The select only runs when
     * there is at least one row; otherwise the page carries an empty list.
     */
    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(TcTwelveOrder bean, int pageNo, int pageSize) {
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if (totalCount < 1) {
            pagination.setList(new ArrayList<>());
            return pagination;
        }
        // The caller's example bean is changed: its first and count fields are overwritten with
        // this page's offset and size. A null bean reaches the select with no paging fields set.
        if(bean!=null){
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<TcTwelveOrder> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    /**
     * Overwrites first and count on the example bean with the arguments before selecting. A null
     * bean is passed to the select as is.
     */
    @Override
    @Transactional(readOnly = true)
    public List<TcTwelveOrder> getList(TcTwelveOrder bean,Integer first,Integer count) {
        if(bean!=null){
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(TcTwelveOrder bean) {
        return dao.countByExample(bean);
    }

    /**
     * Primary-key lookup. The handlers use it as their duplicate check, passing either the raw
     * order number or the topic id concatenated in front of it.
     */
    @Override
    @Transactional(readOnly = true)
    public TcTwelveOrder findById(String id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public TcTwelveOrder save(TcTwelveOrder bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public TcTwelveOrder saveSelective(TcTwelveOrder bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public TcTwelveOrder update(TcTwelveOrder bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public TcTwelveOrder updateSelective(TcTwelveOrder bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }


    /**
     * Reads the row before deleting it so the caller gets back what was removed.
     */
    @Override
    public TcTwelveOrder deleteById(String id) {
        TcTwelveOrder bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    /**
     * Deletes the ids one at a time, in array order, through deleteById. Each slot of the result
     * holds the row read just before that id's delete, at the same index as the id.
     */
    @Override
    public TcTwelveOrder[] deleteByIds(String[] ids) {
        TcTwelveOrder[] beans = new TcTwelveOrder[ids.length];
        int len = ids.length;
        for (int i = 0; i < len; i++) {
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }

    /**
     * Queries by topic id and order number together and returns the first match, or null when the
     * query gives null or nothing. warmSpring, getChance and getGoldChance use it for their
     * duplicate check, because they save orders under the raw order number with the topic only in
     * its own column.
     */
    public TcTwelveOrder findByOrderNo(int topicId,String orderNo) {
        TcTwelveOrder record = new TcTwelveOrder();
        record.setTopicId(topicId);
        record.setOrderNo(orderNo);
        List<TcTwelveOrder> list = dao.selectByExample(record);
        if(list!=null&&list.size()>0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Handles topic 4. A qualifying order is stored under the raw order number and added into one
     * TcTwelveAccount per plain user id: its amount goes into totalMoney and one is added to
     * totalCount.
     */
    @Override
    public void createOrderAndAccount(String orderNo) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        // The order number is the UPart key. The record supplies the user, amount, term flags and
        // timestamps used by everything below.
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        // Records flagged as novice never take part in this campaign.
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        // Product type 5 records are excluded; every handler in this class has this check.
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        // Topic 4 is fixed here. Its start and end task times bound which subscriptions count.
        TcTopic tcTopic = tcTopicService.findById(4);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }
        // The window is inclusive: a record created exactly at the start or end time passes,
        // because only strictly earlier or strictly later times return. This handler compares the
        // record's create time, not its deal time.
        if (part.getCreateTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getCreateTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }
        // The duplicate key is the raw order number, the same value saved as orderNo below, so a
        // second call for the same order stops here without logging.
        TcTwelveOrder tcTwelveOrder = this.findById(orderNo);
        if (tcTwelveOrder != null) {
            //重复投资不计入
            return;
        } else {
            // When called through the Spring proxy, the order insert and the account write share
            // one transaction, so a runtime exception in the account step also undoes the order
            // row.
            tcTwelveOrder = new TcTwelveOrder();
            tcTwelveOrder.setOrderNo(part.getId());
            tcTwelveOrder.setTopicId(4);
            tcTwelveOrder.setUserId(part.getUserId());
            tcTwelveOrder.setAmount(part.getAmount());
            // orderTime copies the record's deal time, while createTime is the moment of
            // recording.
            tcTwelveOrder.setOrderTime(part.getDealTime());
            tcTwelveOrder.setCreateTime(new Date());
            this.save(tcTwelveOrder);

            // The account lookup uses the plain user id, so all of one user's topic-4 orders share
            // a single row.
            TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId(part.getUserId());
            if (tcTwelveAccount == null) {
                Date date = new Date();
                tcTwelveAccount = new TcTwelveAccount();
                tcTwelveAccount.setUserId(part.getUserId());
                tcTwelveAccount.setTopicId(4);
                tcTwelveAccount.setMobile(user.getMobile());
                tcTwelveAccount.setRealName(user.getRealname());
                tcTwelveAccount.setTotalMoney(part.getAmount());
                tcTwelveAccount.setTotalCount(1);
                tcTwelveAccount.setUpdateTime(date);
                tcTwelveAccount.setCreateTime(date);
                tcTwelveAccountService.save(tcTwelveAccount);
            } else {
                // The update object carries only the user id and the changed totals. For example,
                // a stored totalMoney of 3000 and totalCount of 2 plus a 500 order become 3500 and
                // 3.
                TcTwelveAccount tcTwelveAccountUpdate = new TcTwelveAccount();
                tcTwelveAccountUpdate.setUserId(tcTwelveAccount.getUserId());
                tcTwelveAccountUpdate.setTotalMoney(tcTwelveAccount.getTotalMoney().add(part.getAmount()));
                tcTwelveAccountUpdate.setTotalCount(tcTwelveAccount.getTotalCount() + 1);
                tcTwelveAccountUpdate.setUpdateTime(new Date());
                tcTwelveAccountService.updateSelective(tcTwelveAccountUpdate);
            }
        }
    }


    /**
     * Handles topic 8 asynchronously. Orders with incomeWayId 1 and an interestLimit of 30 or 90
     * are recorded, and their amount is added to the user's TcRiceGlueBall bucket for that term.
     * Orders with any other term pass every filter but record nothing.
     */
    @Override
    @Async
    public void riceGlueBall(String orderNo) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(8);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }
        // Uses the record's create time against topic 8's inclusive window.
        if (part.getCreateTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getCreateTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }
        // Orders here are stored under the raw order number, so this primary-key check catches
        // repeats.
        TcTwelveOrder tcTwelveOrder = this.findById(orderNo);
        if (tcTwelveOrder != null) {
            //重复投资不计入
            log.info("重复订单");
            return;
        }

        // Only income way 1 with a 30- or 90-day limit gets past this point. The nested checks
        // below repeat the condition to choose the bucket.
        if(part.getIncomeWayId()==1&&(part.getInterestLimit()==30||part.getInterestLimit()==90)) {

            // Looks up the same key again just before inserting; a non-null result means nothing
            // is written.
            tcTwelveOrder = this.findById(orderNo);
            if (tcTwelveOrder == null) {
                tcTwelveOrder = new TcTwelveOrder();
                tcTwelveOrder.setOrderNo(part.getId());
                tcTwelveOrder.setTopicId(8);
                tcTwelveOrder.setUserId(part.getUserId());
                tcTwelveOrder.setAmount(part.getAmount());
                tcTwelveOrder.setOrderTime(part.getDealTime());
                tcTwelveOrder.setCreateTime(new Date());
                this.save(tcTwelveOrder);

                //累计金额
                TcRiceGlueBall tcRiceGlueBall=tcRiceGlueBallService.findById(userId);
                // The ball row is keyed by the plain user id with no topic prefix. A new row gets
                // the amount only in the matching bucket; for example, a 30-day order of 2000 sets
                // amount30 to 2000 and leaves amount90 unset.
                if(tcRiceGlueBall==null){
                    tcRiceGlueBall=new TcRiceGlueBall();
                    tcRiceGlueBall.setUserId(userId);
                    tcRiceGlueBall.setTopicId(8);
                    if(part.getIncomeWayId()==1&&part.getInterestLimit()==30) {
                        tcRiceGlueBall.setAmount30(tcTwelveOrder.getAmount());
                    }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==90) {
                        tcRiceGlueBall.setAmount90(tcTwelveOrder.getAmount());
                    }
                    tcRiceGlueBall.setCreateTime(new Date());
                    tcRiceGlueBall.setUpdateTime(new Date());
                    tcRiceGlueBallService.saveSelective(tcRiceGlueBall);
                }else{
                    // An existing row adds to the matching bucket: amount90 of 5000 plus a 90-day
                    // order of 3000 becomes 8000, and the whole row is then written back with
                    // updateSelective.
                    if(part.getIncomeWayId()==1&&part.getInterestLimit()==30){
                        tcRiceGlueBall.setAmount30(tcRiceGlueBall.getAmount30().add(tcTwelveOrder.getAmount()));
                    }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==90){
                        tcRiceGlueBall.setAmount90(tcRiceGlueBall.getAmount90().add(tcTwelveOrder.getAmount()));
                    }
                    tcRiceGlueBall.setUpdateTime(new Date());
                    tcRiceGlueBallService.updateSelective(tcRiceGlueBall);
                }
            }
        }
    }


    /**
     * Handles topic 10 with the same 30- and 90-day buckets as riceGlueBall. The differences are
     * that the duplicate check is scoped to topic 10 and the ball row key is 10 followed by the
     * user id, so user u7 maps to 10u7 and topic 10 totals stay apart from topic 8 ones.
     */
    @Override
    @Async
    public void warmSpring(String orderNo) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }


        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(10);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }
        if (part.getCreateTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getCreateTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }


        // Pairs topic 10 with the raw order number, because orders here are saved under the raw
        // number with the topic in its own column.
        TcTwelveOrder tcTwelveOrder = this.findByOrderNo(10,orderNo);
        if (tcTwelveOrder != null) {
            //重复投资不计入
            log.info("重复订单");
            return;
        }

        if(part.getIncomeWayId()==1&&(part.getInterestLimit()==30||part.getInterestLimit()==90)) {

            // Checks the raw order number by primary key once more before inserting; a non-null
            // result writes nothing.
            tcTwelveOrder = this.findById(orderNo);
            if (tcTwelveOrder == null) {
                tcTwelveOrder = new TcTwelveOrder();
                tcTwelveOrder.setOrderNo(part.getId());
                tcTwelveOrder.setTopicId(10);
                tcTwelveOrder.setUserId(part.getUserId());
                tcTwelveOrder.setAmount(part.getAmount());
                tcTwelveOrder.setOrderTime(part.getDealTime());
                tcTwelveOrder.setCreateTime(new Date());
                this.save(tcTwelveOrder);

                //累计金额
                TcRiceGlueBall tcRiceGlueBall=tcRiceGlueBallService.findById("10"+userId);
                // Both the key prefix and the topic column use 10. A new row gets the amount only
                // in the bucket for the order's term.
                if(tcRiceGlueBall==null){
                    tcRiceGlueBall=new TcRiceGlueBall();
                    tcRiceGlueBall.setUserId("10"+userId);
                    tcRiceGlueBall.setTopicId(10);
                    if(part.getIncomeWayId()==1&&part.getInterestLimit()==30) {
                        tcRiceGlueBall.setAmount30(tcTwelveOrder.getAmount());
                    }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==90) {
                        tcRiceGlueBall.setAmount90(tcTwelveOrder.getAmount());
                    }
                    tcRiceGlueBall.setCreateTime(new Date());
                    tcRiceGlueBall.setUpdateTime(new Date());
                    tcRiceGlueBallService.saveSelective(tcRiceGlueBall);
                }else{
                    // An existing row grows in place in the bucket for the order's term before it
                    // is written back.
                    if(part.getIncomeWayId()==1&&part.getInterestLimit()==30){
                        tcRiceGlueBall.setAmount30(tcRiceGlueBall.getAmount30().add(tcTwelveOrder.getAmount()));
                    }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==90){
                        tcRiceGlueBall.setAmount90(tcRiceGlueBall.getAmount90().add(tcTwelveOrder.getAmount()));
                    }
                    tcRiceGlueBall.setUpdateTime(new Date());
                    tcRiceGlueBallService.updateSelective(tcRiceGlueBall);
                }
            }
        }
    }

    /**
     * Handles topic 13 lottery chances. After the shared filters and the big-customer exclusion,
     * income-way-1 orders go to orderAndCount: 90-day orders as chance type 1 and 30-day orders as
     * type 2. Orders with any other term record nothing.
     */
    @Override
    @Async
    public void getChance(String orderNo) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        // Compares the product's category id, as a string, with the configured big-customer
        // category. A missing product does not exclude the order.
        PProduct pProduct=pProductService.findById(part.getProductId());
        if(pProduct!=null&&pProduct.getCategoryId().toString().equals(blogProperties.getCustomer_product_category_id())){
            log.info("大客户产品不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(13);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }
        // Like the topic 4, 8 and 10 handlers, this uses the record's create time for the window.
        if (part.getCreateTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getCreateTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }


        // The duplicate check is per topic because orderAndCount saves orders under the raw order
        // number.
        TcTwelveOrder tcTwelveOrder = this.findByOrderNo(13,orderNo);
        if (tcTwelveOrder != null) {
            //重复投资不计入
            log.info("重复订单");
            return;
        }

        // 90-day orders get type 1, which earns double chances in orderAndCount.
        if(part.getIncomeWayId()==1&&part.getInterestLimit()==90) {//90天
            this.orderAndCount(part,user,1,13);
        }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==30) {//30天
            this.orderAndCount(part,user,2,13);
        }
    }

    /**
     * Saves the order under the raw order number for the given topic, then adds lottery chances to
     * the user's TcChanceTypeCount row for that topic and chance type. Chances come from whole
     * units of 10000 in the amount, doubled when chanceType is 1. Callers do the duplicate check
     * before calling.
     */
    private void orderAndCount(UPart part,UUser user,int chanceType,int topicId){

        Date date=new Date();
        TcTwelveOrder tcTwelveOrder = new TcTwelveOrder();
        tcTwelveOrder.setOrderNo(part.getId());
        tcTwelveOrder.setTopicId(topicId);
        tcTwelveOrder.setUserId(part.getUserId());
        tcTwelveOrder.setAmount(part.getAmount());
        tcTwelveOrder.setOrderTime(part.getDealTime());
        tcTwelveOrder.setCreateTime(new Date());
        this.save(tcTwelveOrder);
        //抽奖机会累计
        TcChanceTypeCount tcChanceTypeCount=tcChanceTypeCountService.getNOofUserLottery(tcTwelveOrder.getTopicId(),user.getUserId(),chanceType);
        // The first row for this topic, user and type stores the whole amount, and anything under
        // 10000 gives zero chances. For example, 25000 gives 25000/10000 = 2 units, so 4 chances
        // for type 1 and 2 for any other type.
        if(tcChanceTypeCount==null){
            tcChanceTypeCount=new TcChanceTypeCount();
            tcChanceTypeCount.setTopicId(tcTwelveOrder.getTopicId());
            tcChanceTypeCount.setUserId(tcTwelveOrder.getUserId());
            tcChanceTypeCount.setChanceType(chanceType);
            tcChanceTypeCount.setAmount(part.getAmount());
            if(new BigDecimal(10000).compareTo(part.getAmount())<=0){
                if(chanceType==1) {
                    // intValue drops any fraction before the integer division, so 19999.99 counts
                    // as one unit.
                    int tenThousandUnits=part.getAmount().intValue()/10000;
                    tcChanceTypeCount.setChanceCount(tenThousandUnits * 2);
                }else{
                    tcChanceTypeCount.setChanceCount(part.getAmount().intValue()/10000);
                }
            }else{
                tcChanceTypeCount.setChanceCount(0);
            }
            tcChanceTypeCount.setUpdateTime(date);
            tcChanceTypeCount.setCreateTime(date);
            tcChanceTypeCountService.saveSelective(tcChanceTypeCount);
        }else{

            // Carries over the part of the stored cumulative amount below a full 10000, so partial
            // amounts combine across orders. For example, a stored amount of 15000 leaves 5000;
            // with a new 7000 order the total is 12000, one unit, which adds 2 chances for type 1
            // or 1 otherwise.
            BigDecimal total=tcChanceTypeCount.getAmount().divideAndRemainder(BigDecimal.valueOf(10000))[1].add(part.getAmount());
            if(chanceType==1) {
                int units=total.intValue()/10000;
                tcChanceTypeCount.setChanceCount(tcChanceTypeCount.getChanceCount()+units * 2);
            }else{
                tcChanceTypeCount.setChanceCount(tcChanceTypeCount.getChanceCount()+total.intValue()/10000);
            }
            // The stored amount stays the running sum of all orders, so the next call again takes
            // its remainder modulo 10000.
            tcChanceTypeCount.setAmount(tcChanceTypeCount.getAmount().add(part.getAmount()));
            tcChanceTypeCount.setUpdateTime(date);
            tcChanceTypeCountService.updateSelective(tcChanceTypeCount);
        }
    }


    /**
     * Handles topic 12 with the same 30- and 90-day buckets as riceGlueBall. It also excludes
     * big-customer products, tests the window against the deal time, and keys both the order and
     * the ball row with a 12 prefix.
     */
    @Override
    @Async
    public void benefitSpring(String orderNo) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        PProduct pProduct=pProductService.findById(part.getProductId());
        if(pProduct!=null&&pProduct.getCategoryId().toString().equals(blogProperties.getCustomer_product_category_id())){
            log.info("大客户产品不参与活动:"+orderNo);
            return;
        }

        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(12);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }
        // Here the deal time, not the create time, decides whether the record falls inside the
        // inclusive window.
        if (part.getDealTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getDealTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }


        // 12 + orderNo is string concatenation, so order ABC is looked up as 12ABC, the same key
        // that is saved below.
        TcTwelveOrder tcTwelveOrder = this.findById(12+orderNo);//根据订单号标识活动id，
        if (tcTwelveOrder != null) {
            //重复投资不计入
            log.info("重复订单");
            return;
        }

        // Income ways other than 1, and terms other than 30 or 90, leave no order row, so a later
        // call for the same order is evaluated again from the start.
        if(part.getIncomeWayId()==1&&(part.getInterestLimit()==30||part.getInterestLimit()==90)) {

            tcTwelveOrder =new TcTwelveOrder();
            tcTwelveOrder.setOrderNo(12+part.getId());
            tcTwelveOrder.setTopicId(12);
            tcTwelveOrder.setUserId(part.getUserId());
            tcTwelveOrder.setAmount(part.getAmount());
            tcTwelveOrder.setOrderTime(part.getDealTime());
            tcTwelveOrder.setCreateTime(new Date());
            this.save(tcTwelveOrder);

            //累计金额
            TcRiceGlueBall tcRiceGlueBall=tcRiceGlueBallService.findById("12"+userId);
            // The ball key is 12 followed by the user id, keeping topic 12 totals apart from the
            // plain-id rows of topic 8.
            if(tcRiceGlueBall==null){
                tcRiceGlueBall=new TcRiceGlueBall();
                tcRiceGlueBall.setUserId("12"+userId);
                tcRiceGlueBall.setTopicId(12);
                if(part.getIncomeWayId()==1&&part.getInterestLimit()==30) {
                    tcRiceGlueBall.setAmount30(tcTwelveOrder.getAmount());
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==90) {
                    tcRiceGlueBall.setAmount90(tcTwelveOrder.getAmount());
                }
                tcRiceGlueBall.setCreateTime(new Date());
                tcRiceGlueBall.setUpdateTime(new Date());
                tcRiceGlueBallService.saveSelective(tcRiceGlueBall);
            }else{
                // Existing totals grow in place; for example, amount30 of 1000 plus a 30-day order
                // of 4000 becomes 5000.
                if(part.getIncomeWayId()==1&&part.getInterestLimit()==30){
                    tcRiceGlueBall.setAmount30(tcRiceGlueBall.getAmount30().add(tcTwelveOrder.getAmount()));
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==90){
                    tcRiceGlueBall.setAmount90(tcRiceGlueBall.getAmount90().add(tcTwelveOrder.getAmount()));
                }
                tcRiceGlueBall.setUpdateTime(new Date());
                tcRiceGlueBallService.updateSelective(tcRiceGlueBall);
            }
        }
    }

    /**
     * Follows the benefitSpring flow for whichever topic id is passed in, with a 180-day bucket
     * added. Income-way-1 orders of 30, 90 or 180 days are recorded under topicId+orderNo and
     * summed into the ball row keyed topicId+userId.
     */
    @Override
    @Async
    public void chinaEastern(String orderNo,Integer topicId) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        PProduct pProduct=pProductService.findById(part.getProductId());
        if(pProduct!=null&&pProduct.getCategoryId().toString().equals(blogProperties.getCustomer_product_category_id())){
            log.info("大客户产品不参与活动:"+orderNo);
            return;
        }

        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        // The topic comes from the caller, so the window, the order key and the ball key all
        // follow that id.
        TcTopic tcTopic = tcTopicService.findById(topicId);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }
        if (part.getDealTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getDealTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }


        // Integer plus String concatenates, so topicId 20 with order ABC gives the key 20ABC.
        TcTwelveOrder tcTwelveOrder = this.findById(topicId+orderNo);//根据订单号标识活动id，
        if (tcTwelveOrder != null) {
            //重复投资不计入
            log.info("重复订单");
            return;
        }

        if(part.getIncomeWayId()==1&&(part.getInterestLimit()==30||part.getInterestLimit()==90||part.getInterestLimit()==180)) {

            tcTwelveOrder =new TcTwelveOrder();
            tcTwelveOrder.setOrderNo(topicId+part.getId());
            tcTwelveOrder.setTopicId(topicId);
            tcTwelveOrder.setUserId(part.getUserId());
            tcTwelveOrder.setAmount(part.getAmount());
            tcTwelveOrder.setOrderTime(part.getDealTime());
            tcTwelveOrder.setCreateTime(new Date());
            this.save(tcTwelveOrder);

            //累计金额
            TcRiceGlueBall tcRiceGlueBall=tcRiceGlueBallService.findById(topicId+userId);
            // A new row gets only the term's bucket; for example, a 180-day order of 6000 sets
            // amount180 to 6000.
            if(tcRiceGlueBall==null){
                tcRiceGlueBall=new TcRiceGlueBall();
                tcRiceGlueBall.setUserId(topicId+userId);
                tcRiceGlueBall.setTopicId(topicId);
                if(part.getIncomeWayId()==1&&part.getInterestLimit()==30) {
                    tcRiceGlueBall.setAmount30(tcTwelveOrder.getAmount());
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==90) {
                    tcRiceGlueBall.setAmount90(tcTwelveOrder.getAmount());
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==180) {
                    tcRiceGlueBall.setAmount180(tcTwelveOrder.getAmount());
                }
                tcRiceGlueBall.setCreateTime(new Date());
                tcRiceGlueBall.setUpdateTime(new Date());
                tcRiceGlueBallService.saveSelective(tcRiceGlueBall);
            }else{
                if(part.getIncomeWayId()==1&&part.getInterestLimit()==30){
                    tcRiceGlueBall.setAmount30(tcRiceGlueBall.getAmount30().add(tcTwelveOrder.getAmount()));
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==90){
                    tcRiceGlueBall.setAmount90(tcRiceGlueBall.getAmount90().add(tcTwelveOrder.getAmount()));
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==180){
                    tcRiceGlueBall.setAmount180(tcRiceGlueBall.getAmount180().add(tcTwelveOrder.getAmount()));
                }
                tcRiceGlueBall.setUpdateTime(new Date());
                tcRiceGlueBallService.updateSelective(tcRiceGlueBall);
            }
        }
    }

    /**
     * Topic 23 variant of getChance with three chance types: 1 for 180-day, 2 for 90-day and 3 for
     * 30-day income-way-1 orders. In orderAndCount only type 1 doubles, so 90- and 30-day orders
     * both earn one chance per 10000.
     */
    @Override
    @Async
    public void getGoldChance(String orderNo) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        PProduct pProduct=pProductService.findById(part.getProductId());
        if(pProduct!=null&&pProduct.getCategoryId().toString().equals(blogProperties.getCustomer_product_category_id())){
            log.info("大客户产品不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(23);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }
        // The window check uses the create time, as in getChance.
        if (part.getCreateTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getCreateTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }


        // The check is scoped to topic 23 because orderAndCount stores the raw order number.
        TcTwelveOrder tcTwelveOrder = this.findByOrderNo(23,orderNo);
        if (tcTwelveOrder != null) {
            //重复投资不计入
            log.info("重复订单");
            return;
        }
        //事件标识 1.180天，2.90天，3.30天
        if(part.getIncomeWayId()==1&&part.getInterestLimit()==180) {
            this.orderAndCount(part,user,1,23);
        }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==90) {
            this.orderAndCount(part,user,2,23);
        }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==30) {
            this.orderAndCount(part,user,3,23);
        }
    }

    /**
     * Like chinaEastern, but with a 60-day bucket as well. Income-way-1 orders of 30, 60, 90 or
     * 180 days are recorded under topicId+orderNo and summed per term into the topicId+userId ball
     * row.
     */
    @Override
    @Async
    public void carnival518(String orderNo,Integer topicId) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        PProduct pProduct=pProductService.findById(part.getProductId());
        if(pProduct!=null&&pProduct.getCategoryId().toString().equals(blogProperties.getCustomer_product_category_id())){
            log.info("大客户产品不参与活动:"+orderNo);
            return;
        }

        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(topicId);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }
        // The deal time is tested against the caller's topic window, inclusive at both ends.
        if (part.getDealTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getDealTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }


        TcTwelveOrder tcTwelveOrder = this.findById(topicId+orderNo);//根据订单号标识活动id，
        if (tcTwelveOrder != null) {
            //重复投资不计入
            log.info("重复订单");
            return;
        }

        // Any other term or income way passes all earlier checks and then writes nothing, so no
        // order row marks it as handled.
        if(part.getIncomeWayId()==1&&
                (part.getInterestLimit()==30||part.getInterestLimit()==60||part.getInterestLimit()==90||part.getInterestLimit()==180)) {

            tcTwelveOrder =new TcTwelveOrder();
            tcTwelveOrder.setOrderNo(topicId+part.getId());
            tcTwelveOrder.setTopicId(topicId);
            tcTwelveOrder.setUserId(part.getUserId());
            tcTwelveOrder.setAmount(part.getAmount());
            tcTwelveOrder.setOrderTime(part.getDealTime());
            tcTwelveOrder.setCreateTime(new Date());
            this.save(tcTwelveOrder);

            //累计金额
            TcRiceGlueBall tcRiceGlueBall=tcRiceGlueBallService.findById(topicId+userId);
            // A new row sets only the bucket for the term; for example, a 60-day order of 8000
            // sets amount60 to 8000.
            if(tcRiceGlueBall==null){
                tcRiceGlueBall=new TcRiceGlueBall();
                tcRiceGlueBall.setUserId(topicId+userId);
                tcRiceGlueBall.setTopicId(topicId);
                if(part.getIncomeWayId()==1&&part.getInterestLimit()==30) {
                    tcRiceGlueBall.setAmount30(tcTwelveOrder.getAmount());
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==60) {
                    tcRiceGlueBall.setAmount60(tcTwelveOrder.getAmount());
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==90) {
                    tcRiceGlueBall.setAmount90(tcTwelveOrder.getAmount());
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==180) {
                    tcRiceGlueBall.setAmount180(tcTwelveOrder.getAmount());
                }
                tcRiceGlueBall.setCreateTime(new Date());
                tcRiceGlueBall.setUpdateTime(new Date());
                tcRiceGlueBallService.saveSelective(tcRiceGlueBall);
            }else{
                if(part.getIncomeWayId()==1&&part.getInterestLimit()==30){
                    tcRiceGlueBall.setAmount30(tcRiceGlueBall.getAmount30().add(tcTwelveOrder.getAmount()));
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==60){
                    tcRiceGlueBall.setAmount60(tcRiceGlueBall.getAmount60().add(tcTwelveOrder.getAmount()));
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==90){
                    tcRiceGlueBall.setAmount90(tcRiceGlueBall.getAmount90().add(tcTwelveOrder.getAmount()));
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==180){
                    tcRiceGlueBall.setAmount180(tcRiceGlueBall.getAmount180().add(tcTwelveOrder.getAmount()));
                }
                tcRiceGlueBall.setUpdateTime(new Date());
                tcRiceGlueBallService.updateSelective(tcRiceGlueBall);
            }
        }
    }

    /**
     * Records orders the same way as carnival518, but only for products whose category id string
     * is 1.
     */
    @Override
    @Async
    public void welcome61(String orderNo,Integer topicId) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        PProduct pProduct=pProductService.findById(part.getProductId());
        if(pProduct!=null&&pProduct.getCategoryId().toString().equals(blogProperties.getCustomer_product_category_id())){
            log.info("大客户产品不参与活动:"+orderNo);
            return;
        }
        // Requires a product that was found and has category 1. This check comes after the
        // big-customer check, so both apply.
        if(pProduct==null||!pProduct.getCategoryId().toString().equals("1")){
            log.info("不是非活动产品，不参与活动:"+orderNo);
            return;
        }


        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(topicId);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }
        if (part.getDealTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getDealTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }


        // Because the key carries the topic prefix, the same subscription can be counted once in
        // each topic.
        TcTwelveOrder tcTwelveOrder = this.findById(topicId+orderNo);//根据订单号标识活动id，
        if (tcTwelveOrder != null) {
            //重复投资不计入
            log.info("重复订单");
            return;
        }

        if(part.getIncomeWayId()==1&&
                (part.getInterestLimit()==30||part.getInterestLimit()==60||part.getInterestLimit()==90||part.getInterestLimit()==180)) {

            tcTwelveOrder =new TcTwelveOrder();
            tcTwelveOrder.setOrderNo(topicId+part.getId());
            tcTwelveOrder.setTopicId(topicId);
            tcTwelveOrder.setUserId(part.getUserId());
            tcTwelveOrder.setAmount(part.getAmount());
            tcTwelveOrder.setOrderTime(part.getDealTime());
            tcTwelveOrder.setCreateTime(new Date());
            this.save(tcTwelveOrder);

            //累计金额
            TcRiceGlueBall tcRiceGlueBall=tcRiceGlueBallService.findById(topicId+userId);
            if(tcRiceGlueBall==null){
                tcRiceGlueBall=new TcRiceGlueBall();
                tcRiceGlueBall.setUserId(topicId+userId);
                tcRiceGlueBall.setTopicId(topicId);
                if(part.getIncomeWayId()==1&&part.getInterestLimit()==30) {
                    tcRiceGlueBall.setAmount30(tcTwelveOrder.getAmount());
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==60) {
                    tcRiceGlueBall.setAmount60(tcTwelveOrder.getAmount());
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==90) {
                    tcRiceGlueBall.setAmount90(tcTwelveOrder.getAmount());
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==180) {
                    tcRiceGlueBall.setAmount180(tcTwelveOrder.getAmount());
                }
                tcRiceGlueBall.setCreateTime(new Date());
                tcRiceGlueBall.setUpdateTime(new Date());
                tcRiceGlueBallService.saveSelective(tcRiceGlueBall);
            }else{
                if(part.getIncomeWayId()==1&&part.getInterestLimit()==30){
                    tcRiceGlueBall.setAmount30(tcRiceGlueBall.getAmount30().add(tcTwelveOrder.getAmount()));
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==60){
                    tcRiceGlueBall.setAmount60(tcRiceGlueBall.getAmount60().add(tcTwelveOrder.getAmount()));
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==90){
                    tcRiceGlueBall.setAmount90(tcRiceGlueBall.getAmount90().add(tcTwelveOrder.getAmount()));
                }else if(part.getIncomeWayId()==1&&part.getInterestLimit()==180){
                    tcRiceGlueBall.setAmount180(tcRiceGlueBall.getAmount180().add(tcTwelveOrder.getAmount()));
                }
                tcRiceGlueBall.setUpdateTime(new Date());
                tcRiceGlueBallService.updateSelective(tcRiceGlueBall);
            }
        }
    }

    /**
     * For the given topic, counts every non-trial order of at least 30 days into a TcTwelveAccount
     * keyed topicId+userId, summing totalMoney and totalCount. This handler has no novice or
     * product category filter.
     */
    @Override
    @Async
    public void createOrder618(String orderNo,Integer topicId) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        // The null test runs first, so the comparison never unboxes a null limit. Limits of 29
        // days or fewer are dropped.
        if(part.getInterestLimit()==null||part.getInterestLimit()<30){
            log.info("30天以下的标不参与活动:"+orderNo);
            return;
        }

        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(topicId);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }
        // The window is checked against the create time and is inclusive.
        if (part.getCreateTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getCreateTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }
        // The key is topicId + orderNo; a repeat returns without a log line.
        TcTwelveOrder tcTwelveOrder = this.findById(topicId+orderNo);
        if (tcTwelveOrder != null) {
            //重复投资不计入
            return;
        } else {
            tcTwelveOrder = new TcTwelveOrder();
            tcTwelveOrder.setOrderNo(topicId + part.getId());
            tcTwelveOrder.setTopicId(topicId);
            tcTwelveOrder.setUserId(part.getUserId());
            tcTwelveOrder.setAmount(part.getAmount());
            tcTwelveOrder.setOrderTime(part.getDealTime());
            tcTwelveOrder.setCreateTime(new Date());
            this.save(tcTwelveOrder);

            // The account key joins topic and user id as text, so topic 5 with user u1 gives 5u1
            // and each topic keeps its own totals.
            TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId(topicId + part.getUserId());
            if (tcTwelveAccount == null) {
                Date date = new Date();
                tcTwelveAccount = new TcTwelveAccount();
                tcTwelveAccount.setUserId(topicId + part.getUserId());
                tcTwelveAccount.setTopicId(topicId);
                tcTwelveAccount.setMobile(user.getMobile());
                tcTwelveAccount.setRealName(user.getRealname());
                tcTwelveAccount.setTotalMoney(part.getAmount());
                tcTwelveAccount.setTotalCount(1);
                tcTwelveAccount.setUpdateTime(date);
                tcTwelveAccount.setCreateTime(date);
                tcTwelveAccountService.save(tcTwelveAccount);
            } else {
                TcTwelveAccount tcTwelveAccountUpdate = new TcTwelveAccount();
                tcTwelveAccountUpdate.setUserId(tcTwelveAccount.getUserId());
                // Adds the order amount to the stored total and one to the count. The update
                // object carries no other fields.
                tcTwelveAccountUpdate.setTotalMoney(tcTwelveAccount.getTotalMoney().add(part.getAmount()));
                tcTwelveAccountUpdate.setTotalCount(tcTwelveAccount.getTotalCount() + 1);
                tcTwelveAccountUpdate.setUpdateTime(new Date());
                tcTwelveAccountService.updateSelective(tcTwelveAccountUpdate);
            }
        }
    }

    /**
     * Applies the same filters and account totals as createOrder618, but runs on the caller's
     * thread. A repeat order simply falls through without writing or logging.
     */
    @Override
    public void createOrder29(String orderNo,Integer topicId) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        if(part.getInterestLimit()==null||part.getInterestLimit()<30){
            log.info("30天以下的标不参与活动:"+orderNo);
            return;
        }

        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(topicId);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }
        if (part.getCreateTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getCreateTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }
        TcTwelveOrder tcTwelveOrder = this.findById(topicId+orderNo);
        // Only a missing key leads to the insert and account write; an existing one ends the call
        // silently.
        if(tcTwelveOrder==null) {
            tcTwelveOrder=new TcTwelveOrder();
            tcTwelveOrder.setOrderNo(topicId + part.getId());
            tcTwelveOrder.setTopicId(topicId);
            tcTwelveOrder.setUserId(part.getUserId());
            tcTwelveOrder.setAmount(part.getAmount());
            tcTwelveOrder.setOrderTime(part.getDealTime());
            tcTwelveOrder.setCreateTime(new Date());
            this.save(tcTwelveOrder);

            TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId(topicId + part.getUserId());
            if (tcTwelveAccount == null) {
                Date date = new Date();
                tcTwelveAccount = new TcTwelveAccount();
                tcTwelveAccount.setUserId(topicId + part.getUserId());
                tcTwelveAccount.setTopicId(topicId);
                tcTwelveAccount.setMobile(user.getMobile());
                tcTwelveAccount.setRealName(user.getRealname());
                tcTwelveAccount.setTotalMoney(part.getAmount());
                tcTwelveAccount.setTotalCount(1);
                tcTwelveAccount.setUpdateTime(date);
                tcTwelveAccount.setCreateTime(date);
                tcTwelveAccountService.save(tcTwelveAccount);
            } else {
                TcTwelveAccount tcTwelveAccountUpdate = new TcTwelveAccount();
                tcTwelveAccountUpdate.setUserId(tcTwelveAccount.getUserId());
                tcTwelveAccountUpdate.setTotalMoney(tcTwelveAccount.getTotalMoney().add(part.getAmount()));
                tcTwelveAccountUpdate.setTotalCount(tcTwelveAccount.getTotalCount() + 1);
                tcTwelveAccountUpdate.setUpdateTime(new Date());
                tcTwelveAccountService.updateSelective(tcTwelveAccountUpdate);
            }
        }
    }

    /**
     * Counts orders of at least 5000 for the given topic: each qualifying order adds one to
     * totalCount in the topicId+userId account. totalMoney is never set on this path, so the
     * account tracks only how many orders qualified.
     */
    @Override
    @Async
    public void userSummer(String orderNo,Integer topicId) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }

        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(topicId);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }
        if (part.getCreateTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getCreateTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }
        // compareTo below zero means under 5000, so exactly 5000 is accepted.
        if(part.getAmount().compareTo(new BigDecimal(5000))<0) {
            log.info("投资金额不满5000");
            return;
        }
        TcTwelveOrder tcTwelveOrder = this.findById(topicId+orderNo);
        if(tcTwelveOrder==null) {
            tcTwelveOrder=new TcTwelveOrder();
            tcTwelveOrder.setOrderNo(topicId + part.getId());
            tcTwelveOrder.setTopicId(topicId);
            tcTwelveOrder.setUserId(part.getUserId());
            tcTwelveOrder.setAmount(part.getAmount());
            tcTwelveOrder.setOrderTime(part.getDealTime());
            tcTwelveOrder.setCreateTime(new Date());
            this.save(tcTwelveOrder);

            // The account is looked up by the topic-prefixed user id, as in createOrder618.
            TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId(topicId + part.getUserId());
            if (tcTwelveAccount == null) {
                Date date = new Date();
                tcTwelveAccount = new TcTwelveAccount();
                tcTwelveAccount.setUserId(topicId + part.getUserId());
                tcTwelveAccount.setTopicId(topicId);
                tcTwelveAccount.setMobile(user.getMobile());
                tcTwelveAccount.setRealName(user.getRealname());
                tcTwelveAccount.setTotalCount(1);
                tcTwelveAccount.setUpdateTime(date);
                tcTwelveAccount.setCreateTime(date);
                tcTwelveAccountService.save(tcTwelveAccount);
            } else {
                TcTwelveAccount tcTwelveAccountUpdate = new TcTwelveAccount();
                tcTwelveAccountUpdate.setUserId(tcTwelveAccount.getUserId());
                tcTwelveAccountUpdate.setTotalCount(tcTwelveAccount.getTotalCount() + 1);
                tcTwelveAccountUpdate.setUpdateTime(new Date());
                tcTwelveAccountService.updateSelective(tcTwelveAccountUpdate);
            }
        }
    }

    /**
     * Turns the cumulative moneyOrder of 90- and 180-day category-1 orders into whole units of
     * 7000. Each order's new unit count goes to mPassbookService.create37, and the leftover is
     * stored as surplus for the next order.
     */
    @Override
    public void createOrder37(String orderNo,Integer topicId){
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        PProduct pProduct=pProductService.findById(part.getProductId());
        // The product must exist and its category id string must be 1.
        if(pProduct==null||!pProduct.getCategoryId().toString().equals("1")){
            log.info("不是非活动产品，不参与活动:"+orderNo);
            return;
        }
        // Rejects income-way-1 orders under 90 days. Other income ways pass here but are dropped
        // by the term check inside the insert branch.
        if(pProduct!=null&&part.getIncomeWayId()==1&&part.getInterestLimit()<90){
            log.info("产品限额90，180天，该订单不满足条件:"+orderNo);
            return;
        }
        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(topicId);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }

        // Unlike the create-time handlers, this uses the deal time for the window.
        if (part.getDealTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getDealTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }
        TcTwelveOrder tcTwelveOrder = this.findById(topicId+orderNo);//根据订单号标识活动id，
        if(tcTwelveOrder==null) {
            // Only income way 1 with exactly 90 or 180 days is recorded. A 120-day order passes
            // the checks above but leaves no order row.
            if (part.getIncomeWayId() == 1 && (part.getInterestLimit() == 90 || part.getInterestLimit() == 180)) {

                tcTwelveOrder = new TcTwelveOrder();
                tcTwelveOrder.setOrderNo(topicId + part.getId());
                tcTwelveOrder.setTopicId(topicId);
                tcTwelveOrder.setUserId(part.getUserId());
                tcTwelveOrder.setAmount(part.getAmount());
                tcTwelveOrder.setOrderTime(part.getDealTime());
                tcTwelveOrder.setCreateTime(new Date());
                this.save(tcTwelveOrder);

                //累计金额
                TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId(topicId + part.getUserId());
                if (tcTwelveAccount == null) {

                    // First order: a moneyOrder of 16000 divided by 7000 gives quotient 2 and
                    // remainder 2000. The 2 goes to create37 and becomes totalCount, and the 2000
                    // becomes surplus.
                    BigDecimal[] results=part.getMoneyOrder().divideAndRemainder(BigDecimal.valueOf(7000));
                    mPassbookService.create37(part.getUserId(),topicId,results[0].intValue());
                    Date date = new Date();
                    tcTwelveAccount = new TcTwelveAccount();
                    tcTwelveAccount.setUserId(topicId + part.getUserId());
                    tcTwelveAccount.setTopicId(topicId);
                    tcTwelveAccount.setMobile(user.getMobile());
                    tcTwelveAccount.setRealName(user.getRealname());
                    tcTwelveAccount.setTotalMoney(part.getMoneyOrder());
                    tcTwelveAccount.setSurplus(results[1]);
                    tcTwelveAccount.setTotalCount(results[0].intValue());
                    tcTwelveAccount.setUpdateTime(date);
                    tcTwelveAccount.setCreateTime(date);
                    tcTwelveAccountService.saveSelective(tcTwelveAccount);
                } else {
                    // Later orders add to the stored surplus first: a surplus of 2000 plus 5500 is
                    // 7500, giving one more unit and a new surplus of 500. create37 is called even
                    // when the quotient is 0.
                    BigDecimal surplusMoney = tcTwelveAccount.getSurplus().add(part.getMoneyOrder());
                    BigDecimal[] results=surplusMoney.divideAndRemainder(BigDecimal.valueOf(7000));
                    mPassbookService.create37(part.getUserId(),topicId,results[0].intValue());

                    TcTwelveAccount tcTwelveAccountUpdate = new TcTwelveAccount();
                    tcTwelveAccountUpdate.setUserId(tcTwelveAccount.getUserId());
                    // totalMoney sums moneyOrder, while the order row stores amount.
                    tcTwelveAccountUpdate.setTotalMoney(tcTwelveAccount.getTotalMoney().add(part.getMoneyOrder()));
                    tcTwelveAccountUpdate.setSurplus(results[1]);
                    tcTwelveAccountUpdate.setTotalCount(tcTwelveAccount.getTotalCount()+results[0].intValue());
                    tcTwelveAccountUpdate.setUpdateTime(new Date());
                    tcTwelveAccountService.updateSelective(tcTwelveAccountUpdate);
                }
            }
        } else {
            log.info("重复订单");
        }
    }

    /**
     * Gives a one-time tiered reward per qualifying order. For income-way-1 orders, the highest
     * tier met by term and amount decides which pair of values goes to createMPassbook39, and the
     * order is recorded only when some tier is met. No account row is kept.
     */
    @Override
    public void createOrder39(String orderNo, int topicId) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        PProduct pProduct=pProductService.findById(part.getProductId());
        // This check runs only when the product exists; income-way-1 orders under 90 days stop
        // here. There is no category filter in this handler.
        if(pProduct!=null&&part.getIncomeWayId()==1&&part.getInterestLimit()<90){
            log.info("产品限额90，180天，该订单不满足条件:"+orderNo);
            return;
        }


        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(topicId);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }

        if (part.getDealTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getDealTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }
        TcTwelveOrder tcTwelveOrder = this.findById(topicId+orderNo);//根据订单号标识活动id，
        if(tcTwelveOrder==null) {
            if (part.getIncomeWayId() == 1) {
                // compareTo > -1 means at least. The tiers are tested from the top, so only the
                // highest one fires: a 90-day order of 70000 misses 100000 but meets 60000 and
                // gets 230 and 300, while a 180-day order of 4000 meets none and records nothing.
                if((part.getInterestLimit()==180&&part.getAmount().compareTo(BigDecimal.valueOf(50000))>-1)||
                        (part.getInterestLimit()==90&&part.getAmount().compareTo(BigDecimal.valueOf(100000))>-1)) {
                    // createOrder saves under topicId+orderNo, the same key the duplicate check
                    // reads.
                    createOrder(topicId, part);
                    mPassbookService.createMPassbook39(part.getUserId(), topicId, BigDecimal.valueOf(480),BigDecimal.valueOf(500));

                }else if((part.getInterestLimit()==180&&part.getAmount().compareTo(BigDecimal.valueOf(30000))>-1)||
                        (part.getInterestLimit()==90&&part.getAmount().compareTo(BigDecimal.valueOf(60000))>-1)){
                    createOrder(topicId, part);
                    mPassbookService.createMPassbook39(part.getUserId(), topicId, BigDecimal.valueOf(230),BigDecimal.valueOf(300));

                }else if((part.getInterestLimit()==180&&part.getAmount().compareTo(BigDecimal.valueOf(5000))>-1)||
                        (part.getInterestLimit()==90&&part.getAmount().compareTo(BigDecimal.valueOf(10000))>-1)){
                    createOrder(topicId, part);
                    mPassbookService.createMPassbook39(part.getUserId(), topicId, BigDecimal.valueOf(30),BigDecimal.valueOf(100));
                }
            }
        } else {
            log.info("重复订单");
        }
    }

    /**
     * Builds and inserts an order row keyed by the topic id concatenated with the record id. It
     * does no duplicate check of its own, so callers must check first.
     */
    private void createOrder(int topicId, UPart part) {
        TcTwelveOrder tcTwelveOrder;
        tcTwelveOrder = new TcTwelveOrder();
        tcTwelveOrder.setOrderNo(topicId + part.getId());
        tcTwelveOrder.setTopicId(topicId);
        tcTwelveOrder.setUserId(part.getUserId());
        tcTwelveOrder.setAmount(part.getAmount());
        tcTwelveOrder.setOrderTime(part.getDealTime());
        tcTwelveOrder.setCreateTime(new Date());
        this.save(tcTwelveOrder);
    }

    /**
     * Handles category-1 orders whose interest cycle spans 90 or 180 days. It keeps a separate
     * account per term and turns accumulated amounts into whole units (20000 for 90 days, 10000
     * for 180 days), passing each order's new units to mPassbookService.create40.
     */
    @Override
    public void createOrder40(String orderNo, Integer topicId) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        PProduct pProduct=pProductService.findById(part.getProductId());
        if(pProduct==null||!pProduct.getCategoryId().toString().equals("1")){
            log.info("不是非活动产品，不参与活动:"+orderNo);
            return;
        }
        // Applies only to income-way-1 orders; the span check further down decides eligibility for
        // the rest.
        if(pProduct!=null&&part.getIncomeWayId()==1&&part.getInterestLimit()<90){
            log.info("产品限额90，180天，该订单不满足条件:"+orderNo);
            return;
        }
        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(topicId);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }

        if (part.getDealTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getDealTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }
        TcTwelveOrder tcTwelveOrder = this.findById(topicId+orderNo);//根据订单号标识活动id，
        if(tcTwelveOrder==null) {
            // The term is the day count that DateUtils returns between cycle start and end, plus
            // one, so a returned 89 gives 90. This span, not interestLimit, decides which orders
            // are recorded.
            int type = DateUtils.getDaysBetweenTwoDate(part.getStartPartInterestCycle(),part.getEndPartInterestCycle())+1;
            if (type==90||type==180) {

                tcTwelveOrder = new TcTwelveOrder();
                tcTwelveOrder.setOrderNo(topicId + part.getId());
                tcTwelveOrder.setTopicId(topicId);
                tcTwelveOrder.setUserId(part.getUserId());
                tcTwelveOrder.setAmount(part.getAmount());
                tcTwelveOrder.setOrderTime(part.getDealTime());
                tcTwelveOrder.setCreateTime(new Date());
                this.save(tcTwelveOrder);

                //累计金额
                TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId(""+topicId + type+ part.getUserId());
                // The account key joins topic, term and user as text, so topic 40, term 90 and
                // user u1 give 4090u1, and 90- and 180-day totals accumulate separately.
                BigDecimal[] results=null;
                if (tcTwelveAccount == null) {

                    if (type == 90) {
                        // A first 90-day order of 45000 gives 45000/20000 = 2 units and a surplus
                        // of 5000.
                        results = part.getAmount().divideAndRemainder(BigDecimal.valueOf(20000));
                    } else if (type == 180) {
                        results = part.getAmount().divideAndRemainder(BigDecimal.valueOf(10000));
                    } else {
                        return;
                    }

                    Date date = new Date();
                    tcTwelveAccount = new TcTwelveAccount();
                    tcTwelveAccount.setUserId(""+topicId + type+ part.getUserId());
                    tcTwelveAccount.setTopicId(topicId);
                    tcTwelveAccount.setMobile(user.getMobile());
                    tcTwelveAccount.setRealName(user.getRealname());
                    tcTwelveAccount.setTotalMoney(part.getAmount());
                    tcTwelveAccount.setSurplus(results[1]);
                    tcTwelveAccount.setTotalCount(results[0].intValue());
                    tcTwelveAccount.setUpdateTime(date);
                    tcTwelveAccount.setCreateTime(date);
                    tcTwelveAccountService.saveSelective(tcTwelveAccount);
                } else {
                    // A later 180-day order adds to the stored surplus: 4000 plus 17000 is 21000,
                    // giving 2 units with 1000 left.
                    BigDecimal surplusMoney = tcTwelveAccount.getSurplus().add(part.getAmount());
                    if (type == 90) {
                        results = surplusMoney.divideAndRemainder(BigDecimal.valueOf(20000));
                    } else if (type == 180) {
                        results = surplusMoney.divideAndRemainder(BigDecimal.valueOf(10000));
                    } else {
                        return;
                    }

                    TcTwelveAccount tcTwelveAccountUpdate = new TcTwelveAccount();
                    tcTwelveAccountUpdate.setUserId(tcTwelveAccount.getUserId());
                    tcTwelveAccountUpdate.setTotalMoney(tcTwelveAccount.getTotalMoney().add(part.getMoneyOrder()));
                    tcTwelveAccountUpdate.setSurplus(results[1]);
                    tcTwelveAccountUpdate.setTotalCount(tcTwelveAccount.getTotalCount()+results[0].intValue());
                    tcTwelveAccountUpdate.setUpdateTime(new Date());
                    tcTwelveAccountService.updateSelective(tcTwelveAccountUpdate);
                }


                // The lock is an interned string literal, so create40 calls from this block run
                // one at a time across every thread of the JVM that reaches it. The quotient is
                // passed even when it is zero.
                synchronized ("total_10000"){
                    mPassbookService.create40(part.getUserId(), tcTopic, results[0].intValue());
                }
            }
        } else {
            log.info("重复订单");
        }
    }

    /**
     * Pays milestone rewards for category-1 orders whose interest cycle spans 90 or 180 days.
     * 90-day amounts sum in totalMoney and 180-day amounts in surplus of one topicId+userId
     * account, and each sum unlocks three tiers once each. totalCount holds the highest 90-day
     * tier paid, and the mobile field holds the highest 180-day tier paid as a digit string.
     */
    @Override
    public void createOrder41(String orderNo, Integer topicId) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        PProduct pProduct=pProductService.findById(part.getProductId());
        if(pProduct==null||!pProduct.getCategoryId().toString().equals("1")){
            log.info("不是非活动产品，不参与活动:"+orderNo);
            return;
        }
        // The span is the DateUtils day count plus one, and only exactly 90 or 180 continues. This
        // check runs before the user and topic are loaded.
        int type = DateUtils.getDaysBetweenTwoDate(part.getStartPartInterestCycle(),part.getEndPartInterestCycle())+1;
        if(type!=90&&type!=180){
            log.info("产品限额90，180天，该订单不满足条件:"+orderNo);
            return;
        }
        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(topicId);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }

        if (part.getDealTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getDealTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }
        TcTwelveOrder tcTwelveOrder = this.findById(topicId+orderNo);
        if(tcTwelveOrder==null) {
            tcTwelveOrder = new TcTwelveOrder();
            tcTwelveOrder.setOrderNo(topicId + part.getId());
            tcTwelveOrder.setTopicId(topicId);
            tcTwelveOrder.setUserId(part.getUserId());
            tcTwelveOrder.setAmount(part.getAmount());
            tcTwelveOrder.setOrderTime(part.getDealTime());
            tcTwelveOrder.setCreateTime(new Date());
            this.save(tcTwelveOrder);

            TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId(""+topicId + part.getUserId());
            if (tcTwelveAccount == null) {
                Date date = new Date();
                tcTwelveAccount = new TcTwelveAccount();
                tcTwelveAccount.setUserId(""+ topicId + part.getUserId());
                tcTwelveAccount.setTopicId(topicId);
                // mobile starts at 0 here because it serves as the 180-day tier counter parsed
                // below, not as a phone number.
                tcTwelveAccount.setMobile("0");
                tcTwelveAccount.setRealName(user.getRealname());
                // A new account puts the amount in totalMoney for 90 days or in surplus for 180
                // days, with zero in the other field.
                if (type == 90) {
                    tcTwelveAccount.setTotalMoney(part.getAmount());
                    tcTwelveAccount.setSurplus(BigDecimal.ZERO);
                } else {
                    tcTwelveAccount.setTotalMoney(BigDecimal.ZERO);
                    tcTwelveAccount.setSurplus(part.getAmount());
                }
                tcTwelveAccount.setTotalCount(0);
                tcTwelveAccount.setUpdateTime(date);
                tcTwelveAccount.setCreateTime(date);
                tcTwelveAccountService.saveSelective(tcTwelveAccount);
            } else {

                // An existing account is changed in place and written once below, after the tier
                // checks.
                if (type == 90) {
                    tcTwelveAccount.setTotalMoney(tcTwelveAccount.getTotalMoney().add(part.getAmount()));
                } else if (type == 180) {
                    tcTwelveAccount.setSurplus(tcTwelveAccount.getSurplus().add(part.getAmount()));
                }
            }

            // Tier checks run in order for new and existing accounts alike, and each level pays
            // create41 at most once, since the counters only move up. A first 90-day order of
            // 70000 passes the 10000 and 60000 checks in one call, paying 35/100 and 240/300 and
            // leaving totalCount at 2.
            if(tcTwelveAccount.getTotalMoney().compareTo(new BigDecimal(10000))>-1&&tcTwelveAccount.getTotalCount()<1){
                mPassbookService.create41(part.getUserId(), tcTopic, new BigDecimal(35), new BigDecimal(100));
                tcTwelveAccount.setTotalCount(1);
            }
            // The same ladder applies to 180-day sums against 5000, 30000 and 50000, parsing
            // mobile as the level already paid.
            if(tcTwelveAccount.getSurplus().compareTo(new BigDecimal(5000))>-1&&Integer.valueOf(tcTwelveAccount.getMobile())<1){
                mPassbookService.create41(part.getUserId(), tcTopic, new BigDecimal(35), new BigDecimal(100));
                tcTwelveAccount.setMobile("1");
            }
            if(tcTwelveAccount.getTotalMoney().compareTo(new BigDecimal(60000))>-1&&tcTwelveAccount.getTotalCount()<2){
                mPassbookService.create41(part.getUserId(), tcTopic, new BigDecimal(240), new BigDecimal(300));
                tcTwelveAccount.setTotalCount(2);
            }
            if(tcTwelveAccount.getSurplus().compareTo(new BigDecimal(30000))>-1&&Integer.valueOf(tcTwelveAccount.getMobile())<2){
                mPassbookService.create41(part.getUserId(), tcTopic, new BigDecimal(240), new BigDecimal(300));
                tcTwelveAccount.setMobile("2");
            }
            if(tcTwelveAccount.getTotalMoney().compareTo(new BigDecimal(100000))>-1&&tcTwelveAccount.getTotalCount()<3){
                mPassbookService.create41(part.getUserId(), tcTopic, new BigDecimal(490), new BigDecimal(500));
                tcTwelveAccount.setTotalCount(3);
            }
            if(tcTwelveAccount.getSurplus().compareTo(new BigDecimal(50000))>-1&&Integer.valueOf(tcTwelveAccount.getMobile())<3){
                mPassbookService.create41(part.getUserId(), tcTopic, new BigDecimal(490), new BigDecimal(500));
                tcTwelveAccount.setMobile("3");
            }
            tcTwelveAccount.setUpdateTime(new Date());
            // One write covers both cases: a new account was inserted above, and this update
            // stores the tier counters set afterward.
            tcTwelveAccountService.updateSelective(tcTwelveAccount);

        } else {
            log.info("重复订单");
        }
    }

    /**
     * Sums the amounts of category-1 orders whose interest cycle spans at least 30 days into a
     * topicId+userId account for the given topic. No rewards are issued.
     */
    @Override
    public void createOrder43(String orderNo, Integer topicId) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        // Unlike several handlers, a missing product is logged and stops processing before the
        // category check.
        PProduct pProduct=pProductService.findById(part.getProductId());
        if(pProduct==null){
            log.info("产品为空:"+orderNo);
            return;
        }
        if(!pProduct.getCategoryId().toString().equals("1")){
            log.info("不是非活动产品，不参与活动:"+orderNo);
            return;
        }
        // The span is the DateUtils day count plus one; anything under 30 stops here.
        int type = DateUtils.getDaysBetweenTwoDate(part.getStartPartInterestCycle(),part.getEndPartInterestCycle())+1;
        if(type<30){
            log.info("产品期限不满足30天以上，该订单不满足条件:"+orderNo);
            return;
        }
        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(topicId);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }

        if (part.getDealTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getDealTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }
        TcTwelveOrder tcTwelveOrder = this.findById(topicId+orderNo);
        if(tcTwelveOrder==null) {
            tcTwelveOrder = new TcTwelveOrder();
            tcTwelveOrder.setOrderNo(topicId + part.getId());
            tcTwelveOrder.setTopicId(topicId);
            tcTwelveOrder.setUserId(part.getUserId());
            tcTwelveOrder.setAmount(part.getAmount());
            tcTwelveOrder.setOrderTime(part.getDealTime());
            tcTwelveOrder.setCreateTime(new Date());
            this.save(tcTwelveOrder);

            TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId(""+topicId + part.getUserId());
            if (tcTwelveAccount == null) {
                Date date = new Date();
                tcTwelveAccount = new TcTwelveAccount();
                tcTwelveAccount.setUserId(""+ topicId + part.getUserId());
                tcTwelveAccount.setTopicId(topicId);
                tcTwelveAccount.setMobile(user.getMobile());
                tcTwelveAccount.setRealName(user.getRealname());
                if (type >= 30) {
                    tcTwelveAccount.setTotalMoney(part.getAmount());
                    tcTwelveAccount.setSurplus(BigDecimal.ZERO);
                }
                tcTwelveAccount.setTotalCount(0);
                tcTwelveAccount.setUpdateTime(date);
                tcTwelveAccount.setCreateTime(date);
                tcTwelveAccountService.saveSelective(tcTwelveAccount);
            } else {

                if (type >= 30) {
                    // An existing account adds the order amount to totalMoney in memory; the write
                    // happens below.
                    tcTwelveAccount.setTotalMoney(tcTwelveAccount.getTotalMoney().add(part.getAmount()));
                }
            }

            // Both new and existing accounts go through this update; for a new one it writes the
            // inserted values again with a fresh update time.
            tcTwelveAccount.setUpdateTime(new Date());
            tcTwelveAccountService.updateSelective(tcTwelveAccount);
        } else {
            log.info("重复订单");
        }
    }

    /**
     * Turns the accumulated amounts of category-1 orders spanning at least 90 days into whole
     * units of 50000 per topic and user. Each order's new units go to mPassbookService.create44,
     * and the rest is carried as surplus.
     */
    @Override
    public void createOrder44(String orderNo,int topicId) {
        if(StringUtils.isBlank(orderNo)){
            log.info("订单号为空:"+orderNo);
            return;
        }
        UPart part=uPartService.findById(orderNo);
        if(part==null){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if(StringUtils.isBlank(part.getUserId())){
            log.info("申购记录为空:"+orderNo);
            return;
        }
        if (part.getNovice()){
            log.info("新手标不参与活动:"+orderNo);
            return;
        }
        if(part.getProductType()==5){
            log.info("体验金项目不参与活动:"+orderNo);
            return;
        }
        PProduct pProduct=pProductService.findById(part.getProductId());
        if(pProduct==null){
            log.info("产品为空:"+orderNo);
            return;
        }
        if(!pProduct.getCategoryId().toString().equals("1")){
            log.info("不是非活动产品，不参与活动:"+orderNo);
            return;
        }
        // Any span of 90 days or more passes, so a 120-day cycle counts here, whereas
        // createOrder40 takes only exactly 90 or 180.
        int type = DateUtils.getDaysBetweenTwoDate(part.getStartPartInterestCycle(),part.getEndPartInterestCycle())+1;
        if(type<90){
            log.info("产品期限不满足90天以上，该订单不满足条件:"+orderNo);
            return;
        }
        String userId = part.getUserId();
        if (StringUtils.isBlank(userId)) {
            log.info("申购记录用户ID为空:" + userId);
            return;
        }
        UUser user = this.uUserService.findById(userId);
        if (user == null) {
            log.info("申购记录用户信息为空:" + userId);
            return;
        }

        TcTopic tcTopic = tcTopicService.findById(topicId);
        if(tcTopic==null){
            log.info("必须配置活动时间");
            return;
        }

        if (part.getDealTime().getTime() < tcTopic.getStartTaskTime().getTime() || part.getDealTime().getTime() > tcTopic.getEndTaskTime().getTime()) {
            log.info("非活动内投资");
            return;
        }
        TcTwelveOrder tcTwelveOrder = this.findById(topicId+orderNo);
        if(tcTwelveOrder==null) {
            tcTwelveOrder = new TcTwelveOrder();
            tcTwelveOrder.setOrderNo(topicId + part.getId());
            tcTwelveOrder.setTopicId(topicId);
            tcTwelveOrder.setUserId(part.getUserId());
            tcTwelveOrder.setAmount(part.getAmount());
            tcTwelveOrder.setOrderTime(part.getDealTime());
            tcTwelveOrder.setCreateTime(new Date());
            this.save(tcTwelveOrder);

            TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId(""+topicId + part.getUserId());
            BigDecimal[] results=null;
            if (tcTwelveAccount == null) {

                // A first order of 120000 gives 2 units, which go to create44 and totalCount, and
                // keeps 20000 as surplus.
                results=part.getAmount().divideAndRemainder(BigDecimal.valueOf(50000));
                mPassbookService.create44(userId,topicId,results[0].intValue());


                Date date = new Date();
                tcTwelveAccount = new TcTwelveAccount();
                // topicId + userId is text concatenation because the user id is a String, giving
                // the same key as the lookup above.
                tcTwelveAccount.setUserId(topicId + part.getUserId());
                tcTwelveAccount.setTopicId(topicId);
                tcTwelveAccount.setMobile(user.getMobile());
                tcTwelveAccount.setRealName(user.getRealname());
                tcTwelveAccount.setTotalMoney(part.getAmount());
                tcTwelveAccount.setSurplus(results[1]);
                tcTwelveAccount.setTotalCount(results[0].intValue());
                tcTwelveAccount.setUpdateTime(date);
                tcTwelveAccount.setCreateTime(date);
                tcTwelveAccountService.saveSelective(tcTwelveAccount);
            } else {
                // A stored surplus of 20000 plus a 35000 order is 55000: one more unit and 5000
                // carried forward. create44 is called even with 0 units.
                BigDecimal surplusMoney = tcTwelveAccount.getSurplus().add(part.getAmount());
                results=surplusMoney.divideAndRemainder(BigDecimal.valueOf(50000));
                mPassbookService.create44(userId,topicId,results[0].intValue());

                TcTwelveAccount tcTwelveAccountUpdate = new TcTwelveAccount();
                tcTwelveAccountUpdate.setUserId(tcTwelveAccount.getUserId());
                tcTwelveAccountUpdate.setTotalMoney(tcTwelveAccount.getTotalMoney().add(part.getAmount()));
                tcTwelveAccountUpdate.setSurplus(results[1]);
                tcTwelveAccountUpdate.setTotalCount(tcTwelveAccount.getTotalCount()+results[0].intValue());
                tcTwelveAccountUpdate.setUpdateTime(new Date());
                tcTwelveAccountService.updateSelective(tcTwelveAccountUpdate);
            }
        } else {
            log.info("重复订单");
        }
    }
}
