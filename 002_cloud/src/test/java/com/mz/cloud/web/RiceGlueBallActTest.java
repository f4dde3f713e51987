/*
 * Runs the shared ball-account tests for topic 8, keyed by the bare user id.
 */
package com.mz.cloud.web;

/**
 * 大米江米球（活动 8，粽票账户 userId）
 */
public class RiceGlueBallActTest extends RiceGlueBallActTestSupport {

	public RiceGlueBallActTest() {
		super(8, "/router/topic_task_ball", "gf_ball", "");
	}
}
