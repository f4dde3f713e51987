/*
 * Shared setup for passbook activity tests. prepare opens a topic one day either side of now,
 * recreates each given user with no passbooks, claim records or account, and logs in the first
 * user. The remaining helpers push the start into the future, set an account's expected principal,
 * mark passbooks used, and read claim records joined to their passbooks.
 */
package com.mz.cloud.web;

import com.mz.cloud.TopicTestSupport;

import java.util.List;
import java.util.Map;

/**
 * 券类活动（CustomizedAct、DogYearAct、PersonalTailorarAct、CustomizedPaydayAct、Topic42~45Act）测试的公共准备：
 * 活动时间、用户、账户，以及读取领取记录（tc_customized_red 连 m_passbook）
 */
public abstract class PassbookActTestSupport extends TopicTestSupport {

	/** 活动 topicId 在当前时间内；用户重建，其券、领取记录、账户清空；返回第一个用户的 sessionid */
	protected String prepare(int topicId, String... users) {
		jdbc.update("delete from tc_topic where id = ?", topicId);
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (?, now() - interval 1 day, now() + interval 1 day)", topicId);
		for (String user : users) {
			jdbc.update("delete from u_user where user_id = ?", user);
			jdbc.update("insert into u_user (user_id, username, register_time) values (?, ?, now())", user, user);
			jdbc.update("delete from m_passbook where user_id = ?", user);
			jdbc.update("delete from tc_customized_red where user_id = ?", user);
			jdbc.update("delete from a_account where user_id = ?", user);
		}
		// At least one user must be passed, or users[0] throws.
		return login(users[0]);
	}

	/** 活动尚未开始 */
	protected void notStarted(int topicId) {
		// Only the start moves, to an hour ahead; the end stays a day ahead.
		jdbc.update("update tc_topic set start_task_time = now() + interval 1 hour where id = ?", topicId);
	}

	protected void account(String user, String expectPrincipal) {
		// Deleting first keeps exactly one account row per user.
		jdbc.update("delete from a_account where user_id = ?", user);
		jdbc.update("insert into a_account (user_id, expect_principal) values (?, ?)", user, expectPrincipal);
	}

	/** 把用户的券标为已使用（status 2） */
	protected void useAll(String user) {
		jdbc.update("update m_passbook set status = 2 where user_id = ?", user);
	}

	/** 用户的领取记录及其券，按领取顺序 */
	protected List<Map<String, Object>> reds(String user) {
		// Passbook columns that clash with claim columns get aliases (p_money, p_fees, p_limit) so
		// both survive in the row map.
		return jdbc.queryForList("select r.topic_id, r.amount, r.money, r.fees, r.product_limit, p.type, p.name, p.other_name,"
				+ " p.money p_money, p.fees p_fees, p.quota, p.status, p.category, p.product_limit p_limit, p.expire_time"
				+ " from tc_customized_red r join m_passbook p on p.id = r.passbook_id where r.user_id = ? order by r.id", user);
	}

	/** 数值列的文本（去掉小数末尾的 0），如 21.00 -> 21，1.50 -> 1.5 */
	protected static String num(Object value) {
		// Expects a non-null BigDecimal; toPlainString avoids exponent form, so 100.00 gives "100"
		// rather than "1E+2".
		return ((java.math.BigDecimal) value).stripTrailingZeros().toPlainString();
	}
}
