package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UOrder;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单表 - Service接口类
 */
public interface UOrderService {

	/**
	 * The implementation sorts page and list results by create_time descending, newest first, but
	 * only when a non-null bean is passed.
	 */
	Pagination getPage(UOrder bean, int pageNo, int pageSize);

	List<UOrder> getList(UOrder bean,Integer first,Integer count);

	int count(UOrder bean);
	
	UOrder findById(String id);

	UOrder save(UOrder bean);

	UOrder saveSelective(UOrder bean);

	UOrder update(UOrder bean);

	UOrder updateSelective(UOrder bean);

	/**
	 * 充值红包兑现
	 * @param money
	 */
	UOrder depositRedpackage(Integer passbookId, BigDecimal money, String userId, String ip);

	/**
	 * 充值
	 * @param order
	 * @return
	 */
	UOrder deposit(UOrder order);

	/**
	 * 退款
	 * @param order
	 * @return
	 */
	UOrder refund(UOrder order);

	/**
	 * 提现
	 * @param order
	 * @return
	 */
	UOrder withdrawal(UOrder order);

}
