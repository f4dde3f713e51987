package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.AAccount;

import java.math.BigDecimal;
import java.util.List;

/**
 * Service for customer accounts. payment records one outgoing flow under the voucher number, then
 * lowers the balance and raises the repayment and principal totals. A null account is returned as
 * null with nothing written.
 */
public interface AAccountService {
	/**
	 * 分页查询
	 * @param bean 实体类
	 * @param pageNo 页码
	 * @param pageSize 每页条数
	 * @return
	 */
	public Pagination getPage(AAccount bean, int pageNo, int pageSize);
	/**
	 * 根据条件查询集合
	 * @param bean 实体类
	 * @param first 从几行开始
	 * @param count 查询多少行
	 * @return
	 */
	public List<AAccount> getList(AAccount bean, Integer first, Integer count);
	/**
	 * 根据条件查询总数
	 * @param bean 实体类
	 * @return
	 */
	public int count(AAccount bean);
	/**
	 * 根据主键查询
	 * @param id 主键id
	 * @return
	 */
	public AAccount findById(String id);
	/**
	 * 保存对象
	 * @param bean 实体类
	 * @return
	 */
	public AAccount save(AAccount bean);
	/**
	 * 保存对象中不为空的字段
	 * @param bean 实体类
	 * @return
	 */
	public AAccount saveSelective(AAccount bean);
	/**
	 * 根据主键更新对象
	 * @param bean 实体类
	 * @return
	 */
	public AAccount update(AAccount bean);
	/**
	 * 根据主键更新对象中不为空的字段
	 * @param bean 实体类
	 * @return
	 */
	public AAccount updateSelective(AAccount bean);

	/**
	 * 缴费
	 * @param account 客户帐户信息
	 * @param voucherNo 交易单号
	 * @param moneyOrder 缴费金额
	 * @param amount 缴费本金
	 * @return
	 */
	AAccount payment(AAccount account, String voucherNo, BigDecimal moneyOrder, BigDecimal amount);
}
