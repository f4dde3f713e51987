/*
 * Grants investment-ranking rewards for a product once its sale has closed, alongside
 * example-based paging and CRUD over TcRankReward rows. grantReward goes from an order's UPart
 * record to its PProduct. It then loads the product's PProductRank rule, the TcRankConfig reward
 * tiers for that rule and interest limit, and the product's UInvestRanking rows. It pairs tiers
 * with ranked users, then writes an MPassbook row, a TcRankPassbook link and a TcRankReward record
 * for each winner. Public methods run in a Spring transaction, which is read-only for the query
 * methods.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.dao.MPassbookDao;
import com.mz.cloud.dao.PProductRankDao;
import com.mz.cloud.dao.TcRankRewardDao;
import com.mz.cloud.dao.UInvestRankingDao;
import com.mz.cloud.entity.MPassbook;
import com.mz.cloud.entity.PProduct;
import com.mz.cloud.entity.PProductRank;
import com.mz.cloud.entity.RankingBean;
import com.mz.cloud.entity.TcRankConfig;
import com.mz.cloud.entity.TcRankPassbook;
import com.mz.cloud.entity.TcRankReward;
import com.mz.cloud.entity.UInvestRanking;
import com.mz.cloud.entity.UPart;
import com.mz.cloud.util.IpUtil;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcRankRewardServiceImpl implements TcRankRewardService {
    private static Logger log = LoggerFactory.getLogger(TcRankRewardServiceImpl.class);
    @Autowired
    private TcRankRewardDao dao;
    @Autowired
    private PProductService pProductService;
    @Autowired
    private TcRankConfigService tcRankConfigService;
    @Autowired
    private TcRankPassbookService tcRankPassbookService;
    @Autowired
    private PProductRankDao pProductRankDao;
    @Autowired
    private UInvestRankingDao uInvestRankingDao;
    @Autowired
    private MPassbookDao mPassbookDao;
    @Autowired
    private UPartService uPartService;

    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(TcRankReward bean, int pageNo, int pageSize) {
        // Counting comes first so that an empty match returns at once with an empty list and no
        // select is issued.
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if (totalCount < 1) {
            pagination.setList(new ArrayList<>());
            return pagination;
        }
        // The caller's example bean is changed to carry the offset and page size that Pagination
        // derives from pageNo and pageSize. A null bean skips this and is passed to the DAO as is.
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<TcRankReward> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<TcRankReward> getList(TcRankReward bean, Integer first, Integer count) {
        // first and count are stored on the example for the DAO to page with. grantReward passes
        // null for both when it loads reward tiers.
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(TcRankReward bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public TcRankReward findById(String id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public TcRankReward save(TcRankReward bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public TcRankReward saveSelective(TcRankReward bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public TcRankReward update(TcRankReward bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public TcRankReward updateSelective(TcRankReward bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    @Override
    public TcRankReward deleteById(String id) {
        // The row is read before it is deleted so that the caller gets back what was removed.
        TcRankReward bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    @Override
    public TcRankReward[] deleteByIds(String[] ids) {
        // Results keep the order of ids, one slot per id, and all deletions share the transaction
        // opened for this call.
        TcRankReward[] beans = new TcRankReward[ids.length];
        int len = ids.length;
        for (int i = 0; i < len; i++) {
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }

    @Override
    public void grantReward(String orderNo) {
        // Each guard below logs and returns without writing anything. The guards cover a blank
        // order number, an unknown order, an unknown product, a product not marked sold, a reward
        // already granted, ranking disabled, no tiers, and no ranked users.
        if (StringUtils.isBlank(orderNo)) {
            log.info("订单号为空:" + orderNo);
            return;
        }
        UPart part = uPartService.findById(orderNo);
        if (part == null) {
            log.info("申购记录为空:" + orderNo);
            return;
        }
        int productId = part.getProductId();
        PProduct product = pProductService.findById(productId);
        if (product == null) {
            log.info("产品不存在:" + productId);
            return;
        }
        if (!product.getSold()) {
            log.info("产品未募集完成:" + productId);
            return;
        }
        TcRankReward queryReward = new TcRankReward();
        queryReward.setProductId(productId);
        // Any existing reward row for this product counts as already granted. A second call for
        // another order of the same product stops here, which keeps the grant to once per product.
        int count = dao.countByExample(queryReward);
        if (count > 0) {
            log.info("该产品奖励已发放:" + productId);
            return;
        }
        PProductRank pProductRank = pProductRankDao.selectByPrimaryKey(productId);
        if (pProductRank == null || !pProductRank.getEnable()) {
            log.info("排行榜奖励未启用:" + productId);
            return;
        }
        // Tiers are selected by the product's rule and interest limit and sorted by ranking
        // ascending. That order matters below, because a vacant tier's reward is shared only among
        // users matched by earlier tiers.
        TcRankConfig tcRankConfig = new TcRankConfig();
        tcRankConfig.setRuleId(pProductRank.getRuleId());
        tcRankConfig.setInterestLimit(product.getInterestLimit());
        tcRankConfig.setOrderByClause(" ranking asc");
        List<TcRankConfig> configList = tcRankConfigService.getList(tcRankConfig, null, null);
        if (configList == null || configList.size() <= 0) {
            log.info("排行榜奖励未配置:" + productId);
            return;
        }
        UInvestRanking queryRanking = new UInvestRanking();
        queryRanking.setProductId(productId);
        queryRanking.setOrderByClause(" ranking asc");
        List<UInvestRanking> rankList = uInvestRankingDao.selectByExample(queryRanking);
        if (rankList == null || rankList.size() <= 0) {
            log.info("排行榜列表为空:" + productId);
            return;
        }
        List<RankingBean> listBean = new ArrayList<>();
        // For each tier, the first ranking row with an equal ranking value becomes a RankingBean
        // that carries that tier's reward.
        for (TcRankConfig config : configList) {
            boolean flag = false;
            for (UInvestRanking rank : rankList) {
                if (rank.getRanking().equals(config.getRanking())) {
                    RankingBean bean = new RankingBean();
                    // The id is built from productId + userId. The TcRankPassbook link below
                    // builds its rewardId from the same expression, so the two must change
                    // together.
                    bean.setId(productId + rank.getUserId());
                    bean.setRuleId(pProductRank.getRuleId());
                    bean.setProductId(productId);
                    bean.setUserId(rank.getUserId());
                    bean.setRanking(rank.getRanking());
                    bean.setTotalAmount(rank.getTotalAmount());
                    bean.setLastDealTime(rank.getLastDealTime());
                    bean.setReward(config.getReward());
                    listBean.add(bean);
                    flag = true;
                    break;
                }
            }
            // 该名次无人占据时，其奖励平分给已上榜用户
            if (!flag) {
                // The vacant tier's reward is divided by the number of ranking rows, floored to
                // two decimals, and added to every bean collected so far. Example: tiers 1 to 3
                // pay 100, 50 and 30, and only ranks 1 and 2 exist, so the divisor is 2. Tier 3
                // adds 30/2 = 15.00 to each bean, giving 115.00 and 65.00. If tier 1 is vacant
                // nothing is added, because no bean exists yet.
                for (RankingBean bean : listBean) {
                    bean.setReward(bean.getReward().add(config.getReward().divide(new BigDecimal(rankList.size()), 2, BigDecimal.ROUND_FLOOR)));
                }
            }
        }
        // Each winner yields three inserts in order: the passbook credit, the link from passbook
        // to reward id, and the TcRankReward record.
        for (RankingBean bean : listBean) {
            // One timestamp per winner is shared by the take, effect, create and update times.
            Date date = new Date();
            MPassbook passbook = new MPassbook();
            passbook.setType(4);
            passbook.setName("投资排行榜奖励");
            passbook.setOtherName("投资排行榜奖励");
            passbook.setMoney(bean.getReward());
            passbook.setFees(new BigDecimal(0));
            passbook.setQuota(BigDecimal.ZERO);
            // The code is a random UUID with its hyphens removed and lower-cased, giving 32 hex
            // characters.
            passbook.setCode(UUID.randomUUID().toString().replace("-", "").toLowerCase());
            passbook.setStatus(1);
            passbook.setCategory(1);
            passbook.setAgentId("1");
            passbook.setUserId(bean.getUserId());
            passbook.setIp(IpUtil.getIp());
            passbook.setProductCategoryIds("");
            passbook.setDescription("投资排行榜奖励");
            passbook.setTakeTime(date);
            passbook.setEffectTime(date);
            Date expireTime = DateUtils.getSpecficDateEnd(passbook.getEffectTime(), 60);
            passbook.setExpireTime(expireTime);
            passbook.setProductLimit(0);
            mPassbookDao.insertSelective(passbook);

            TcRankPassbook tcRankPassbook = new TcRankPassbook();
            // The passbook id is read only after insertSelective, so the link row depends on that
            // insert having set it. Keep this order.
            tcRankPassbook.setPassbookId(passbook.getId());
            tcRankPassbook.setRewardId(productId + bean.getUserId());
            tcRankPassbookService.saveSelective(tcRankPassbook);
            try {
                TcRankReward tcRankReward = new TcRankReward();
                // Commons BeanUtils takes the destination first and copies the properties
                // RankingBean shares with TcRankReward onto the new row.
                BeanUtils.copyProperties(tcRankReward, bean);
                tcRankReward.setCreateTime(date);
                tcRankReward.setUpdateTime(date);
                dao.insertSelective(tcRankReward);
            } catch (IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }

        }
    }
}
