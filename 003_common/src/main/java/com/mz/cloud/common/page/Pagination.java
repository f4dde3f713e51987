/*
 * Holds one page of results with its page number, page size and total row count. The
 * three-argument constructor normalises its inputs, while getTotalPage and getFirstResult derive
 * the page count and zero-based offset from them. The setters store values unchecked, so only the
 * constructor keeps pageNo inside 1..totalPage.
 */
package com.mz.cloud.common.page;

import java.io.Serializable;
import java.util.List;

/**
 * 分页对象
 * 页码从1开始，构造时页码限定在 1..总页数 之内；
 * 无参构造器与 setter 供 fastjson 从缓存还原（RedisPProductService）。
 */
public class Pagination<T> implements Serializable {

	private static final long serialVersionUID = -6436520232530227146L;

	/** 默认每页记录数 */
	public static final int DEF_COUNT = 20;

	/** 当前页码 */
	private int pageNo = 1;

	/** 每页记录数 */
	private int pageSize = DEF_COUNT;

	/** 总记录数 */
	private int totalCount = 0;

	/** 当前页数据 */
	private List<T> list;

	public Pagination() {
	}

	/**
	 * @param pageNo 页码（从1开始）
	 * @param pageSize 每页记录数
	 * @param totalCount 总记录数
	 */
	public Pagination(int pageNo, int pageSize, int totalCount) {
		this.totalCount = totalCount < 0 ? 0 : totalCount;
		this.pageSize = pageSize < 1 ? DEF_COUNT : pageSize;
		int totalPage = getTotalPage();
		if (pageNo < 1) {
			this.pageNo = 1;
		} else if (pageNo > totalPage) {
			this.pageNo = totalPage;
		} else {
			this.pageNo = pageNo;
		}
	}

	/**
	 * 总页数（至少为1）
	 */
	public int getTotalPage() {
		int size = pageSize < 1 ? DEF_COUNT : pageSize;
		int totalPage = totalCount / size;
		// Rounds up and never returns 0: 45 rows at 20 per page gives 2 with a remainder, so 3; 40
		// rows gives exactly 2; 0 rows gives 1.
		if (totalPage == 0 || totalCount % size != 0) {
			totalPage++;
		}
		return totalPage;
	}

	/**
	 * 第一条记录的位置（从0开始）
	 */
	public int getFirstResult() {
		// Page 3 at 20 per page starts at row 40; a pageNo or pageSize set through the setters is
		// used unchecked.
		return (pageNo - 1) * pageSize;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}
}
