/*
 * Runs the RiceGlueBallActTestSupport tests with topic 10, the warm-spring route, user gf_ws and
 * "10".
 */
package com.mz.cloud.web;

/**
 * 暖春（活动 10，粽票账户 "10"+userId）
 */
public class WarmSpringEarnsActTest extends RiceGlueBallActTestSupport {

	public WarmSpringEarnsActTest() {
		super(10, "/router/topic_warm_spring_earns", "gf_ws", "10");
	}
}
