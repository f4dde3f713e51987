/*
 * Publishes JSON messages to the paymentsuccess, loansuccess, registersuccess and bindcardsuccess
 * topics on the embedded broker, then polls the database until the listeners' asynchronous writes
 * appear. seed runs before each test. It resets three linked users (MQ_REF refers MQ_INV and
 * MQ_NEW), product 9101 and topics 2, 3 and 44, and deletes earlier commission, ranking, order and
 * part rows. The last test pushes order numbers onto a Redis list and runs TaskPayment directly to
 * cover the retry path.
 */
package com.mz.cloud.mq;

import static org.junit.Assert.assertEquals;

import com.mz.cloud.TopicTestSupport;
import com.mz.cloud.common.util.RankQueueRedisUtils;
import com.mz.cloud.runner.TaskPayment;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.activemq.command.ActiveMQTopic;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jms.core.JmsTemplate;

/**
 * 四个主题的监听器与补单任务：消息发到内嵌 broker 后读库
 */
public class BrokerEventsTest extends TopicTestSupport {

	/**
	 * Redis list key used as given by lpushMsgIdRedis and rpopMsgIdRedis below.
	 */
	private static final String QUEUE = "TOPCI_INVEST_RANKING_ORDERNO";

	@Autowired
	private JmsTemplate jmsTemplate;
	@Autowired
	private TaskPayment taskPayment;

	@Before
	public void seed() {
		// Deleting before each insert lets reruns against the same database avoid duplicate keys.
		jdbc.update("DELETE FROM u_user WHERE user_id IN ('MQ_REF','MQ_INV','MQ_NEW')");
		// MQ_REF registered 30 days ago and has no referee. MQ_INV (one day old) and MQ_NEW
		// (registered and card-bound now) both name MQ_REF as referee.
		jdbc.update("INSERT INTO u_user (user_id, mobile, realname, referee, register_time, bind_card_time, disabled, type) VALUES "
				+ "('MQ_REF','13900000001','推荐人',NULL,NOW() - INTERVAL 30 DAY,NULL,0,1),"
				+ "('MQ_INV','13900000002','投资人','MQ_REF',NOW() - INTERVAL 1 DAY,NULL,0,1),"
				+ "('MQ_NEW','13900000003','新用户','MQ_REF',NOW(),NOW(),0,1)");
		jdbc.update("DELETE FROM p_product WHERE id = 9101");
		// A non-novice product with interest_limit 90, the same limit used by order and by rank
		// rule 91.
		jdbc.update("INSERT INTO p_product (id, name, category_id, novice, product_type, interest_limit, sold) VALUES (9101,'MQ产品',1,0,1,90,1)");
		// Topic 34 is deleted here but not reinserted, so it is active only where a test inserts
		// it. Topic 3 carries fees 10, which the payment test pairs with a 10% commission.
		jdbc.update("DELETE FROM tc_topic WHERE id IN (2,3,34,44)");
		jdbc.update("INSERT INTO tc_topic (id, start_task_time, end_task_time, task_limit, fees) VALUES "
				+ "(2,NOW() - INTERVAL 10 DAY,NOW() + INTERVAL 10 DAY,30,0),(3,NOW() - INTERVAL 10 DAY,NOW() + INTERVAL 10 DAY,30,10),"
				+ "(44,NOW() - INTERVAL 10 DAY,NOW() + INTERVAL 10 DAY,30,0)");
		jdbc.update("DELETE FROM tc_commission WHERE investor_id = 'MQ_INV'");
		jdbc.update("DELETE FROM tc_commission_account WHERE user_id = 'MQ_REF'");
		jdbc.update("DELETE FROM tc_commission_income WHERE user_id IN ('MQ_INV','MQ_NEW')");
		jdbc.update("DELETE FROM tc_twelve_order WHERE user_id = 'MQ_INV'");
		// Account ids put the topic id in front of the user id, as in 44MQ_INV here and 3MQ_REF
		// for commission accounts.
		jdbc.update("DELETE FROM tc_twelve_account WHERE user_id = '44MQ_INV'");
		jdbc.update("DELETE FROM u_invest_ranking WHERE product_id = 9101");
		jdbc.update("DELETE FROM u_part WHERE user_id = 'MQ_INV'");
	}

