/*
 * Declares the commission-account service. It covers paging, listing, counting and CRUD keyed by
 * String ids, plus a commission job that takes a week value and two invitation tasks that take an
 * invitation code and a number.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcCommissionAccount;

import java.util.List;

public interface TcCommissionAccountService {

    Pagination getPage(TcCommissionAccount bean, int pageNo, int pageSize);

    List<TcCommissionAccount> getList(TcCommissionAccount bean, Integer first, Integer count);

    int count(TcCommissionAccount bean);

    /**
     * Ids here are Strings, unlike the Integer keys of the chance-count service.
     */
    TcCommissionAccount findById(String id);

    TcCommissionAccount save(TcCommissionAccount bean);

    TcCommissionAccount saveSelective(TcCommissionAccount bean);

    TcCommissionAccount update(TcCommissionAccount bean);

    TcCommissionAccount updateSelective(TcCommissionAccount bean);

    TcCommissionAccount deleteById(String id);

    TcCommissionAccount[] deleteByIds(String[] ids);

    /**
     * 佣金定时任务
     */
    void commissionTask(String week);

    /**
     * 邀请3人的任务
     *
     * @param invitationCode
     * @param number
     */
    void invitationTask3(String invitationCode, Integer number);

    /**
     * 邀请用户首次投资的任务
     *
     * @param invitationCode
     * @param number
     */
    void invitationFirstCast(String invitationCode, Integer number);
}
