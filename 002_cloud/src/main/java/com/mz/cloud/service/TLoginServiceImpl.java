/*
 * Spring service that manages TLogin records and the login and registration flows built on them.
 * Most methods pass an entity straight to TLoginDao, running reads in read-only transactions and
 * writes in the class-level transaction. login asks SessionManager for a session and then
 * TokenManager for a token, and stops at the first missing piece. register writes a login row, a
 * user row and an account row in one transaction. updateUsername and changeMobile write the same
 * value to both the login row and the user row, matched by userId.
 */
package com.mz.cloud.service;

import com.alibaba.fastjson.JSON;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.Md5PwdEncoder;
import com.mz.cloud.common.util.SaltUtils;
import com.mz.cloud.common.util.UserFlag;
import com.mz.cloud.config.BlogProperties;
import com.mz.cloud.dao.TLoginDao;
import com.mz.cloud.entity.AAccount;
import com.mz.cloud.entity.TLogin;
import com.mz.cloud.entity.UGrade;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.session.Session;
import com.mz.cloud.session.SessionManager;
import com.mz.cloud.token.Token;
import com.mz.cloud.token.TokenManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TLoginServiceImpl implements TLoginService {
    @Autowired
    private BlogProperties blogProperties;

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private TLoginDao dao;

    @Autowired
    private UUserService uUserService;

    @Autowired
    private AAccountService aAccountService;

    @Autowired
    private TCheckCodeService tCheckCodeService;

    @Autowired
    private TDeviceLogService tDeviceLogService;

    @Autowired
    private UGradeService uGradeService;

    @Autowired
    private TokenManager tokenManager;

    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(TLogin bean, int pageNo, int pageSize) {
        // The count runs first, so a zero total returns an empty list without running the select
        // at all.
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if (totalCount < 1) {
            pagination.setList(new ArrayList<>());
            return pagination;
        }
        // This writes the offset and page size onto the caller's bean. With a null bean no bounds
        // are set, and the select is not limited to one page.
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }

        List<TLogin> list = dao.selectByExample(bean);

        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<TLogin> getList(TLogin bean, Integer first, Integer count) {
        // first and count overwrite any bounds already on the bean. Null values are passed through
        // to the DAO as they are.
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(TLogin bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public TLogin findById(String id) {
        TLogin bean = dao.selectByPrimaryKey(id);
        return bean;
    }

    @Override
    public TLogin save(TLogin bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public TLogin saveSelective(TLogin bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public TLogin update(TLogin bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public TLogin updateSelective(TLogin bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    @Override
    @Transactional(readOnly = true)
    public TLogin findByUsername(String username) {
        TLogin bean = dao.selectByUsername(username);
        return bean;
    }

    @Override
    @Transactional(readOnly = true)
    public TLogin findByMobile(String mobile) {
        TLogin bean = dao.selectByMobile(mobile);
        return bean;
    }

    @Override
    @Transactional(readOnly = true)
    public TLogin findByEmail(String email) {
        TLogin bean = dao.selectByEmail(email);
        return bean;
    }

    @Override
    public TLogin updateUsername(String userId, String username) {
        // The returned TLogin carries only userId and username, not a full row read back from the
        // database.
        UUser uUser = new UUser();
        uUser.setUserId(userId);
        uUser.setUsername(username);
        uUserService.updateSelective(uUser);

        TLogin tLogin = new TLogin();
        tLogin.setUserId(userId);
        tLogin.setUsername(username);
        dao.updateByPrimaryKeySelective(tLogin);
        return tLogin;
    }

    @Override
    public String login(TLogin bean, String userId, String username, String deviceType, String sourceChannel, String ip, String checkcode) {
        // a session with both its regular and one-time ids is required
        Session session = sessionManager.addSession(deviceType, userId, ip);
        if (session == null)
            return Errors.toJSONString("300001", new Object[0]);

        // Both ids must be non-blank. A session that exists but lacks either id gets the same
        // error code as a missing session.
        String session_key_id = (String) session.getAttribute("SESSION_KEY_ID");
        String once_session_key_id = (String) session.getAttribute("ONCE_SESSION_KEY_ID");
        if (StringUtils.isBlank(session_key_id) || StringUtils.isBlank(once_session_key_id))
            return Errors.toJSONString("300001", new Object[0]);

        // The token is requested only after the session checks pass. Each failure in this method
        // returns the single code 300001, so the caller cannot tell which step failed.
        Token token = tokenManager.addToken(deviceType, userId, ip);
        if (token == null)
            return Errors.toJSONString("300001", new Object[0]);

        String token_key_id = (String) token.getAttribute("TOKEN_KEY_ID");
        if (StringUtils.isBlank(token_key_id))
            return Errors.toJSONString("300001", new Object[0]);

        // fastjson serialises the Java string, so the caller receives the quoted JSON string
        // "true", not a JSON boolean.
        return JSON.toJSONString("true");
    }

    @Override
    public TLogin register(String userId, String mobile, String password, String referee, String appkey, Integer registerSource, String registerIp, String sourceChannel) {
        // A new 6-character salt is made for each registration and stored next to the hash, so
        // encodePasswordDiscuz can be re-run with it at login.
        String salt = SaltUtils.getRandString(6);

        TLogin tLogin = new TLogin();
        tLogin.setAppId(appkey);
        tLogin.setMobile(mobile);
        tLogin.setUserId(userId);
        tLogin.setSalt(salt);
        tLogin.setPassword(Md5PwdEncoder.encodePasswordDiscuz(password, salt));
        dao.insertSelective(tLogin);

        // default grade for newly registered users, 0 if none is configured
        Integer gradeId = 0;
        UGrade uGrade = uGradeService.findByRegDef();
        if (uGrade != null) {
            gradeId = uGrade.getGradeId();
        }

        UUser uUser = new UUser();
        uUser.setUserId(userId);
        uUser.setGradeId(gradeId);
        uUser.setMobile(mobile);
        // Sign is a set of bit flags. Starting from 0 means that only the bind-mobile and open
        // flags are set.
        uUser.setSign(UserFlag.add(0, new UserFlag.UserInfoFlag[]{UserFlag.UserInfoFlag.IS_BIND_MOBILE, UserFlag.UserInfoFlag.IS_OPEN}));
        uUser.setReferee(referee);
        uUser.setRegisterSource(registerSource);
        uUser.setRegisterIp(registerIp);
        uUser.setSourceChannel(sourceChannel);
        uUser.setType(1);
        uUser.setRegisterTime(new Date());
        uUserService.saveSelective(uUser);

        // The account starts with every money field at BigDecimal.ZERO and every counter at 0.
        AAccount aAccount = new AAccount();
        aAccount.setUserId(userId);
        aAccount.setBalance(BigDecimal.ZERO);
        aAccount.setPayFrozenAmount(BigDecimal.ZERO);
        aAccount.setCashFrozen(BigDecimal.ZERO);
        aAccount.setDepositAmount(BigDecimal.ZERO);
        aAccount.setPayAmount(BigDecimal.ZERO);
        aAccount.setRepayAmount(BigDecimal.ZERO);
        aAccount.setWithdrawAmount(BigDecimal.ZERO);
        aAccount.setDepositCount(0);
        aAccount.setPayCount(0);
        aAccount.setRepayCount(0);
        aAccount.setWithdrawCount(0);
        aAccount.setStatus(0);
        aAccount.setCreateTime(new Date());
        // Reusing the same Date instance makes updateTime exactly equal to createTime.
        aAccount.setUpdateTime(aAccount.getCreateTime());
        aAccountService.saveSelective(aAccount);

        // The returned TLogin holds the salted hash and the salt, never the plain password.
        return tLogin;
    }

    @Override
    public TLogin changeMobile(String mobile, String userId) {
        // The login row is updated before the user row. If the second update throws, the
        // class-level transaction rolls back the first.
        TLogin tLogin = new TLogin();
        tLogin.setUserId(userId);
        tLogin.setMobile(mobile);
        dao.updateByPrimaryKeySelective(tLogin);

        UUser uUser = new UUser();
        uUser.setUserId(userId);
        uUser.setMobile(mobile);
        uUserService.updateSelective(uUser);

        return tLogin;
    }
}
