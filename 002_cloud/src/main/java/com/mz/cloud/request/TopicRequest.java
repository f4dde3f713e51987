/*
 * Request naming an activity topic by its Integer id; topicId has no validation annotation, so
 * null is not rejected here.
 */
package com.mz.cloud.request;

import java.io.Serializable;

/** 
 * @Description： <p>活动主题请求参数</p>
 * 
 */
public class TopicRequest implements Serializable {

	private static final long serialVersionUID = 5593561971046446085L;

	/** 
	 * 活动主题Id
	 */
	private Integer topicId;

	public Integer getTopicId() {
		return topicId;
	}

	public void setTopicId(Integer topicId) {
		this.topicId = topicId;
	}
}
