/*
 * Serializable base of the entity beans, giving each three nullable criteria fields; first and
 * count are boxed Integers, so null means no paging value was set, and orderByClause is held as a
 * plain string.
 */
package com.mz.cloud.entity;

import java.io.Serializable;

/**
 * 实体基类：查询条件的分页（first, count）与排序（orderByClause）
 */
public class BaseEntity implements Serializable {

	private static final long serialVersionUID = -2851346380525417214L;

	private Integer first;
	private Integer count;
	private String orderByClause;

	public Integer getFirst() {
		return first;
	}

	public void setFirst(Integer first) {
		this.first = first;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public String getOrderByClause() {
		return orderByClause;
	}

	public void setOrderByClause(String orderByClause) {
		this.orderByClause = orderByClause;
	}
}