	/**
	 * Inserts a paid part (status '1') for MQ_INV on product 9101 with a 100-day interest cycle.
	 * product_interest is amount / 100 in integer division, so 120000 gives 1200.
	 */
	private void order(String orderNo, int amount, boolean novice) {
		jdbc.update("INSERT INTO u_part (id, user_id, product_id, novice, product_type, amount, product_interest, deal_time, create_time, status, interest_limit, "
				+ "start_part_interest_cycle, end_part_interest_cycle) VALUES (?, 'MQ_INV', 9101, ?, 1, ?, ?, NOW(), NOW(), '1', 90, NOW(), NOW() + INTERVAL 100 DAY)",
				orderNo, novice, amount, amount / 100);
	}

	private void publish(String topic, final String text) {
		// Published to a topic, so only subscribers already listening receive the message.
		jmsTemplate.send(new ActiveMQTopic(topic), session -> session.createTextMessage(text));
	}

	/** 异步步骤写库，轮询至多 15 秒 */
	private <T> T await(Callable<T> query, T expected) throws Exception {
		T value = null;
		// 150 tries, 100 ms apart, give the 15-second limit. On timeout the last value seen is
		// returned, so the failing assertEquals shows it.
		for (int i = 0; i < 150; i++) {
			value = query.call();
			if (expected.equals(value)) {
				return value;
			}
			Thread.sleep(100);
		}
		return value;
	}

	@Test
	public void paymentCreatesCommissionRankingAndOrder44() throws Exception {
		// 120000 gives an expected return of 1200 for the commission check. It also splits as 2 ×
		// 50000 + 20000 for the topic 44 account check.
		order("MQ_O1", 120000, false);
		// 格式错误的消息记日志后跳过，后续消息照常处理
		publish("paymentsuccess", "{orderNo:");
		publish("paymentsuccess", "{\"orderNo\":\"MQ_O1\"}");

		// Status 0 is the unconfirmed commission state, which loansuccess later turns into 1.
		assertEquals(Integer.valueOf(1), await(() -> count("SELECT count(*) FROM tc_commission WHERE id = 'MQ_O1' AND status = 0 AND user_id = 'MQ_REF'"), 1));
		// 佣金 = 预期收益 1200 × 佣金比例 10%
		assertEquals(0, new BigDecimal("120.00").compareTo(jdbc.queryForObject("SELECT frozen FROM tc_commission_account WHERE id = '3MQ_REF'", BigDecimal.class)));
		// With no other investor on product 9101, MQ_INV has to rank first.
		assertEquals(Integer.valueOf(1), await(() -> count("SELECT count(*) FROM u_invest_ranking WHERE product_id = 9101 AND user_id = 'MQ_INV' AND ranking = 1"), 1));
		// 每满 5 万一张券，余数留待累计
		assertEquals(Integer.valueOf(1), await(() -> count("SELECT count(*) FROM tc_twelve_account WHERE user_id = '44MQ_INV' AND total_count = 2 AND surplus = 20000"), 1));
	}

	@Test
	public void noviceOrderOnlyMarksInvestment() throws Exception {
		// A novice part. The listener records only that the investor has invested, under income id
		// 3MQ_INV, and writes no commission.
		order("MQ_O2", 10000, true);
		publish("paymentsuccess", "{\"orderNo\":\"MQ_O2\"}");
		assertEquals(Integer.valueOf(1), await(() -> count("SELECT count(*) FROM tc_commission_income WHERE id = '3MQ_INV' AND invest = 1"), 1));
		// Not polled, because a poll expecting zero would return at once anyway.
		assertEquals(0, count("SELECT count(*) FROM tc_commission WHERE id = 'MQ_O2'"));
	}

