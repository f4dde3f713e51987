package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.SSms;

import java.util.List;

/**
 * SMS records and verification-code sending. There are a synchronous and an async send with the
 * same parameters. Unlike the other services, no delete methods are declared.
 */
public interface SSmsService {

    /**
     * 分页查询
     * @param bean 实体对象封装的查询条件
     * @param pageNo 第几页
     * @param pageSize 每页多少条数据
     */
    public Pagination getPage(SSms bean, int pageNo, int pageSize);

    /**
     * 根据例子查找实体
     * @param bean 实体对象封装的查询条件
     * @param first 从第几条开始往后查
     * @param count 要查询多少条
     */
    public List<SSms> getList(SSms bean, Integer first, Integer count);

    /**
     * 根据例子汇总总数
     * @param bean 实体对象封装的查询条件
     */
    public int count(SSms bean);

    /**
     * 根据主键查找实体
     * @param id 主键id
     */
    public SSms findById(Integer id);

    /**
     * 保存实体
     */
    public SSms save(SSms bean);

    /**
     * 选择保存
     */
    public SSms saveSelective(SSms bean);

    /**
     * 修改实体
     */
    public SSms update(SSms bean);

    /**
     * 选择修改
     */
    public SSms updateSelective(SSms bean);

    /**
     * 发送验证码短信
     * @param mobile 目标手机号
     * @param content 发送内容
     * @param type 短信类型
     * @param ip 用户ip
     */
    public String sendCheckSms(String mobile, String content, int type, String ip, String userId);

    /**
     * 异步发验证码短信
     * @param mobile 目标手机号
     * @param content 发送内容
     * @param type 短信类型
     * @param ip 用户ip
     */
    public String asyncSendCheckSms(String mobile, String content, int type, String ip, String userId);
}
