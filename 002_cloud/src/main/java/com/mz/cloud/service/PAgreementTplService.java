/*
 * Declares the paging, counting, lookup, insert and update operations for PAgreementTpl rows, plus
 * a lookup of the templates tied to one product.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.PAgreementTpl;

import java.util.List;

public interface PAgreementTplService {
	public Pagination getPage(PAgreementTpl bean, int pageNo, int pageSize);

	public List<PAgreementTpl> getList(PAgreementTpl bean, Integer first, Integer count);

	public int count(PAgreementTpl bean);

	public PAgreementTpl findById(Integer id);

	public PAgreementTpl save(PAgreementTpl bean);

	public PAgreementTpl saveSelective(PAgreementTpl bean);

    PAgreementTpl update(PAgreementTpl bean);

    PAgreementTpl updateSelective(PAgreementTpl bean);

    /**
     * Returns the templates linked to the given product id, without paging.
     */
    List<PAgreementTpl> getTplsByProductId(Integer productId);
}