	@Test
	public void loanConfirmsCommissionAndGrantsRankReward() throws Exception {
		order("MQ_O3", 10000, false);
		// Seeds an unconfirmed commission of 10 with frozen 10 on both the referee and investor
		// sides, like the state after a payment message.
		jdbc.update("INSERT INTO tc_commission (id, topic_id, user_id, investor_id, amount, status) VALUES ('MQ_O3', 3, 'MQ_REF', 'MQ_INV', 10, 0)");
		jdbc.update("INSERT INTO tc_commission_account (id, user_id, topic_id, balance, frozen) VALUES ('3MQ_REF', 'MQ_REF', 3, 0, 10)");
		jdbc.update("INSERT INTO tc_commission_income (id, user_id, topic_id, balance, frozen) VALUES ('3MQ_INV', 'MQ_INV', 3, 0, 10)");
		jdbc.update("DELETE FROM p_product_rank WHERE id = 9101");
		// Product 9101 is bound to rule 91 and enabled. Rule 91 pays 88 to rank 1 for
		// interest_limit 90, which matches the product and the part.
		jdbc.update("INSERT INTO p_product_rank (id, rule_id, enable) VALUES (9101, 91, 1)");
		jdbc.update("DELETE FROM tc_rank_config WHERE rule_id = 91");
		jdbc.update("INSERT INTO tc_rank_config (rule_id, interest_limit, ranking, reward) VALUES (91, 90, 1, 88)");
		jdbc.update("DELETE FROM tc_rank_reward WHERE product_id = 9101");
		// MQ_INV is placed at rank 1 directly, so the reward step does not depend on the ranking
		// listener.
		jdbc.update("INSERT INTO u_invest_ranking (id, product_id, user_id, ranking, total_amount) VALUES ('9101MQ_INV', 9101, 'MQ_INV', 1, 10000)");

		publish("loansuccess", "{\"orderNo\":\"MQ_O3\"}");

		assertEquals(Integer.valueOf(1), await(() -> count("SELECT count(*) FROM tc_commission WHERE id = 'MQ_O3' AND status = 1"), 1));
		// Balance 10 equals the amount seeded as frozen above.
		assertEquals(0, BigDecimal.TEN.compareTo(jdbc.queryForObject("SELECT balance FROM tc_commission_account WHERE id = '3MQ_REF'", BigDecimal.class)));
		assertEquals(Integer.valueOf(1), await(() -> count("SELECT count(*) FROM tc_rank_reward WHERE product_id = 9101 AND user_id = 'MQ_INV' AND reward = 88"), 1));
		// Not polled. It is checked only after the reward row has been seen.
		assertEquals(1, count("SELECT count(*) FROM m_passbook WHERE user_id = 'MQ_INV' AND name = '投资排行榜奖励' AND money = 88"));
	}

	@Test
	public void registerCountsInvitation() throws Exception {
		// Starts the counter at 0, so one registration should read 1.
		jdbc.update("INSERT INTO tc_commission_account (id, user_id, topic_id, balance, frozen, register_count) VALUES ('3MQ_REF', 'MQ_REF', 3, 0, 0, 0)");
		publish("registersuccess", "{\"userId\":\"MQ_NEW\"}");
		assertEquals(Integer.valueOf(1), await(() -> count("SELECT register_count FROM tc_commission_account WHERE id = '3MQ_REF'"), 1));
	}

