/*
 * Shared tests for ball-account activities, set per subclass by topic id, endpoint path, user and
 * account prefix. Before each test it opens the topic for a day either side of now, clears the
 * account row and logs in; the tests then read the balances the endpoint shows and check that it
 * refuses once the topic has ended.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * 粽票类活动（RiceGlueBallAct、BenefitSpringAct、WarmSpringEarnsAct）测试的公共部分：
 * 活动 topicId 的粽票账户 tc_rice_glue_ball（user_id 为 accountPrefix+userId）在活动时间内展示，活动外拒绝
 */
public abstract class RiceGlueBallActTestSupport extends TopicTestSupport {

	private final int topicId;
	private final String path;
	private final String user;
	/**
	 * Account rows are keyed by accountPrefix plus the user id, so an empty prefix uses the user
	 * id itself.
	 */
	private final String accountId;

	private String sid;

	protected RiceGlueBallActTestSupport(int topicId, String path, String user, String accountPrefix) {
		this.topicId = topicId;
		this.path = path;
		this.user = user;
		this.accountId = accountPrefix + user;
	}

	@Before
	public void setUp() {
		jdbc.update("delete from u_user where user_id = ?", user);
		jdbc.update("insert into u_user (user_id, username) values (?, ?)", user, user);
		jdbc.update("delete from tc_topic where id = ?", topicId);
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (?, now() - interval 1 day, now() + interval 1 day)", topicId);
		// Deleting the account row lets the first request in showsBallBalances see no balances.
		jdbc.update("delete from tc_rice_glue_ball where user_id = ?", accountId);
		sid = login(user);
	}

	@Test
	public void showsBallBalances() throws Exception {
		JSONObject json = get(path, "sessionid", sid);
		assertNull(json.getString("amount30"));
		assertNull(json.getString("amount60"));
		assertNull(json.getString("amount90"));
		assertNull(json.getString("amount180"));

		// Only amount30 and amount90 come back, formatted to two places, even though amount60 and
		// amount180 are stored too.
		jdbc.update("insert into tc_rice_glue_ball (user_id, topic_id, amount30, amount60, amount90, amount180) values (?, ?, 1.5, 2, 3, 4)", accountId, topicId);
		json = get(path, "sessionid", sid);
		assertEquals("1.50", json.getString("amount30"));
		assertNull(json.getString("amount60"));
		assertEquals("3.00", json.getString("amount90"));
		assertNull(json.getString("amount180"));
	}

	@Test
	public void outsideActivityTimeIsRefused() throws Exception {
		// Moving the end an hour into the past is enough to refuse.
		jdbc.update("update tc_topic set end_task_time = now() - interval 1 hour where id = ?", topicId);
		assertEquals("700003", get(path, "sessionid", sid).getString("error_code"));
	}
}
