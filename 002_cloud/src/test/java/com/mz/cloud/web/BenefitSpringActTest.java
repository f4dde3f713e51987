/*
 * Runs the inherited RiceGlueBallActTestSupport tests configured with 12, the topic_benefit_spring
 * route, "gf_bs" and "12".
 */
package com.mz.cloud.web;

/**
 * 福利春季（活动 12，粽票账户 "12"+userId）
 */
public class BenefitSpringActTest extends RiceGlueBallActTestSupport {

	public BenefitSpringActTest() {
		super(12, "/router/topic_benefit_spring", "gf_bs", "12");
	}
}