	@Test
	public void registerTwiceGivesRefereeOneCoupon() throws Exception {
		// Topic 34 is active only in this test, because seed deletes it.
		jdbc.update("INSERT INTO tc_topic (id, start_task_time, end_task_time) VALUES (34, NOW() - INTERVAL 10 DAY, NOW() + INTERVAL 10 DAY)");
		jdbc.update("DELETE FROM tc_invitation_passbook WHERE user_id = 'MQ_REF'");
		jdbc.update("DELETE FROM m_passbook WHERE user_id = 'MQ_REF'");
		String coupons = "SELECT count(*) FROM m_passbook WHERE user_id = 'MQ_REF' AND name = '邀友注册抵价券'";
		// The account row is not inserted in this test, so the register_count check below relies
		// on the listener creating it.
		publish("registersuccess", "{\"userId\":\"MQ_NEW\"}");
		assertEquals(Integer.valueOf(1), await(() -> count(coupons), 1));
		publish("registersuccess", "{\"userId\":\"MQ_NEW\"}");
		// 等第二条消息的异步步骤完成：邀请数与券都不再增加
		Thread.sleep(2000);
		// A fixed wait is used instead of await, because the expected values equal the current
		// ones and polling would pass before the second message was handled.
		assertEquals(1, count("SELECT register_count FROM tc_commission_account WHERE id = '3MQ_REF'"));
		assertEquals(1, count(coupons));
		assertEquals(1, count("SELECT count(*) FROM tc_invitation_passbook WHERE topic_id = 34 AND user_id = 'MQ_REF' AND identification = 'MQ_NEW'"));
	}

	@Test
	public void bindCardGivesTaskPassbookAndRealname() throws Exception {
		jdbc.update("DELETE FROM u_bank_card WHERE id = 9102");
		// An active, enabled card for MQ_NEW. The message carries only the card id 9102.
		jdbc.update("INSERT INTO u_bank_card (id, user_id, bank_card_no, active, disabled) VALUES (9102, 'MQ_NEW', '6222000000009102', 1, 0)");
		jdbc.update("DELETE FROM tc_task WHERE id = '4MQ_NEW'");
		jdbc.update("DELETE FROM tc_customer_pre WHERE user_id = 'MQ_NEW'");
		// A pre-registered customer row with status 0 and no realname. The test expects realname
		// to be filled from u_user.
		jdbc.update("INSERT INTO tc_customer_pre (user_id, mobile, amount, status, topic_id) VALUES ('MQ_NEW', '13900000003', 1000, 0, 1)");

		publish("bindcardsuccess", "{\"cardId\":9102}");

		// The task id follows the topic-plus-user pattern, here with topic 4.
		assertEquals(Integer.valueOf(1), await(() -> count("SELECT count(*) FROM tc_task WHERE id = '4MQ_NEW' AND status = 2"), 1));
		assertEquals(Integer.valueOf(1), await(() -> count("SELECT count(*) FROM tc_customer_pre WHERE user_id = 'MQ_NEW' AND realname = '新用户'"), 1));
	}

	@Test
	public void taskPaymentTakesQueuedOrderAndRequeuesFailure() throws Exception {
		order("MQ_O4", 10000, false);
		// Pushed straight to Redis without any JMS message, so the commission row can only come
		// from TaskPayment consuming the list.
		RankQueueRedisUtils.lpushMsgIdRedis(QUEUE, "MQ_O4");
		assertEquals(Integer.valueOf(1), await(() -> count("SELECT count(*) FROM tc_commission WHERE id = 'MQ_O4'"), 1));

		// 处理失败（新手标的用户不存在）时订单号放回队列
		jdbc.update("INSERT INTO u_part (id, user_id, product_id, novice, product_type, amount, status) VALUES ('MQ_O5', 'MQ_GONE', 9101, 1, 1, 100, '1')");
		try {
			RankQueueRedisUtils.lpushMsgIdRedis(QUEUE, "MQ_O5");
			// Run on the test thread, so the requeue has finished before the pop below.
			taskPayment.run();
			// rpop reads from the end opposite to lpush, so the order number that was pushed back
			// is the one returned.
			assertEquals("MQ_O5", RankQueueRedisUtils.rpopMsgIdRedis(QUEUE));
		} finally {
			jdbc.update("DELETE FROM u_part WHERE id = 'MQ_O5'");
		}
	}
}
