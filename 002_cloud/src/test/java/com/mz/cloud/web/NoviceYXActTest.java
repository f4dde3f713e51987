/*
 * Tests the topic 2 novice status endpoint. It derives three states (gift pack, card binding,
 * first investment) from u_user and u_part and writes them to tc_task with id '2', type and user
 * id, e.g. '21gd_y1'. setUp opens topic 2 ten days either side of now. It creates gd_y1,
 * registered and bound one day ago, and gd_y2, registered 30 days ago before the start and
 * unbound.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 新手任务（活动 2）：新手礼包、绑卡、首次投资的状态（tc_task 21/22/23 + 用户id）
 */
public class NoviceYXActTest extends TopicTestSupport {

	private static final String PATH = "/router/topic_task_status_get_yx";

	@Before
	public void setUp() {
		jdbc.update("delete from tc_topic where id = 2");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (2, now() - interval 10 day, now() + interval 10 day)");
		jdbc.update("delete from u_user where user_id in ('gd_y1','gd_y2')");
		jdbc.update("insert into u_user (user_id, register_time, bind_card, bind_card_time) values ('gd_y1', now() - interval 1 day, 1, now() - interval 1 day)");
		jdbc.update("insert into u_user (user_id, register_time, bind_card) values ('gd_y2', now() - interval 30 day, 0)");
		// The LIKE matches '2', one type digit, then the user id.
		jdbc.update("delete from tc_task where id like '2_gd_y%'");
		jdbc.update("delete from u_part where user_id in ('gd_y1','gd_y2')");
	}

	@Test
	public void statusOfEachTaskIsWritten() throws Exception {
		jdbc.update("insert into u_part (id, user_id, amount, status, deal_time) values ('gd_yp1', 'gd_y1', 100, '1', now())");
		// One successful investment completes gd_y1's three tasks, and each row is stored with
		// status 1.
		assertEquals("1 1 1", statuses(post(PATH, "sessionid", login("gd_y1"))));
		List<Map<String, Object>> rows = jdbc.queryForList("select id, topic_id, type, status from tc_task where id like '2_gd_y1' order by id");
		assertEquals("[{id=21gd_y1, topic_id=2, type=1, status=1}, {id=22gd_y1, topic_id=2, type=2, status=1}, {id=23gd_y1, topic_id=2, type=3, status=1}]",
				rows.toString());
	}

	@Test
	public void outOfTimeUnboundAndFailedInvestmentThenLaterCompletion() throws Exception {
		// 活动前注册 → -1（以后不再变）；未绑卡 → 0；只有失败的申购 → 0
		jdbc.update("insert into u_part (id, user_id, amount, status, deal_time) values ('gd_yp2', 'gd_y2', 100, '2', now())");
		String sid = login("gd_y2");
		assertEquals("-1 0 0", statuses(post(PATH, "sessionid", sid)));
		// 活动期内绑卡、成功投资后：0 → 1
		jdbc.update("update u_user set bind_card = 1, bind_card_time = now() where user_id = 'gd_y2'");
		jdbc.update("insert into u_part (id, user_id, amount, status, deal_time) values ('gd_yp3', 'gd_y2', 100, '5', now())");
		// An investment with status '5' counts as successful. The gift pack stays -1 from the
		// first call, while the other two rows update from 0 to 1.
		assertEquals("-1 1 1", statuses(post(PATH, "sessionid", sid)));
		// The update sets finish_time on both changed rows.
		assertEquals(Integer.valueOf(2), jdbc.queryForObject("select count(*) from tc_task where id in ('22gd_y2','23gd_y2') and status = 1 and finish_time is not null", Integer.class));
		assertEquals("100016", post(PATH).getString("error_code"));
	}

	/** 新手礼包、绑卡、首投 */
	private static String statuses(JSONObject json) {
		return json.getString("noviceStatus") + " " + json.getString("bankStatus") + " " + json.getString("partStatus");
	}
}
