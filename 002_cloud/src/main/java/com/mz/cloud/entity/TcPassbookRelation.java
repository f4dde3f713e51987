/*
 * Links a user in a topic to a card voucher, tagged with a type code and the activity page it
 * belongs to, plus creation and update times. Both type and typePage are plain Integers with no
 * listed values here, so their meanings come from the code that writes these rows.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class TcPassbookRelation extends BaseEntity {

	private static final long serialVersionUID = -7870598579047200255L;

	private Integer id;

	/** 会话id */
	private Integer topicId;

	/** 用户id */
	private String userId;

	/** 卡券id */
	private Integer passbookId;

	/** 类型 */
	private Integer type;

	/** 活动页面 */
	private Integer typePage;

	/** 创建时间 */
	private Date createTime;

	/** 更新时间 */
	private Date updateTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getTopicId() {
		return topicId;
	}

	public void setTopicId(Integer topicId) {
		this.topicId = topicId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getPassbookId() {
		return passbookId;
	}

	public void setPassbookId(Integer passbookId) {
		this.passbookId = passbookId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getTypePage() {
		return typePage;
	}

	public void setTypePage(Integer typePage) {
		this.typePage = typePage;
	}

	/**
	 * Creation and update times have independent setters and nothing here stamps them
	 * automatically, so callers must set both.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
