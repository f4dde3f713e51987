/*
 * Serves three GET endpoints for the lucky draw of topic 13, each resolving the user from the
 * sessionid parameter. The first two also require topic 13 to exist and be within its window. The
 * first makes sure the user has a chance-type-3 row, seeding one chance on first visit, then
 * returns the summed chance count. The second returns the user's win number from
 * TcChanceTypeCountService. The third pages through the user's draw records and maps each to a
 * name and a yyyy-MM-dd date.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.entity.TcChanceTypeCount;
import com.mz.cloud.entity.TcLuckDrawRecord;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.request.FoolishWinRecordRequest;
import com.mz.cloud.response.TcFoolishWinRecordBean;
import com.mz.cloud.response.TcFoolishWinResponse;
import com.mz.cloud.service.TcChanceTypeCountService;
import com.mz.cloud.service.TcLuckDrawRecordService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;
import com.mz.cloud.valid.annotation.ParamValid;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 定制笨挣
 */
@RestController
@RequestMapping("/router")
public class FoolishEarnAct {
    private static Logger logger = LoggerFactory.getLogger(FoolishEarnAct.class);
    @Autowired
    private SessionManager sessionManager;
    @Autowired
    private UUserService uUserService;
    @Autowired
    private TcTopicService tcTopicService;
    @Autowired
    private TcChanceTypeCountService tcChanceTypeCountService;
    @Autowired
    private TcLuckDrawRecordService tcLuckDrawRecordService;

    /**
     * 获取剩余抽奖次数
     */
    @NeedInSession
    @RequestMapping(value = "/topic_luck_draw_get", method = RequestMethod.GET)
    public Object getLuckDrawCount(HttpServletRequest request) {
        String sessionId = request.getParameter("sessionid");
        // A blank user id and a missing user both return 300001 in all three endpoints.
        String userId = sessionManager.getUserId(sessionId); // 根据sessionId获取用户ID
        if (StringUtils.isBlank(userId)) {// 判断用户ID是否为空
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);
        if (user == null) {// 判断用户是否存在
            return Errors.toJSONString("300001");
        }
        // A missing topic 13 and a time outside its window both return 700003.
        TcTopic tcTopic = tcTopicService.findById(13);
        if (tcTopic == null) {// 判断主题是否存在
            return Errors.toJSONString("700003");
        }
        boolean flag = tcTopicService.isTaskTime(13, new Date());
        if (!flag) {
            return Errors.toJSONString("700003");// 判断时间合法性
        }
        // 查询用户抽奖次数 首次进入为活动用户添加一次抽奖机会
        TcChanceTypeCount bean = new TcChanceTypeCount();
        bean.setUserId(userId);
        bean.setTopicId(13);
        bean.setChanceType(3);
        // Only one row (offset 0, size 1) is fetched, because the code only needs to know whether
        // any exists.
        List<TcChanceTypeCount> list = tcChanceTypeCountService.getList(bean, 0, 1);
        // A null or empty result means a first visit. The bean gets a chance count of 1 and both
        // timestamps, and saveSelective stores it.
        if (list == null || list.size() <= 0) {
            bean.setChanceCount(1);
            bean.setUpdateTime(new Date());
            bean.setCreateTime(new Date());
            tcChanceTypeCountService.saveSelective(bean);
        }
        // The returned count is the service's sum for topic 13 and this user, not just the row
        // seeded above. On a first visit with no other rows it would be 1.
        int count = tcChanceTypeCountService.sumCount(13, userId);// 获取用户抽奖次数
        return count;
    }

    /**
     * 展示中奖奖品信息
     */
    @NeedInSession
    @RequestMapping(value = "/topic_win_get", method = RequestMethod.GET)
    public Object getWin(HttpServletRequest request) {
        String sessionId = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionId); // 根据sessionId获取用户ID
        if (StringUtils.isBlank(userId)) {// 判断用户ID是否为空
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);
        if (user == null) {// 判断用户是否存在
            return Errors.toJSONString("300001");
        }
        TcTopic tcTopic = tcTopicService.findById(13);
        if (tcTopic == null) {// 判断主题是否存在
            return Errors.toJSONString("700003");
        }
        boolean flag = tcTopicService.isTaskTime(13, new Date());
        if (!flag) {
            return Errors.toJSONString("700003");// 判断时间合法性
        }
        // The win number comes straight from the service and is returned as the bare response
        // body.
        int winNo = tcChanceTypeCountService.getWin(13, userId); // 返回用户中奖编号
        return winNo;
    }

    /**
     * 展示用户当前抽奖结果列表
     *
     * @param request
     * @return
     */
    @NeedInSession
    @RequestMapping(value = "/topic_win_record", method = RequestMethod.GET)
    public Object getWinRecord(HttpServletRequest request, @ParamValid FoolishWinRecordRequest foolishWinRecordRequest) {
        String sessionId = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionId); // 根据sessionId获取用户ID
        if (StringUtils.isBlank(userId)) {// 判断用户ID是否为空
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);
        if (user == null) {// 判断用户是否存在
            return Errors.toJSONString("300001");
        }
        // Unlike the two endpoints above, this one checks neither topic existence nor the time
        // window, so records stay readable outside the window.
        TcFoolishWinResponse response = new TcFoolishWinResponse();
        List<TcFoolishWinRecordBean> list = new ArrayList<>();
        TcLuckDrawRecord tcLuckDrawRecord = new TcLuckDrawRecord();
        tcLuckDrawRecord.setTopicId(13);
        tcLuckDrawRecord.setUserId(userId);
        // Paging uses the request's firstResult and pageSize, filtered by topic 13 and this user.
        List<TcLuckDrawRecord> recordList = tcLuckDrawRecordService.getList(tcLuckDrawRecord, foolishWinRecordRequest.getFirstResult(), foolishWinRecordRequest.getPageSize());// 根据主题ID和用户ID查询中奖奖品信息
        // With no records, setList is never called, so the response goes out with its list unset
        // rather than an empty list.
        if (recordList != null && recordList.size() > 0) {
            for (TcLuckDrawRecord record : recordList) {
                TcFoolishWinRecordBean bean = new TcFoolishWinRecordBean();
                bean.setName(record.getName());
                // Only the name and the day part of the creation time are kept. A record created
                // in the afternoon still shows only its yyyy-MM-dd date.
                bean.setCreateTime(DateUtils.format(record.getCreateTime(), "yyyy-MM-dd"));
                list.add(bean);
            }
            response.setList(list);
        }
        return response;
    }

}
