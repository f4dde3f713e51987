package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.PProductAccount;

import java.math.BigDecimal;
import java.util.List;

/**
 * Product account summaries keyed by Integer product id. Besides paging and CRUD, payment records
 * one outgoing flow and updates balance, subscribed amount, subsidy, count and progress together.
 * It returns null and writes nothing when no account exists for the product.
 */
public interface PProductAccountService {
    /**
     * 分页查询对象
     * @param bean 查询条件
     * @param pageNo 当前页
     * @param pageSize 分页大小
     * @return 分页对象
     */
    Pagination getPage(PProductAccount bean, int pageNo, int pageSize);

    /**
     * 获取全部
     * @param bean 查询条件
     * @param first 开始
     * @param count 数量
     * @return 对象List
     */
    List<PProductAccount> getList(PProductAccount bean, Integer first, Integer count);

    /**
     * 查询数量
     * @param bean 查询条件
     * @return 数量
     */
    int count(PProductAccount bean);

    /**
     * 主键查询对象
     * @param id 主键
     * @return 查询到的对象
     */
    PProductAccount findById(Integer id);

    /**
     * 添加对象
     * @param bean 添加对象
     * @return 返回对象
     */
    PProductAccount save(PProductAccount bean);

    /**
     * 添加对象，只有非空属性
     * @param bean 添加的对象
     * @return 返回添加的对象
     */
    PProductAccount saveSelective(PProductAccount bean);

    /**
     * 修改对象，需要全量属性
     * @param bean 修改的对象
     * @return 返回修改的对象
     */
    PProductAccount update(PProductAccount bean);

    /**
     * 修改对象，只有非空属性
     * @param bean 修改的对象
     * @return 返回修改的对象
     */
    PProductAccount updateSelective(PProductAccount bean);

    /**
     * 产品付款方法，用于更新产品汇总、汇总流水信息
     * @param productId 产品ID
     * @param voucherNo 凭证号，也就是流水ID
     * @param amount 交易金额
     * @param subsidyAmount 补贴
     * @return 返回产品汇总对象
     */
    PProductAccount payment(Integer productId, String voucherNo, BigDecimal amount, BigDecimal subsidyAmount);
}
