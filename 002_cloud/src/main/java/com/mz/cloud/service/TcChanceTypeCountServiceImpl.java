/*
 * Keeps per-user draw-chance counts for a topic and runs the draws against them. Plain CRUD and
 * paging pass the example bean straight to TcChanceTypeCountDao. getWin and getGoldWin load the
 * user's chance rows that still have draws left, lowest chance type first, and hand each row to
 * winPrize or winGoldPrize. These helpers roll against that type's probability rows, write a draw
 * record and, for prize ids 8, 9 and 10, also insert a coupon passbook and a link row. A win stops
 * the loop and takes one draw off the row that produced it, all inside one transaction per call.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.MPassbookDao;
import com.mz.cloud.dao.TcChanceTypeCountDao;
import com.mz.cloud.dao.TcLuckDrawRecordDao;
import com.mz.cloud.dao.TcProbabilityDao;
import com.mz.cloud.dao.TcTaskPassbookDao;
import com.mz.cloud.entity.MPassbook;
import com.mz.cloud.entity.TcChanceTypeCount;
import com.mz.cloud.entity.TcLuckDrawRecord;
import com.mz.cloud.entity.TcProbability;
import com.mz.cloud.entity.TcTaskPassbook;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a transaction, and the read-only ones are marked separately. A
 * RuntimeException, such as the IllegalStateException thrown by the draw methods, rolls back every
 * insert made during that call, including draw records and coupons.
 */
