/*
 * Holds configuration values that Spring injects through @Value from property keys when it creates
 * this bean. Each value is exposed through a plain getter and setter. Product space and category
 * ids, detail page links, cash withdrawal settings and user defaults are read here. Because the
 * bean has the default singleton scope, every reader shares one instance. Any setter call changes
 * the value that all later callers see. A key that cannot be resolved stops the context from
 * starting.
 */
package com.mz.cloud.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

@Configuration
@Component
public class BlogProperties {
	
	/**
	 * Spring converts the property text to Integer while the bean is being created, so a
	 * non-numeric value fails startup instead of leaving null.
	 */
	@Value("${index.product.space.id}")
    private Integer index_product_space_id;
	
	@Value("${invest.success.adspace.id}")
    private Integer invest_success_adspace_id;
	
	@Value("${detail.url}")
	private String detail_url;
	
	@Value("${risk.detail.url}")
	private String risk_detail_url;
	
	@Value("${safe.detail.url}")
	private String safe_detail_url;
	
	@Value("${apple.check.account}")
	private String apple_check_account;
	
	/**
	 * Kept as one raw string exactly as configured; no splitting or trimming happens here, so
	 * callers must parse any list format themselves.
	 */
	@Value("${reserves.usernames}")
	private String reserves_usernames;
	
	@Value("${user.def.head.img}")
	private String user_def_head_img;
	
	/**
	 * Typed Integer, while the customer category id further down is a String; callers compare each
	 * one differently.
	 */
	@Value("${vip.product.category.id}")
	private Integer vip_product_category_id;
	
	/**
	 * The key is cash.fees but the field and its accessors are spelled cash_fess, so callers must
	 * use getCash_fess and setCash_fess.
	 */
	@Value("${cash.fees}")
	private String cash_fess;
	
	/**
	 * Amount and count stay strings, like the fees; any numeric parsing and range checking is left
	 * to the code that reads them.
	 */
	@Value("${cash.amount}")
	private String cash_amount;
	
	@Value("${cash.count}")
	private String cash_count;
	
	@Value("${customer.product.category.id}")
	private String customer_product_category_id;

	public Integer getIndex_product_space_id() {
		return index_product_space_id;
	}

	/**
	 * Setters replace the injected value on the shared bean for every later reader, not just for
	 * the caller.
	 */
	public void setIndex_product_space_id(Integer index_product_space_id) {
		this.index_product_space_id = index_product_space_id;
	}

	public Integer getInvest_success_adspace_id() {
		return invest_success_adspace_id;
	}

	public void setInvest_success_adspace_id(Integer invest_success_adspace_id) {
		this.invest_success_adspace_id = invest_success_adspace_id;
	}

	public String getDetail_url() {
		return detail_url;
	}

	public void setDetail_url(String detail_url) {
		this.detail_url = detail_url;
	}

	public String getRisk_detail_url() {
		return risk_detail_url;
	}

	public void setRisk_detail_url(String risk_detail_url) {
		this.risk_detail_url = risk_detail_url;
	}

	public String getSafe_detail_url() {
		return safe_detail_url;
	}

	public void setSafe_detail_url(String safe_detail_url) {
		this.safe_detail_url = safe_detail_url;
	}

	public String getApple_check_account() {
		return apple_check_account;
	}

	public void setApple_check_account(String apple_check_account) {
		this.apple_check_account = apple_check_account;
	}

	public String getReserves_usernames() {
		return reserves_usernames;
	}

	public void setReserves_usernames(String reserves_usernames) {
		this.reserves_usernames = reserves_usernames;
	}

	public String getUser_def_head_img() {
		return user_def_head_img;
	}

	public void setUser_def_head_img(String user_def_head_img) {
		this.user_def_head_img = user_def_head_img;
	}

	public Integer getVip_product_category_id() {
		return vip_product_category_id;
	}

	public void setVip_product_category_id(Integer vip_product_category_id) {
		this.vip_product_category_id = vip_product_category_id;
	}

	public String getCash_fess() {
		return cash_fess;
	}

	public void setCash_fess(String cash_fess) {
		this.cash_fess = cash_fess;
	}

	public String getCash_amount() {
		return cash_amount;
	}

	public void setCash_amount(String cash_amount) {
		this.cash_amount = cash_amount;
	}

	public String getCash_count() {
		return cash_count;
	}

	public void setCash_count(String cash_count) {
		this.cash_count = cash_count;
	}

	public String getCustomer_product_category_id() {
		return customer_product_category_id;
	}

	public void setCustomer_product_category_id(
			String customer_product_category_id) {
		this.customer_product_category_id = customer_product_category_id;
	}
	
}
