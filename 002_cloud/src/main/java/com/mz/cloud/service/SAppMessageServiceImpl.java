/*
 * Stores in-app messages for users and, when a device is known, a matching push record. The CRUD
 * and paging methods hand an SAppMessage, used both as filter and as paging carrier, straight to
 * SAppMessageDao. The four send methods look up the user's UAppDevice and fill a template from
 * SmsTempalte with the amount (and time). Each of them then calls saveMessageByUserId, which
 * builds the message with buildMsg and inserts it. A SAppMessagePush copy is inserted too, but
 * only when both the app package and the Android token are present. Write methods run in the
 * class-level transaction; lookups are marked read-only.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.constant.ConstantsUtils;
import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.Calculator;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.config.SmsTempalte;
import com.mz.cloud.dao.SAppMessageDao;
import com.mz.cloud.entity.SAppMessage;
import com.mz.cloud.entity.SAppMessagePush;
import com.mz.cloud.entity.UAppDevice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SAppMessageServiceImpl implements SAppMessageService {
    @Autowired
    private SmsTempalte smsTempalte;
    @Autowired
    private SAppMessageDao dao;
    @Autowired
    private SAppMessagePushService sAppMessagePushService;

    @Autowired
    private UAppDeviceService uAppDeviceService;

    /**
     * 分页查询
     *
     * @param bean     实体对象封装的查询条件
     * @param pageNo   第几页
     * @param pageSize 每页多少条数据
     */
    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(SAppMessage bean, int pageNo, int pageSize) {
        // Counting first lets an empty result return at once without running the paged select; the
        // bean is counted before its offset, count and ordering fields are set.
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if (totalCount < 1) {
            pagination.setList(new ArrayList<>());
            return pagination;
        }
        // The paging and ordering fields are written onto the caller's bean, so it comes back
        // modified; with a null bean none are set.
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
            bean.setOrderByClause("create_time desc");
        }
        List<SAppMessage> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    /**
     * 根据例子查找实体
     *
     * @param bean  实体对象封装的查询条件
     * @param first 从第几条开始往后查
     * @param count 要查询多少条
     */
    @Override
    @Transactional(readOnly = true)
    public List<SAppMessage> getList(SAppMessage bean, Integer first, Integer count) {
        // first and count are copied onto the bean as given, null included, together with
        // newest-first ordering.
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
            bean.setOrderByClause("create_time desc");
        }
        return dao.selectByExample(bean);
    }

    /**
     * 根据例子汇总总数
     *
     * @param bean 实体对象封装的查询条件
     */
    @Override
    @Transactional(readOnly = true)
    public int count(SAppMessage bean) {
        return dao.countByExample(bean);
    }

    /**
     * 根据主键查找实体
     *
     * @param id 主键id
     */
    @Override
    @Transactional(readOnly = true)
    public SAppMessage findById(Integer id) {
        return dao.selectByPrimaryKey(id);
    }

    /**
     * 保存实体
     */
    @Override
    public SAppMessage save(SAppMessage bean) {
        dao.insert(bean);
        return bean;
    }

    /**
     * 选择保存
     */
    @Override
    public SAppMessage saveSelective(SAppMessage bean) {
        dao.insertSelective(bean);
        return bean;
    }

    /**
     * 修改实体
     */
    @Override
    public SAppMessage update(SAppMessage bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    /**
     * 选择修改
     */
    @Override
    public SAppMessage updateSelective(SAppMessage bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    /**
     * 根据主键删除实体
     *
     * @param id 主键id
     */
    @Override
    public SAppMessage deleteById(Integer id) {
        // Reads the row before deleting it so the caller gets the deleted content back.
        SAppMessage bean = findById(id);
        dao.deleteByPrimaryKey(id);
        return bean;
    }

    /**
     * 批量根据主键删除实体
     *
     * @param ids 主键id数组
     */
    @Override
    public SAppMessage[] deleteByIds(Integer[] ids) {
        // Deletes one id at a time in array order, each result at the same index; an empty array
        // yields an empty array, a null array throws NullPointerException at ids.length.
        SAppMessage[] beans = new SAppMessage[ids.length];
        int len = ids.length;
        for (int i = 0; i < len; i++) {
            beans[i] = deleteById(ids[i]);
        }
        return beans;
    }

    /**
     * 根据查询条件修改实体
     *
     * @param bean 需要查询条件和要修改的实体
     */
    @Override
    public SAppMessage updateReadAll(SAppMessage bean) {
        // The same bean carries both the condition and the new values handed to the DAO's
        // updateReadAll, and is returned as passed.
        dao.updateReadAll(bean);
        return bean;
    }

    @Override
    @Transactional(readOnly = true)
    public SAppMessage findByMsgUuid(String uuid) {
        return dao.selectByMsgUuid(uuid);
    }

    /**
     * 对某个用户发消息
     *
     * @param content         消息内容
     * @param title           标题
     * @param userId          用户编号
     * @param apppackage      app包名
     * @param iosDeviceToken  ios设备
     * @param deviceToken     安卓设备
     * @param pushType        push类型
     */
    @Override
    public Integer saveMessageByUserId(String content, String title, String userId, String apppackage,
                                       String iosDeviceToken, String deviceToken, Integer pushType) {
        SAppMessage message = null;
        SAppMessagePush push = null;

        // A null pushType saves nothing and the method returns 0; any non-null type saves a
        // message and returns 1.
        if (pushType != null) {
            // Only the app package and Android token are checked; an iOS token alone does not
            // create a push record. Example: package set but deviceToken blank gives a message
            // saved with all three device fields null and no push.
            if (!StringUtils.isBlank(apppackage) && !StringUtils.isBlank(deviceToken)) {
                message = buildMsg(userId, apppackage, iosDeviceToken, deviceToken, title, content, pushType);
                push = new SAppMessagePush();
                // Copies the properties that both classes share by name from the just-built
                // message into the push record; status and messageId are then forced to 0.
                BeanUtils.copyProperties(message, push);
                push.setStatus(0);
                push.setMessageId(0);
            } else {
                message = buildMsg(userId, null, null, null, title, content, pushType);
            }
            // The message is inserted before the push record, both inside the caller's
            // transaction.
            message = saveSelective(message);
            if (push != null) {
                sAppMessagePushService.saveSelective(push);
            }
        }
        return message == null ? 0 : 1;
    }

    /**
     * Fills a new unread message with a fresh random UUID, fixed task id 999999 and current create
     * and update times; the device arguments may be null.
     */
    private SAppMessage buildMsg(String userId, String appPackage, String iosDeviceToken, String deviceToken, String title, String content, Integer pushType) {
        SAppMessage message;
        message = new SAppMessage();
        message.setAppPackage(appPackage);
        message.setIosDeviceToken(iosDeviceToken);
        message.setDeviceToken(deviceToken);
        message.setTaskId(999999);
        message.setPushType(pushType);
        message.setUserId(userId);
        message.setTitle(title);
        message.setRead(false);
        message.setContent(content);

        message.setMsgUuid(UUID.randomUUID().toString());
        message.setCreateTime(new Date());
        message.setUpdateTime(new Date());
        return message;
    }

    /**
     * 优惠券发送成功推送消息
     */
    @Override
    public void sendPassbookPrivateMessage(String userId, int type, double money, double fee, Integer passbookId, String passbookName) {
        if (StringUtils.isBlank(userId) || StringUtils.isBlank(passbookName)) {
            return;
        }
        UAppDevice uAppDevice = uAppDeviceService.findByUserId(userId);
        if (uAppDevice == null) {
            return;
        }

        String typeName = ConstantsUtils.getPassTypeName(type);

        String amount = Calculator.doubleToString(money, 2);
        // Types 3 and 6 show the fee as a percentage instead of the money value: fee 150 gives 150
        // / 100.00 = 1.5, formatted with scale 2 and suffixed by '%'.
        if (type == 3 || type == 6) {
            amount = Calculator.doubleToString(fee / 100.00, 2) + "%";
        }
        String title = "优惠券发送";
        // replaceAll treats its first argument as a regex and its replacement as a pattern in
        // which '$' and '\' are special; the values inserted here are a formatted number and the
        // type name.
        String content = smsTempalte.getPASSBOOK_SEND_TPL().replaceAll("@amount", amount).replaceAll("@type", typeName);
        // Push type 3 is used here, while the other send methods pass 8.
        saveMessageByUserId(content, title, userId, uAppDevice.getAppPackage(), uAppDevice.getIosDeviceToken(), uAppDevice.getDeviceToken(), 3);
    }

    /**
     * 投资成功推送消息
     *
     * @param amount 投资金额，单位：元
     */
    @Override
    @Async
    public void sendInvestSuccessPrivateMessage(String userId, String partId, BigDecimal amount) {
        // Runs asynchronously when called through the Spring proxy, so the caller neither waits
        // nor sees exceptions; a null amount or a user without a device is skipped silently.
        if (amount == null) {
            return;
        }
        UAppDevice uAppDevice = uAppDeviceService.findByUserId(userId);
        if (uAppDevice == null) {
            return;
        }

        String sAmount = Calculator.decimalToString(amount, 2);
        String title = "投资成功";
        String content = smsTempalte.getINVEST_SUCCESS_PRIVATE_TPL().replaceAll("@amount", sAmount);
        saveMessageByUserId(content, title, userId, uAppDevice.getAppPackage(), uAppDevice.getIosDeviceToken(), uAppDevice.getDeviceToken(), 8);
    }

    /**
     * 充值成功推送消息
     *
     * @param amount 充值金额，单位：元
     */
    @Override
    @Async
    public void sendRechargeSuccessPrivateMessage(String userId, String noOrder, BigDecimal amount) {
        // Same flow as the investment message: no amount or no device means nothing is stored.
        if (amount == null) {
            return;
        }
        UAppDevice uAppDevice = uAppDeviceService.findByUserId(userId);
        if (uAppDevice == null) {
            return;
        }

        String sAmount = Calculator.decimalToString(amount, 2);
        String title = "充值成功";
        String content = smsTempalte.getRECHARGE_SUCCESS_PRIVATE_TPL().replaceAll("@amount", sAmount);
        saveMessageByUserId(content, title, userId, uAppDevice.getAppPackage(), uAppDevice.getIosDeviceToken(), uAppDevice.getDeviceToken(), 8);
    }

    /**
     * 提现成功推送消息
     *
     * @param amount 提现金额，单位：元
     */
    @Override
    @Async
    public void sendCashAplyPrivateMessage(String userId, String bankId, BigDecimal amount, Date time) {
        if (amount == null) {
            return;
        }
        UAppDevice uAppDevice = uAppDeviceService.findByUserId(userId);
        if (uAppDevice == null) {
            return;
        }
        // Falls back to the current time when no time is given; both branches use the pattern
        // yyyy-MM-dd HH:mm, so a quarter past two in the afternoon shows as 14:15.
        String stime = DateUtils.format(new Date(), "yyyy-MM-dd HH:mm");
        if (time != null) {
            stime = DateUtils.format(time, "yyyy-MM-dd HH:mm");
        }
        String sAmount = Calculator.decimalToString(amount, 2);
        String title = "提现成功";
        // @amount and @time are substituted one after the other on the template text.
        String content = smsTempalte.getCASH_APLY_SUCCESS_PRIVATE_TPL().replaceAll("@amount", sAmount)
                .replaceAll("@time", stime);
        saveMessageByUserId(content, title, userId, uAppDevice.getAppPackage(), uAppDevice.getIosDeviceToken(), uAppDevice.getDeviceToken(), 8);
    }
}