@Service
@Transactional
public class TcChanceTypeCountServiceImpl implements TcChanceTypeCountService {

    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(TcChanceTypeCount bean, int pageNo, int pageSize) {
        // The count comes first, so an empty result returns an empty list without running the
        // select.
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if (totalCount < 1) {
            pagination.setList(new ArrayList<TcChanceTypeCount>());
            return pagination;
        }
        // Paging is written onto the caller's example bean, so the bean passed in is modified. A
        // null bean gets no offset or page size set.
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<TcChanceTypeCount> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<TcChanceTypeCount> getList(TcChanceTypeCount bean, Integer first, Integer count) {
        // first and count become the query's offset and page size on the bean. Null values are set
        // as given.
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(TcChanceTypeCount bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public TcChanceTypeCount findById(Integer id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public TcChanceTypeCount save(TcChanceTypeCount bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public TcChanceTypeCount saveSelective(TcChanceTypeCount bean) {
        // Insert failures are printed and not rethrown, so the bean comes back whether or not a
        // row was written.
        try {
            dao.insertSelective(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    @Override
    public TcChanceTypeCount update(TcChanceTypeCount bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public TcChanceTypeCount updateSelective(TcChanceTypeCount bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    @Override
    public TcChanceTypeCount deleteById(Integer id) {
        // The row is read before it is removed so the caller gets back the entity that was
        // deleted.
        TcChanceTypeCount bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    @Override
    public TcChanceTypeCount[] deleteByIds(Integer[] ids) {
        // The result array lines up with ids by index. Each id is fetched and deleted in turn
        // within the same transaction.
        TcChanceTypeCount[] beans = new TcChanceTypeCount[ids.length];
        int len = ids.length;
        for (int i = 0; i < len; i++) {
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }

    /**
     * Main DAO for chance-count rows. Its subtractOne result tells the draw methods whether a row
     * still had a draw to take.
     */
    @Autowired
    private TcChanceTypeCountDao dao;

    /**
     * Probability rows per topic and chance type, read by both draw helpers.
     */
    @Autowired
    private TcProbabilityDao tcProbabilityDao;

    /**
     * Draw history: each win adds one record, and findWin checks whether prize 1 or 2 has already
     * been drawn.
     */
    @Autowired
    private TcLuckDrawRecordDao tcLuckDrawRecordDao;

    /**
     * Coupon passbooks created for prize ids 8, 9 and 10.
     */
    @Autowired
    private MPassbookDao mPassbookDao;

    /**
     * Link rows tying a created passbook to the topic-plus-user task key.
     */
    @Autowired
    private TcTaskPassbookDao tcTaskPassbookDao;


    /**
     * 根据任务ID、用户ID和中奖率类型获取用户相应的抽奖次数记录
     */
    @Override
    public TcChanceTypeCount getNOofUserLottery(Integer topicId, String userId, Integer chanceType) {

        // All three keys go into the example. When several rows match, the first in the query's
        // order is returned, and null means the user has no row for that type.
        TcChanceTypeCount tcChanceTypeCount = new TcChanceTypeCount();
        tcChanceTypeCount.setTopicId(topicId);
        tcChanceTypeCount.setUserId(userId);
        tcChanceTypeCount.setChanceType(chanceType);
        List<TcChanceTypeCount> list = dao.selectByExample(tcChanceTypeCount);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据任务ID和用户ID 将用户所有比率的抽奖次数相加
     *
     * @param topicId
     * @param userId
     */
    @Override
    public int sumCount(int topicId, String userId) {

        // A null or empty result gives 0. Otherwise the counts of every chance type the user has
        // for the topic are added, rows at zero included.
        int count = 0;
        TcChanceTypeCount tcChanceTypeCount = new TcChanceTypeCount();
        tcChanceTypeCount.setTopicId(topicId);
        tcChanceTypeCount.setUserId(userId);
        List<TcChanceTypeCount> list = dao.selectByExample(tcChanceTypeCount);
        if (list != null && list.size() > 0) {
            for (TcChanceTypeCount chance : list) {
                count += chance.getChanceCount();
            }
        }
        return count;
    }

    @Override
    public int getWin(int topicId, String userId) {
        int prizeId = 0;

        TcChanceTypeCount tcChanceTypeCount = new TcChanceTypeCount();
        tcChanceTypeCount.setTopicId(topicId);
        tcChanceTypeCount.setUserId(userId);
        // Only rows with at least one draw left are loaded. Ordering by chance_type asc makes
        // lower types roll first. A row whose roll misses costs no draw, and the next type is
        // tried.
        tcChanceTypeCount.setMinChanceCount(1);
        tcChanceTypeCount.setOrderByClause(" chance_type asc");
        List<TcChanceTypeCount> list = dao.selectByExample(tcChanceTypeCount);
        if (list != null && list.size() > 0) {
            for (TcChanceTypeCount chance : list) {
                // winPrize returns 0 when this type's roll hit no prize.
                prizeId = winPrize(topicId, userId, chance);
                if (prizeId != 0) {

                    //不为0 中奖了 将中奖几率次数减去1；次数已被同时的抽奖用完则回滚本次中奖
                    if (dao.subtractOne(chance.getId()) == 0) {
                        throw new IllegalStateException("抽奖次数已用完");
                    }
                    break;
                }
            }
        } else {
            // With no drawable rows nothing is rolled and nothing is written.
            return 0;
        }
        // If every type missed, prizeId is still 0 here. Otherwise it is the prize from the first
        // type that hit.
        return prizeId;
    }

    /**
     * 中奖
     *
     * @param topicId 任务ID
     * @param userId  用户ID
     * @param chance  用户某一中奖率类型的抽奖次数记录
     */
    private int winPrize(int topicId, String userId, TcChanceTypeCount chance) {

        // Sorting by ascending probability puts the rarest prize in the lowest slice of the
        // cumulative range.
        TcProbability tcProbability = new TcProbability();
        tcProbability.setTopicId(topicId);
        tcProbability.setChanceType(chance.getChanceType());
        tcProbability.setOrderByClause(" probability asc");
        List<TcProbability> tcProbabilityList = tcProbabilityDao.selectByExample(tcProbability);
        if (tcProbabilityList != null && tcProbabilityList.size() > 0) {
            BigDecimal prob = BigDecimal.ZERO;
            Random ran = new SecureRandom();
            // nextInt(10000) gives 0 to 9999, and dividing by 100 yields a roll from 0.00 to
            // 99.99. Probabilities are therefore read as percentages with two decimals.
            BigDecimal b = new BigDecimal(ran.nextInt(10000)).divide(new BigDecimal(100));
            // Probabilities are summed as the loop goes, and the first prize whose running total
            // reaches the roll wins. With 5, 15 and 80 the totals are 5, 20 and 100, so a roll of
            // 12.34 passes 5 but not 20 and the second prize wins. If the totals never reach the
            // roll, for example when they add up to less than the roll, the method returns 0.
            for (TcProbability probability : tcProbabilityList) {
                prob = prob.add(probability.getProbability());
                if (b.compareTo(prob) <= 0) {
                    //如果奖品1和奖品2已经发过了 奖品都变成8元现金
                    if (probability.getPrizeId() == 1 || probability.getPrizeId() == 2) {
                        // The lookup is by topic, prize and chance type 1, not by this user. Once
                        // any type-1 record for that prize exists, the win becomes id 7. The
                        // TcProbability object itself is changed, so the record and the return
                        // value both carry 7.
                        TcLuckDrawRecord selectRecord = new TcLuckDrawRecord();
                        selectRecord.setTopicId(topicId);
                        selectRecord.setChanceType(1);
                        selectRecord.setPrizeId(probability.getPrizeId());
                        TcLuckDrawRecord tcLuckDrawRecord = tcLuckDrawRecordDao.findWin(selectRecord);
                        if (tcLuckDrawRecord != null) {
                            probability.setPrizeId(7);
                            probability.setPrizeName("8元现金");
                        }
                    }
                    // A draw record is written for every win, before any coupon, using the final
                    // prize id and name.
                    TcLuckDrawRecord record = new TcLuckDrawRecord();
                    record.setTopicId(topicId);
                    record.setUserId(userId);
                    record.setChanceType(chance.getChanceType());
                    record.setPrizeId(probability.getPrizeId());
                    record.setName(probability.getPrizeName());
                    record.setCreateTime(new Date());
                    tcLuckDrawRecordDao.insertSelective(record);

                    // The format only parses the fixed expiry text used by the coupon branches
                    // below.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    //如果中奖的奖品是抵价券 就生成抵价券
                    if (probability.getPrizeId() == 8) {

                        // Builds a type 2 coupon for the winner with value 25, threshold 10000 and
                        // a 90-day product limit. Its code is a random UUID with dashes removed
                        // and lowercased, which leaves 32 hex characters.
                        MPassbook passbook = new MPassbook();
                        passbook.setType(2); // 类型：1-加息券 2-抵价券 3-投资券
                        passbook.setName("抵价券");
                        passbook.setOtherName("抵价券");
                        passbook.setMoney(new BigDecimal(25));
                        passbook.setFees(new BigDecimal(0));
                        passbook.setQuota(new BigDecimal(10000));
                        passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
                        passbook.setStatus(1);//（状态：1-未使用 2-已使用 3-已过期）
                        passbook.setCategory(1);//区分红包 1,用户自己领取的。  2,赠与用户的。  3,活动赠送的。
                        passbook.setAgentId("1");
                        passbook.setUserId(userId);
                        passbook.setIp("127.0.0.1");
                        passbook.setDescription("投资满10000元，且大于90天的产品可用");
                        passbook.setTakeTime(new Date());
                        passbook.setEffectTime(new Date());
                        // A ParseException is only printed, which leaves the expiry unset and lets
                        // the insert go ahead.
                        try {
                            passbook.setExpireTime(format.parse("2018-04-04 23:59:59"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        passbook.setProductLimit(90);
                        mPassbookDao.insertSelective(passbook);

                        TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
                        // The task key joins the int topic id and the user id as a string, so
                        // topic 12 and user "u7" give "12u7".
                        tcTaskPassbook.setTaskId(topicId + userId);
                        // This reads the id that the passbook insert is expected to have filled
                        // in, so it must come after insertSelective.
                        tcTaskPassbook.setPassbookId(passbook.getId());
                        tcTaskPassbookDao.insertSelective(tcTaskPassbook);
                    } else if (probability.getPrizeId() == 9) {
                        // Same coupon shape as prize 8, with value 12, threshold 20000 and a
                        // 30-day product limit.
                        MPassbook passbook = new MPassbook();
                        passbook.setType(2); // 类型：1-加息券 2-抵价券 3-投资券
                        passbook.setName("抵价券");
                        passbook.setOtherName("抵价券");
                        passbook.setMoney(new BigDecimal(12));
                        passbook.setFees(new BigDecimal(0));
                        passbook.setQuota(new BigDecimal(20000));
                        passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
                        passbook.setStatus(1);//（状态：1-未使用 2-已使用 3-已过期）
                        passbook.setCategory(1);//区分红包 1,用户自己领取的。  2,赠与用户的。  3,活动赠送的。
                        passbook.setAgentId("1");
                        passbook.setUserId(userId);
                        passbook.setIp("127.0.0.1");
                        passbook.setDescription("投资满20000元，且大于30天的产品可用");
                        passbook.setTakeTime(new Date());
                        passbook.setEffectTime(new Date());
                        try {
                            passbook.setExpireTime(format.parse("2018-04-04 23:59:59"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        passbook.setProductLimit(30);
                        mPassbookDao.insertSelective(passbook);

                        TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
                        tcTaskPassbook.setTaskId(topicId + userId);
                        tcTaskPassbook.setPassbookId(passbook.getId());
                        tcTaskPassbookDao.insertSelective(tcTaskPassbook);
                    } else if (probability.getPrizeId() == 10) {
                        // Same coupon shape again, with value 6, threshold 5000 and a 90-day
                        // product limit.
                        MPassbook passbook = new MPassbook();
                        passbook.setType(2); // 类型：1-加息券 2-抵价券 3-投资券
                        passbook.setName("抵价券");
                        passbook.setOtherName("抵价券");
                        passbook.setMoney(new BigDecimal(6));
                        passbook.setFees(new BigDecimal(0));
                        passbook.setQuota(new BigDecimal(5000));
                        passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
                        passbook.setStatus(1);//（状态：1-未使用 2-已使用 3-已过期）
                        passbook.setCategory(1);//区分红包 1,用户自己领取的。  2,赠与用户的。  3,活动赠送的。
                        passbook.setAgentId("1");
                        passbook.setUserId(userId);
                        passbook.setIp("127.0.0.1");
                        passbook.setDescription("投资满5000元，且大于90天的产品可用");
                        passbook.setTakeTime(new Date());
                        passbook.setEffectTime(new Date());
                        try {
                            passbook.setExpireTime(format.parse("2018-04-04 23:59:59"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        passbook.setProductLimit(90);
                        mPassbookDao.insertSelective(passbook);

                        TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
                        tcTaskPassbook.setTaskId(topicId + userId);
                        tcTaskPassbook.setPassbookId(passbook.getId());
                        tcTaskPassbookDao.insertSelective(tcTaskPassbook);
                    }

                    // Returns the prize id, possibly replaced by 7. Prize ids other than 8, 9 and
                    // 10 get only the draw record.
                    return probability.getPrizeId();
                }
            }
        }
        // Reached when the type has no probability rows or the roll exceeds their total.
        return 0;
    }

    /**
     * 按中奖率类型依次抽奖 中奖后将对应的抽奖次数减去1
     *
     * @param topicId
     * @param userId
     */
    @Override
    public int getGoldWin(int topicId, String userId) {
        // Same flow as getWin, but each row is rolled by winGoldPrize, so the coupons differ.
        int prizeId = 0;

        TcChanceTypeCount tcChanceTypeCount = new TcChanceTypeCount();
        tcChanceTypeCount.setTopicId(topicId);
        tcChanceTypeCount.setUserId(userId);
        // As in getWin, only rows with a draw left are loaded, lowest chance type first, and a
        // miss leaves the row's count untouched.
        tcChanceTypeCount.setMinChanceCount(1);
        tcChanceTypeCount.setOrderByClause(" chance_type asc");
        List<TcChanceTypeCount> list = dao.selectByExample(tcChanceTypeCount);
        if (list != null && list.size() > 0) {
            for (TcChanceTypeCount chance : list) {
                // A result of 0 means this type missed and the next row is tried.
                prizeId = winGoldPrize(topicId, userId, chance);
                if (prizeId != 0) {

                    //不为0 中奖了 将中奖几率次数减去1；次数已被同时的抽奖用完则回滚本次中奖
                    if (dao.subtractOne(chance.getId()) == 0) {
                        throw new IllegalStateException("抽奖次数已用完");
                    }
                    break;
                }
            }
        } else {
            // No drawable rows means no roll and no records.
            return 0;
        }
        // Still 0 if every type missed.
        return prizeId;
    }


    /**
     * 中奖
     *
     * @param topicId 任务ID
     * @param userId  用户ID
     * @param chance  用户某一中奖率类型的抽奖次数记录
     */
    private int winGoldPrize(int topicId, String userId, TcChanceTypeCount chance) {

        // Uses the same roll and cumulative selection as winPrize on this type's probability rows.
        // Only the prize 1/2 check and the coupon values differ.
        TcProbability tcProbability = new TcProbability();
        tcProbability.setTopicId(topicId);
        tcProbability.setChanceType(chance.getChanceType());
        tcProbability.setOrderByClause(" probability asc");
        List<TcProbability> tcProbabilityList = tcProbabilityDao.selectByExample(tcProbability);
        if (tcProbabilityList != null && tcProbabilityList.size() > 0) {
            BigDecimal prob = BigDecimal.ZERO;
            Random ran = new SecureRandom();
            BigDecimal b = new BigDecimal(ran.nextInt(10000)).divide(new BigDecimal(100));
            for (TcProbability probability : tcProbabilityList) {
                prob = prob.add(probability.getProbability());
                if (b.compareTo(prob) <= 0) {
                    //如果奖品1和奖品2已经发过了 奖品都变成8元现金
                    if (probability.getPrizeId() == 1 || probability.getPrizeId() == 2) {
                        TcLuckDrawRecord selectRecord = new TcLuckDrawRecord();
                        selectRecord.setTopicId(topicId);
                        // Unlike winPrize, no chance type is set here, so an earlier record for
                        // that prize in any type of the topic switches this win to 7.
                        selectRecord.setPrizeId(probability.getPrizeId());
                        TcLuckDrawRecord tcLuckDrawRecord = tcLuckDrawRecordDao.findWin(selectRecord);
                        if (tcLuckDrawRecord != null) {
                            probability.setPrizeId(7);
                            probability.setPrizeName("8元现金");
                        }
                    }
                    // The record is written before the coupon branch, with the final prize id and
                    // name.
                    TcLuckDrawRecord record = new TcLuckDrawRecord();
                    record.setTopicId(topicId);
                    record.setUserId(userId);
                    record.setChanceType(chance.getChanceType());
                    record.setPrizeId(probability.getPrizeId());
                    record.setName(probability.getPrizeName());
                    record.setCreateTime(new Date());
                    tcLuckDrawRecordDao.insertSelective(record);

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    //如果中奖的奖品是抵价券 就生成抵价券
                    if (probability.getPrizeId() == 8) {

                        // Coupon for prize 8 here has value 28, threshold 5000 and a 90-day
                        // product limit, with its own name text.
                        MPassbook passbook = new MPassbook();
                        passbook.setType(2); // 类型：1-加息券 2-抵价券 3-投资券
                        passbook.setName("投资抵价券");
                        passbook.setOtherName("投资抵价券");
                        passbook.setMoney(new BigDecimal(28));
                        passbook.setFees(new BigDecimal(0));
                        passbook.setQuota(new BigDecimal(5000));
                        passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
                        passbook.setStatus(1);//（状态：1-未使用 2-已使用 3-已过期）
                        passbook.setCategory(1);//区分红包 1,用户自己领取的。  2,赠与用户的。  3,活动赠送的。
                        passbook.setAgentId("1");
                        passbook.setUserId(userId);
                        passbook.setIp("127.0.0.1");
                        passbook.setDescription("投资满5000元，且大于90天的产品可用");
                        passbook.setTakeTime(new Date());
                        passbook.setEffectTime(new Date());
                        try {
                            // As in winPrize, a parse failure is printed and the coupon is still
                            // inserted without an expiry.
                            passbook.setExpireTime(format.parse("2018-05-17 23:59:59"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        passbook.setProductLimit(90);
                        mPassbookDao.insertSelective(passbook);

                        TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
                        // Same topic-plus-user string key as winPrize, for example topic 3 and
                        // user "a1" give "3a1".
                        tcTaskPassbook.setTaskId(topicId + userId);
                        tcTaskPassbook.setPassbookId(passbook.getId());
                        tcTaskPassbookDao.insertSelective(tcTaskPassbook);
                    } else if (probability.getPrizeId() == 9) {
                        // Coupon for prize 9 here has value 18, threshold 1000 and a 30-day
                        // product limit.
                        MPassbook passbook = new MPassbook();
                        passbook.setType(2); // 类型：1-加息券 2-抵价券 3-投资券
                        passbook.setName("投资抵价券");
                        passbook.setOtherName("投资抵价券");
                        passbook.setMoney(new BigDecimal(18));
                        passbook.setFees(new BigDecimal(0));
                        passbook.setQuota(new BigDecimal(1000));
                        passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
                        passbook.setStatus(1);//（状态：1-未使用 2-已使用 3-已过期）
                        passbook.setCategory(1);//区分红包 1,用户自己领取的。  2,赠与用户的。  3,活动赠送的。
                        passbook.setAgentId("1");
                        passbook.setUserId(userId);
                        passbook.setIp("127.0.0.1");
                        passbook.setDescription("投资满1000元，且大于30天的产品可用");
                        passbook.setTakeTime(new Date());
                        passbook.setEffectTime(new Date());
                        try {
                            passbook.setExpireTime(format.parse("2018-05-17 23:59:59"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        passbook.setProductLimit(30);
                        mPassbookDao.insertSelective(passbook);

                        TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
                        tcTaskPassbook.setTaskId(topicId + userId);
                        tcTaskPassbook.setPassbookId(passbook.getId());
                        tcTaskPassbookDao.insertSelective(tcTaskPassbook);
                    } else if (probability.getPrizeId() == 10) {
                        // Coupon for prize 10 here has value 8, threshold 5000 and a 30-day
                        // product limit.
                        MPassbook passbook = new MPassbook();
                        passbook.setType(2); // 类型：1-加息券 2-抵价券 3-投资券
                        passbook.setName("投资抵价券");
                        passbook.setOtherName("投资抵价券");
                        passbook.setMoney(new BigDecimal(8));
                        passbook.setFees(new BigDecimal(0));
                        passbook.setQuota(new BigDecimal(5000));
                        passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
                        passbook.setStatus(1);//（状态：1-未使用 2-已使用 3-已过期）
                        passbook.setCategory(1);//区分红包 1,用户自己领取的。  2,赠与用户的。  3,活动赠送的。
                        passbook.setAgentId("1");
                        passbook.setUserId(userId);
                        passbook.setIp("127.0.0.1");
                        passbook.setDescription("投资满5000元，且大于30天的产品可用");
                        passbook.setTakeTime(new Date());
                        passbook.setEffectTime(new Date());
                        try {
                            passbook.setExpireTime(format.parse("2018-05-17 23:59:59"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        passbook.setProductLimit(30);
                        mPassbookDao.insertSelective(passbook);

                        TcTaskPassbook tcTaskPassbook = new TcTaskPassbook();
                        tcTaskPassbook.setTaskId(topicId + userId);
                        tcTaskPassbook.setPassbookId(passbook.getId());
                        tcTaskPassbookDao.insertSelective(tcTaskPassbook);
                    }

                    // Nonzero return tells getGoldWin to take one draw from this chance row.
                    return probability.getPrizeId();
                }
            }
        }
        // No probability rows or a roll above their total gives 0, and getGoldWin moves on to the
        // next type.
        return 0;
    }

}
