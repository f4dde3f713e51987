/*
 * Offers three GET endpoints for a lucky-draw campaign on topic 23, each needing a user id from
 * the session. The count endpoint inserts one chance row of chance type 4 with count 1 the first
 * time a user has none, then returns the sum from TcChanceTypeCountService. The win endpoint
 * returns getGoldWin's number as it is. The record endpoint pages the user's draw records, newest
 * first, into name and date beans. The first two also require topic 23 to exist and be within its
 * task time, while the record endpoint checks neither.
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
 * 幸运大抽奖 -> 金，
 *
 */
@RestController
@RequestMapping("/router")
public class MayChineseGoldAct {

    private static Logger logger = LoggerFactory.getLogger(MayChineseGoldAct.class);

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

    @NeedInSession
    @RequestMapping(value = "/topic_gold_luck_draw_get", method = RequestMethod.GET)
    public Object getLuckDrawCount(HttpServletRequest request) {
        String sessionId = request.getParameter("sessionid");
        String userId = this.sessionManager.getUserId(sessionId);
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);

        if (user == null) {
            return Errors.toJSONString("300001");
        }

        TcTopic tcTopic = tcTopicService.findById(23);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }


        boolean flag = tcTopicService.isTaskTime(23, new Date());
        if (!flag) {
            return Errors.toJSONString("700003");
        }
        // The probe matches user, topic 23 and chance type 4, and fetches only one row because it
        // only needs to know whether any exists.
        TcChanceTypeCount bean = new TcChanceTypeCount();
        bean.setUserId(userId);
        bean.setTopicId(23);
        bean.setChanceType(4);
        List<TcChanceTypeCount> list = tcChanceTypeCountService.getList(bean, 0, 1);
        if (list == null || list.size() <= 0) {
            //说明该用户从来还没有设置过剩余数据
            //根据用户+topicID+礼券类型来算
            bean.setChanceCount(1);
            bean.setUpdateTime(new Date());
            bean.setCreateTime(new Date());
            tcChanceTypeCountService.saveSelective(bean);
        }
        // The sum covers the user's chance rows for topic 23 and is returned as a bare number, not
        // a response object.
        int count = tcChanceTypeCountService.sumCount(23, userId);
        return count;
    }

    @NeedInSession
    @RequestMapping(value = "/topic_gold_win_get", method = RequestMethod.GET)
    public Object getWin(HttpServletRequest request) {
        String sessionId = request.getParameter("sessionid");
        String userId = this.sessionManager.getUserId(sessionId);
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);

        if (user == null) {
            return Errors.toJSONString("300001");
        }

        TcTopic tcTopic = tcTopicService.findById(23);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }


        boolean flag = tcTopicService.isTaskTime(23, new Date());
        if (!flag) {
            return Errors.toJSONString("700003");
        }
        // Whatever number getGoldWin yields is sent unchanged as the response body.
        int winNo = tcChanceTypeCountService.getGoldWin(23, userId);
        return winNo;
    }

    @NeedInSession
    @RequestMapping(value = "/topic_gold_win_record", method = RequestMethod.GET)
    public Object getWinRecord(HttpServletRequest request,@ParamValid FoolishWinRecordRequest foolishWinRecordRequest) {
        String sessionId = request.getParameter("sessionid");
        String userId = this.sessionManager.getUserId(sessionId);
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);

        if (user == null) {
            return Errors.toJSONString("300001");
        }
        // No topic or time check is made, so records are returned even outside the campaign
        // window.
        TcFoolishWinResponse response = new TcFoolishWinResponse();
        List<TcFoolishWinRecordBean> list = new ArrayList<TcFoolishWinRecordBean>();
        TcLuckDrawRecord tcLuckDrawRecord = new TcLuckDrawRecord();
        tcLuckDrawRecord.setUserId(userId);
        tcLuckDrawRecord.setTopicId(23);
        tcLuckDrawRecord.setOrderByClause(" create_time desc");
        // The offset and page size come from the validated request, with the newest records first.
        List<TcLuckDrawRecord> recordList = tcLuckDrawRecordService.getList(tcLuckDrawRecord,foolishWinRecordRequest.getFirstResult(),foolishWinRecordRequest.getPageSize());
        if(recordList != null && recordList.size() > 0 ){
            for(TcLuckDrawRecord record : recordList){
                TcFoolishWinRecordBean bean = new TcFoolishWinRecordBean();
                bean.setName(record.getName());
                // Only the date is kept; a record made at 14:30 on any day is shown with the time
                // of day dropped.
                bean.setCreateTime(DateUtils.format(record.getCreateTime(),"yyyy-MM-dd"));
                list.add(bean);
            }
            // The list is set only when records were found; otherwise the response's list is left
            // unset rather than empty.
            response.setList(list);
        }
       return response;
    }
}
