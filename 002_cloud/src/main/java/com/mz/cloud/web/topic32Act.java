/*
 * Drives a post-payment card-flip feature for topic 32 through three endpoints: deciding whether
 * to show the flip page for an order, viewing the cards, and claiming the reward. Each one
 * resolves the user from the sessionid parameter and requires an existing UUser, an existing topic
 * 32 and an active task time. The show check creates the user's TcPaySuccessFlop record through an
 * asynchronous service call when none exists, waits on its Future, and then runs a
 * first-investment lookup for the order. The view and claim endpoints both need that flop record
 * and the configs from RedisFlopService. Viewing pads the user's reward config ids to six with
 * random ids via randomSet, and claiming issues a passbook entry for the first reward row.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.TcPaySuccessConfig;
import com.mz.cloud.entity.TcPaySuccessFlop;
import com.mz.cloud.entity.TcPaySuccessReward;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UPart;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.redis.RedisFlopService;
import com.mz.cloud.request.OrderNoRequest;
import com.mz.cloud.response.FirstCastSuspensionResponse;
import com.mz.cloud.response.FlopListResponse;
import com.mz.cloud.response.FlopResponse;
import com.mz.cloud.service.MPassbookService;
import com.mz.cloud.service.TcPaySuccessFlopService;
import com.mz.cloud.service.TcPaySuccessRewardService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.UPartService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;
import com.mz.cloud.valid.annotation.ParamValid;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Future;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/router")
public class topic32Act {

	private static Logger log= LoggerFactory.getLogger(RiceGlueBallAct.class);
	
	@Autowired
	private SessionManager sessionManager;
	@Autowired
	private TcTopicService tcTopicService;
	@Autowired
	private UUserService uUserService;
	@Autowired
	private MPassbookService mPassbookService;
    @Autowired
    private UPartService uPartService;
    @Autowired
    private RedisFlopService redisFlopService;
    @Autowired
    private TcPaySuccessRewardService tcPaySuccessRewardService;
    @Autowired
    private TcPaySuccessFlopService tcPaySuccessFlopService;

    /**
     * 是否展示翻牌页面
     */
    @NeedInSession
    @RequestMapping(value="/topic_pay_success_is_exhibition",method= RequestMethod.GET)
    public Object adList(HttpServletRequest request, @ParamValid OrderNoRequest orderNoRequest){
        FirstCastSuspensionResponse response = new FirstCastSuspensionResponse();
        String sessionid = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionid);

        //用户不合法
        if (StringUtils.isBlank(userId)) return Errors.toJSONString("300001");
        UUser user = uUserService.findById(userId);
        if (user == null) return Errors.toJSONString("300001");
        TcTopic tcTopic = tcTopicService.findById(32);
        //没有活动
        if(tcTopic==null){
            return Errors.toJSONString("700003");
        }
        Date currentTime = new Date();
        boolean flag1 = tcTopicService.isTaskTime(tcTopic.getId(),currentTime);
        //非活动时间
        if(!flag1) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }
        // flag starts true and is cleared by any failure while creating the flop record or by the
        // first-investment lookup; it is returned as isExhibition instead of an error code.
        Boolean flag = true;
        //异步生成首投信息
        TcPaySuccessFlop flop = tcPaySuccessFlopService.findByUserId(userId);
        if(flop == null){
            // A flop record is requested only when the user has none yet. msg.get() blocks until
            // the async result is ready; a non-blank message is logged and hides the page, while a
            // blank or null message keeps flag true.
            Future<String> msg = tcPaySuccessFlopService.paySuccessFlop(orderNoRequest.getOrderNo(),32);
            try {
                if (StringUtils.isNotBlank(msg.get())) {
                    log.info(msg.get());
                    //返回该用户不符合条件
                    flag = false;
                }
            } catch (Exception e) {
                // Any exception raised while waiting on the Future, including interruption or a
                // failure inside the task, hides the page rather than failing the request.
                flag = false;
                log.info(e.getMessage());
            }
        }
        if(flag){
            // The lookup probe carries the user id and the order number as its id; a non-null
            // result sets flag false, so the page shows only when no record comes back.
            UPart uPartSelect = new UPart();
            uPartSelect.setUserId(userId);
            uPartSelect.setId(orderNoRequest.getOrderNo());
            //查询是否是首投
            UPart uPart = uPartService.findFirstInvest(uPartSelect);
            if (uPart != null) {
                log.info("该次投资不是首投");
                //返回该用户不符合条件
                flag = false;
            }
        }
        //是否展示
        response.setIsExhibition(flag);
        return response;
    }

    /**
     * 翻牌信息查看
     * @param request
     * @return
     */
    @NeedInSession
    @RequestMapping(value="/topic_pay_success_flop_web",method= RequestMethod.GET)
    public Object webIncreaseInterest(HttpServletRequest request){
        FlopListResponse responseList = new FlopListResponse();
        List<FlopResponse> flopList = new ArrayList<>();
        String sessionid = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionid);

        //用户不合法
        if (StringUtils.isBlank(userId)) return Errors.toJSONString("300001");
        UUser user = uUserService.findById(userId);
        if (user == null) return Errors.toJSONString("300001");
        TcTopic tcTopic = tcTopicService.findById(32);
        //没有活动
        if(tcTopic==null){
            return Errors.toJSONString("700003");
        }
        Date currentTime = new Date();
        boolean flag1 = tcTopicService.isTaskTime(tcTopic.getId(),currentTime);
        //非活动时间
        if(!flag1) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }
        //读取配置
        List<TcPaySuccessConfig> configList = redisFlopService.getConfigdList();
        // Only a null list is rejected here; an empty list passes this check.
        if(configList == null){
            log.info("缺少配置");
            return Errors.toJSONString("700004");
        }
        TcPaySuccessFlop flop = tcPaySuccessFlopService.findByUserId(userId);
        // The flop record must already exist; within this class it is created only by the
        // show-page endpoint.
        if(flop == null){
            log.info("缺少首投信息");
            return Errors.toJSONErrorMsg("700004","缺少首投信息");
        }
        //查询翻牌奖励情况
        List<TcPaySuccessReward> rewardList = tcPaySuccessRewardService.getByUserId(userId);
        //查询是否抽奖
        if(rewardList == null || rewardList.size() <= 0){
            // No reward rows means nothing has been drawn yet, so the response goes back without
            // rewardSize or a list set.
            return responseList;
        }else{
            responseList.setRewardSize(rewardList.size());
            // The user's reward config ids seed the set, so they are always kept and duplicates
            // collapse. randomSet then adds random ids from 1 to configList.size() until six
            // distinct ids are present, for example seed {2} with 8 configs growing to something
            // like {1,2,3,5,7,8}.
            HashSet<Integer> ids = new HashSet<Integer>();
            for (TcPaySuccessReward reward : rewardList) {
                ids.add(reward.getConfigId());
            }
            //随机补足6个翻牌配置
            ids = randomSet(1,configList.size(), 6, ids);
            // Output order follows configList rather than the set, and each card carries only
            // money and quota, so the user's actual reward is not marked or placed first.
            for(TcPaySuccessConfig config : configList){
                for(Integer id : ids){
                    if(id  == config.getId()){
                        FlopResponse flopResponse = new FlopResponse();
                        flopResponse.setMoney(config.getMoney().toString());
                        flopResponse.setQuota(config.getQuota().toString());
                        flopList.add(flopResponse);
                    }
                }
            }
            responseList.setList(flopList);
            return  responseList;
        }
    }


    /**
     * 领取加息券
     */
    @NeedInSession
    @RequestMapping(value="/topic_pay_success_flop_receive",method= RequestMethod.GET)
    public Object getChinaEastern(HttpServletRequest request){
        String sessionid = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionid);

        //用户不合法
        if (StringUtils.isBlank(userId)) return Errors.toJSONString("300001");
        UUser user = uUserService.findById(userId);
        if (user == null) return Errors.toJSONString("300001");
        TcTopic tcTopic = tcTopicService.findById(32);
        //没有活动
        if(tcTopic==null){
            return Errors.toJSONString("700003");
        }
        Date currentTime = new Date();
        boolean flag1 = tcTopicService.isTaskTime(tcTopic.getId(),currentTime);
        //非活动时间
        if(!flag1) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }
        //读取配置
        List<TcPaySuccessConfig> configList = redisFlopService.getConfigdList();
        if(configList == null){
            log.info("缺少配置");
            return Errors.toJSONString("700004");
        }
        TcPaySuccessFlop flop = tcPaySuccessFlopService.findByUserId(userId);
        if(flop == null){
            log.info("缺少首投信息");
            return Errors.toJSONErrorMsg("700004","缺少首投信息");
        }
        //查询翻牌奖励情况
        List<TcPaySuccessReward> rewardList = tcPaySuccessRewardService.getByUserId(userId);
        //查询是否抽奖
        if(rewardList!=null&&rewardList.size()>0){
            // Only the first reward row is claimed: its money and quota are echoed back and the
            // row itself is passed to createMPassbook32.
            TcPaySuccessReward reward = rewardList.get(0);
            FlopResponse flopResponse = new FlopResponse();
            flopResponse.setMoney(reward.getMoney().toString());
            flopResponse.setQuota(reward.getQuota().toString());
            mPassbookService.createMPassbook32(reward);
            return flopResponse;
        }else{
            log.info("奖励已抽取");
            // When the user has no reward rows, claiming returns 700004 instead of a card.
            return Errors.toJSONErrorMsg("700004","奖励已领取");
        }
    }

    /**
     * Adds random integers in [min, max] to ids until the set holds n elements, then returns the
     * same set it was given. Math.random() * (max-min+1) lies in [0, max-min+1), so the int cast
     * plus min gives min through max; with min 1 and max 8 each draw is 1 to 8. Existing entries
     * count toward n, and a set that already holds n or more comes back unchanged.
     */
    public static HashSet<Integer> randomSet(int min, int max, int n,HashSet<Integer> ids) {
        while (ids.size() < n) {
            int num = (int) (Math.random() *  (max-min+1))+min;
            ids.add(num);
        }
        return ids;
    }
}
