/*
 * Serves the status of three onboarding tasks (types 1, 2 and 3 under topic 2) for the logged-in
 * user, creating or advancing each task record as it goes. The single handler resolves the session
 * to a user and then handles the three tasks in turn with the same pattern: load the record by a
 * prefixed id, create it with a computed status if absent, or re-evaluate it only while its status
 * is 0. Each task's final status is copied into one response object. Records are written through
 * TcTaskService, so repeated calls are cheap once a task reaches a status other than 0.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.TcTask;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.response.NoviceTaskStatusYXResponse;
import com.mz.cloud.service.MPassbookYXService;
import com.mz.cloud.service.TcTaskService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.UPartService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/router")
public class NoviceYXAct {
    private static Logger logger = LoggerFactory.getLogger(NoviceYXAct.class);

    @Autowired
    private UPartService uPartService;
    @Autowired
    private SessionManager sessionManager;
    @Autowired
    private UUserService uUserService;
    @Autowired
    private TcTopicService tcTopicService;
    @Autowired
    private TcTaskService tcTaskService;
    @Autowired
    private MPassbookYXService mPassbookYXService;


    @NeedInSession
    @RequestMapping(value="/topic_task_status_get_yx" ,method = RequestMethod.POST)
    public Object getStatus(HttpServletRequest request) {

        // The user id comes from the "sessionid" request parameter. A blank id or an id with no
        // user row both return error 300001 before any task record is read or written.
        String sessionId = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionId);

        if(StringUtils.isBlank(userId)){
            return Errors.toJSONString("300001");
        }

        UUser user = uUserService.findById(userId);

        if(user == null){
            return Errors.toJSONString("300001");
        }

        NoviceTaskStatusYXResponse response = new NoviceTaskStatusYXResponse();

        // 新手任务
        TcTask noviceTask = tcTaskService.findById("21"+userId);
        // Task ids are a two-character prefix plus the user id, so user "1001" gets "211001",
        // "221001" and "231001". Each user therefore has at most one record per task type.
        if(noviceTask==null){
            noviceTask=new TcTask();
            noviceTask.setId("21"+userId);
            noviceTask.setName("新手礼包");
            noviceTask.setTopicId(2);
            noviceTask.setType(1);
            // The window check for topic 2 uses the registration time, not the current time. A
            // user who registered inside the window gets status 1 with a finish time; otherwise
            // the status is -1. Because only status-0 records are re-checked below, -1 stays as it
            // is.
            boolean flag = tcTopicService.isTaskTime(2, user.getRegisterTime());
            if(flag) {
                noviceTask.setStatus(1);
                noviceTask.setFinishTime(new Date());
            }else {
                noviceTask.setStatus(-1);
            }
            noviceTask.setDescription("新手礼包： 1张*抵价券（10元，满1000可用） 1张*抵价券（18元，满5000可用） 1张*抵价券（38元，满10000可用） 1张*抵价券（78元，满20000可用） 1张*抵价券（108元，满10000可用） 1张*抵价券（228元，满50000可用） 1张*抵价券（238元，满20000可用） 1张*抵价券（600元，满50000可用） 1张*抵价券（680元，满60000可用） 1张*加息券（2.0%，不能用于新手标）");
            noviceTask.setFinishTime(new Date());
            noviceTask.setCreateTime(new Date());
            noviceTask.setUpdateTime(new Date());
            tcTaskService.saveSelective(noviceTask);
        }else {
            // Only status 0 is re-evaluated. A pass promotes it to 1 and persists it with
            // updateSelective; a failed check leaves the stored row unchanged.
            if(noviceTask.getStatus()==0){
                boolean flag = tcTopicService.isTaskTime(2, user.getRegisterTime());
                if(flag) {
                    noviceTask.setStatus(1);
                    noviceTask.setFinishTime(new Date());
                    noviceTask.setUpdateTime(new Date());
                    tcTaskService.updateSelective(noviceTask);
                }
            }
        }
        // Whatever status the record holds after creation or promotion is what the client sees.
        response.setNoviceStatus(noviceTask.getStatus());

        TcTask bankTask = tcTaskService.findById("22"+userId);
        if(bankTask==null){
            bankTask=new TcTask();
            bankTask.setId("22"+userId);
            bankTask.setName("绑卡奖励");
            bankTask.setTopicId(2);
            bankTask.setType(2);
            // A user without a bound card starts at status 0, which keeps the task open for
            // re-checking on later calls. A user with a bound card is judged once by bind time: 1
            // if the card was bound inside the topic-2 window, -1 if not.
            if(user.getBindCard()){
                boolean flag = tcTopicService.isTaskTime(2, user.getBindCardTime());
                if(flag) {
                    bankTask.setStatus(1);
                    bankTask.setFinishTime(new Date());
                }else {
                    bankTask.setStatus(-1);
                }
            }else {
                bankTask.setStatus(0);
            }
            bankTask.setDescription("绑卡奖励：金宝（18888，有效期60天）");
            bankTask.setCreateTime(new Date());
            bankTask.setUpdateTime(new Date());
            tcTaskService.saveSelective(bankTask);
        }else {
            // Both conditions must hold to promote. If the card is bound but the bind time falls
            // outside the window, the stored status stays 0 and is checked again on the next call.
            if(bankTask.getStatus()==0&&user.getBindCard()){
                boolean flag = tcTopicService.isTaskTime(2, user.getBindCardTime());
                if(flag) {
                    bankTask.setStatus(1);
                    bankTask.setFinishTime(new Date());
                    bankTask.setUpdateTime(new Date());
                    tcTaskService.updateSelective(bankTask);
                }
            }
        }
        response.setBankStatus(bankTask.getStatus());

        TcTask partTask = tcTaskService.findById("23"+userId);
        if(partTask==null){
            partTask=new TcTask();
            partTask.setId("23"+userId);
            partTask.setName("用户首次真实投资");
            partTask.setTopicId(2);
            partTask.setType(3);
            // Completion depends on uPartService.validateNovice for this user rather than on any
            // time window. A false result stores 0, never -1, so this task can be completed on any
            // later call.
            boolean flag = uPartService.validateNovice(userId);
            if(flag) {
                partTask.setStatus(1);
                partTask.setFinishTime(new Date());
            }else {
                partTask.setStatus(0);
            }
            partTask.setDescription("用户首次真实投资");
            partTask.setCreateTime(new Date());
            partTask.setUpdateTime(new Date());
            tcTaskService.saveSelective(partTask);
        }else {
            if(partTask.getStatus()==0){
                boolean flag = uPartService.validateNovice(userId);
                if(flag) {
                    partTask.setStatus(1);
                    partTask.setFinishTime(new Date());
                    partTask.setUpdateTime(new Date());
                    tcTaskService.updateSelective(partTask);
                }
            }
        }
        response.setPartStatus(partTask.getStatus());

        // The response holds three statuses: novice, bank and part, in that order of evaluation.
        return response;
    }
}
