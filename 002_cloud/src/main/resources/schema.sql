-- 活动服务的表（启动时执行，表已存在则跳过）

CREATE TABLE IF NOT EXISTS `a_account` (
  `user_id` varchar(64) NOT NULL,
  `balance` decimal(16,2) DEFAULT 0,
  `pay_frozen_amount` decimal(16,2) DEFAULT 0,
  `cash_frozen` decimal(16,2) DEFAULT 0,
  `deposit_amount` decimal(16,2) DEFAULT 0,
  `pay_amount` decimal(16,2) DEFAULT 0,
  `repay_amount` decimal(16,2) DEFAULT 0,
  `withdraw_amount` decimal(16,2) DEFAULT 0,
  `deposit_count` int DEFAULT 0,
  `pay_count` int DEFAULT 0,
  `repay_count` int DEFAULT 0,
  `withdraw_count` int DEFAULT 0,
  `total_principal` decimal(16,2) DEFAULT 0,
  `expect_interest` decimal(12,4) DEFAULT 0,
  `expect_principal` decimal(16,2) DEFAULT 0,
  `virtual_interest` decimal(12,4) DEFAULT 0,
  `virtual_principal` decimal(16,2) DEFAULT 0,
  `virtual_recovered_interest` decimal(12,4) DEFAULT 0,
  `recovered_principal` decimal(16,2) DEFAULT 0,
  `recovered_interest` decimal(12,4) DEFAULT 0,
  `status` int DEFAULT 0,
  `hold_project` int DEFAULT 0,
  `recovered_project` int DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `a_account_flow` (
  `id` varchar(64) NOT NULL,
  `user_id` varchar(255),
  `card_id` varchar(255),
  `direction` tinyint(1) DEFAULT 0,
  `amount` decimal(16,2) DEFAULT 0,
  `trans_code` varchar(255),
  `sub_trans_code` varchar(255),
  `voucher_type` varchar(255),
  `voucher_no` varchar(255),
  `before_balance` decimal(16,2) DEFAULT 0,
  `after_balance` decimal(16,2) DEFAULT 0,
  `timestamp` bigint DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `a_frozen_flow` (
  `id` varchar(64) NOT NULL,
  `user_id` varchar(255),
  `card_id` varchar(255),
  `frozen_type` int DEFAULT 0,
  `amount` decimal(16,2) DEFAULT 0,
  `voucher_type` varchar(255),
  `voucher_no` varchar(255),
  `before_balance` decimal(16,2) DEFAULT 0,
  `after_balance` decimal(16,2) DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `a_invest_collect` (
  `id` varchar(64) NOT NULL,
  `total_invest_amount` decimal(16,2) DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `a_invest_quota` (
  `id` int NOT NULL AUTO_INCREMENT,
  `max_invest_amount` decimal(16,2) DEFAULT 0,
  `min_limit` int DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `ad_advertising` (
  `id` int NOT NULL AUTO_INCREMENT,
  `adspace_id` int DEFAULT 0,
  `enabled` tinyint(1) DEFAULT 0,
  `target_user` int DEFAULT 0,
  `start_time` datetime,
  `end_time` datetime,
  `curr_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `ad_advertising_space` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `m_grow_log` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `m_passbook_code` (
  `id` int NOT NULL AUTO_INCREMENT,
  `agent_id` varchar(255),
  `name` varchar(255),
  `other_name` varchar(255),
  `fees` decimal(16,2) DEFAULT 0,
  `valid_count` int DEFAULT 0,
  `single_count` int DEFAULT 0,
  `quota` decimal(16,2) DEFAULT 0,
  `code` varchar(255),
  `enable_time` datetime,
  `disable_time` datetime,
  `effect_time` datetime,
  `expire_day` int DEFAULT 0,
  `description` text,
  `status` int DEFAULT 0,
  `remark` text,
  `product_category_ids` varchar(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `m_passbook` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255),
  `agent_id` varchar(255),
  `type` int DEFAULT 0,
  `category` int DEFAULT 0,
  `name` varchar(255),
  `other_name` varchar(255),
  `code` varchar(255),
  `description` text,
  `money` decimal(16,2) DEFAULT 0,
  `fees` decimal(16,2) DEFAULT 0,
  `quota` decimal(16,2) DEFAULT 0,
  `status` int DEFAULT 0,
  `ip` varchar(255),
  `product_category_ids` varchar(255),
  `product_limit` int DEFAULT 0,
  `overlap` tinyint(1) DEFAULT 0,
  `no_order` varchar(255),
  `take_time` datetime,
  `effect_time` datetime,
  `expire_time` datetime,
  `use_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `m_passbook_exchange` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_activity` (
  `id` int NOT NULL AUTO_INCREMENT,
  `product_id` int DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_agreement_tpl` (
  `id` int NOT NULL AUTO_INCREMENT,
  `product_id` int DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_borrower` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_finance` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_guar` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_options` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_product_account` (
  `product_id` int NOT NULL AUTO_INCREMENT,
  `balance` decimal(16,2) DEFAULT 0,
  `raise_total_amount` decimal(16,2) DEFAULT 0,
  `raise_total_num` int DEFAULT 0,
  `subscribe_total_amount` decimal(16,2) DEFAULT 0,
  `subscribe_subsidy_amount` decimal(16,2) DEFAULT 0,
  `progress` int DEFAULT 0,
  `update_time` datetime,
  PRIMARY KEY (`product_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_product_account_flow` (
  `id` varchar(64) NOT NULL,
  `product_id` int DEFAULT 0,
  `direction` tinyint(1) DEFAULT 0,
  `voucher_no` varchar(255),
  `voucher_type` varchar(255),
  `amount` decimal(16,2) DEFAULT 0,
  `before_balance` decimal(16,2) DEFAULT 0,
  `after_balance` decimal(16,2) DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_product` (
  `id` int NOT NULL AUTO_INCREMENT,
  `name` varchar(255),
  `category_id` int DEFAULT 0,
  `type` int DEFAULT 0,
  `product_type` int DEFAULT 0,
  `status` int DEFAULT 0,
  `novice` tinyint(1) DEFAULT 0,
  `sold` tinyint(1) DEFAULT 0,
  `sale` int DEFAULT 0,
  `plus` tinyint(1) DEFAULT 0,
  `interest_limit` int DEFAULT 0,
  `interest_limit_type` int DEFAULT 0,
  `min_year_income` decimal(12,4) DEFAULT 0,
  `activity_year_income` decimal(12,4) DEFAULT 0,
  `fees` decimal(16,2) DEFAULT 0,
  `start_interest_cycle` datetime,
  `end_interest_cycle` datetime,
  `end_sale_time` datetime,
  `start_sale_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_product_frozen_flow` (
  `id` varchar(64) NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_product_rank` (
  `id` int NOT NULL AUTO_INCREMENT,
  `rule_id` int DEFAULT 0,
  `enable` tinyint(1) DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_product_recommend` (
  `id` int NOT NULL AUTO_INCREMENT,
  `product_id` int DEFAULT 0,
  `space_id` int DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_project` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `p_tags` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `s_app_message` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255),
  `app_package` varchar(255),
  `ios_device_token` text,
  `device_token` text,
  `task_id` int DEFAULT 0,
  `push_type` int DEFAULT 0,
  `title` varchar(255),
  `content` text,
  `read` tinyint(1) DEFAULT 0,
  `msg_uuid` varchar(255),
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `s_app_message_push` (
  `id` int NOT NULL AUTO_INCREMENT,
  `message_id` int DEFAULT 0,
  `status` int DEFAULT 0,
  `user_id` varchar(255),
  `app_package` varchar(255),
  `ios_device_token` text,
  `device_token` text,
  `push_type` int DEFAULT 0,
  `title` varchar(255),
  `content` text,
  `msg_uuid` varchar(255),
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `s_app_push` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `s_sms` (
  `id` int NOT NULL AUTO_INCREMENT,
  `phone` varchar(255),
  `content` text,
  `ip` varchar(255),
  `source` varchar(255),
  `status` int DEFAULT 0,
  `timer` int DEFAULT 0,
  `type` int DEFAULT 0,
  `create_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `s_sms_message` (
  `id` int NOT NULL AUTO_INCREMENT,
  `phone` varchar(255),
  `content` text,
  `ip` varchar(255),
  `source` varchar(255),
  `task_id` int DEFAULT 0,
  `timer` int DEFAULT 0,
  `type` int DEFAULT 0,
  `create_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `s_sms_send_rule` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `t_app` (
  `app_id` varchar(64) NOT NULL,
  `app_secret` varchar(255),
  `type` int DEFAULT 0,
  `access_times` int DEFAULT 0,
  `frequency` int DEFAULT 0,
  `ip_trust` varchar(255),
  `ip_white` varchar(255),
  `mobile_white` varchar(255),
  `code_interval` int DEFAULT 0,
  `ip_send_times` int DEFAULT 0,
  `mobile_send_times` int DEFAULT 0,
  `captcha_error_times` int DEFAULT 0,
  `error_times` int DEFAULT 0,
  `error_interval` int DEFAULT 0,
  `pay_error_times` int DEFAULT 0,
  `pay_error_interval` int DEFAULT 0,
  `enable` tinyint(1) DEFAULT 0,
  PRIMARY KEY (`app_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `t_app_version` (
  `app_package` varchar(255),
  `version_code` int DEFAULT 0,
  `operating_system` varchar(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `t_check_code` (
  `mobile` varchar(64) NOT NULL,
  `code` varchar(255),
  `type` int DEFAULT 0,
  `disabled` tinyint(1) DEFAULT 0,
  `expire_time` datetime,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`mobile`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `t_device_log` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255),
  `device_id` varchar(255),
  `device_name` varchar(255),
  `device_mold` varchar(255),
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `t_ip_black` (
  `ip` varchar(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `t_log` (
  `user_id` varchar(255),
  `category` int DEFAULT 0,
  `title` varchar(255),
  `content` text,
  `ip` varchar(255),
  `device_id` varchar(255),
  `device_type` varchar(255),
  `device_token` text,
  `ios_device_token` text,
  `idfa` varchar(255),
  `mac` varchar(255),
  `system_version` varchar(255),
  `app_package` varchar(255),
  `app_version` int DEFAULT 0,
  `source_channel` varchar(255),
  `log_time` datetime
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `t_login` (
  `user_id` varchar(64) NOT NULL,
  `app_id` varchar(255),
  `username` varchar(255),
  `mobile` varchar(255),
  `password` varchar(255),
  `salt` varchar(255),
  `email` varchar(255),
  PRIMARY KEY (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `t_mobile_black` (
  `mobile` varchar(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `t_start_figure` (
  `id` int NOT NULL AUTO_INCREMENT,
  `img_url` text,
  `img_detail_url` text,
  `img_stop_time` int DEFAULT 0,
  `img_title` varchar(255),
  `skip_method` int DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  `hotline` varchar(255),
  `wechat` varchar(255),
  `weibo` varchar(255),
  `qq` varchar(255),
  `quota_url` text,
  `n7_url` text,
  `about_url` text,
  `accounts_url` text,
  `bank_url` text,
  `cash_url` text,
  `payment_url` text,
  `safe_url` text,
  `verify_url` text,
  `help_url` text,
  `qrcode_url` text,
  `agree_url` text,
  `pay_agree_url` text,
  `service_agree_url` text,
  `order_url` text,
  `part_url` text,
  `offline_recharge_url` text,
  `vip_url` text,
  `register_success_url` text,
  `cash_success_url` text,
  `invest_success_url` text,
  `safe_text` varchar(255),
  `pay_success_url` text,
  `main_activity_url` text,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `t_subpackage` (
  `app_package` varchar(64) NOT NULL,
  `disabled` tinyint(1) DEFAULT 0,
  `app_package_name` varchar(255),
  PRIMARY KEY (`app_package`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_chance_type_count` (
  `id` int NOT NULL AUTO_INCREMENT,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `chance_type` int DEFAULT 0,
  `chance_count` int DEFAULT 0,
  `amount` decimal(16,2) DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_commission_account` (
  `id` varchar(64) NOT NULL,
  `user_id` varchar(255),
  `topic_id` int DEFAULT 0,
  `receive_status` int DEFAULT 0,
  `balance` decimal(16,2) DEFAULT 0,
  `frozen` decimal(16,2) DEFAULT 0,
  `issued_amount` decimal(16,2) DEFAULT 0,
  `invest_count` int DEFAULT 0,
  `business_count` int DEFAULT 0,
  `register_count` int DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  `is_read` tinyint(1) DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_commission` (
  `id` varchar(64) NOT NULL,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `investor_id` varchar(255),
  `amount` decimal(16,2) DEFAULT 0,
  `status` int DEFAULT 0,
  `description` text,
  `mobile` varchar(255),
  `realname` varchar(255),
  `unpaid_time` datetime,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_commission_income` (
  `id` varchar(64) NOT NULL,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `referee_id` varchar(255),
  `invest` int DEFAULT 0,
  `mobile` varchar(255),
  `realname` varchar(255),
  `user_img` text,
  `balance` decimal(16,2) DEFAULT 0,
  `frozen` decimal(16,2) DEFAULT 0,
  `issued_amount` decimal(16,2) DEFAULT 0,
  `receive_status` int DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_customer_pre` (
  `id` int NOT NULL AUTO_INCREMENT,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `mobile` varchar(255),
  `realname` varchar(255),
  `pre_type` int DEFAULT 0,
  `amount` decimal(16,2) DEFAULT 0,
  `status` int DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_customized_red` (
  `id` int NOT NULL AUTO_INCREMENT,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `passbook_id` int DEFAULT 0,
  `amount` decimal(16,2) DEFAULT 0,
  `money` decimal(16,2) DEFAULT 0,
  `fees` decimal(16,2) DEFAULT 0,
  `product_limit` int DEFAULT 0,
  `create_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_increase_rate2` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255),
  `topic_id` int DEFAULT 0,
  `join_count` int DEFAULT 0,
  `interest` decimal(12,4) DEFAULT 0,
  `interest1` decimal(12,4) DEFAULT 0,
  `interest2` decimal(12,4) DEFAULT 0,
  `interest3` decimal(12,4) DEFAULT 0,
  `interest4` decimal(12,4) DEFAULT 0,
  `interest5` decimal(12,4) DEFAULT 0,
  `interest6` decimal(12,4) DEFAULT 0,
  `interest7` decimal(12,4) DEFAULT 0,
  `interest8` decimal(12,4) DEFAULT 0,
  `interest9` decimal(12,4) DEFAULT 0,
  `interest10` decimal(12,4) DEFAULT 0,
  `update_time` datetime,
  `create_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_increase_rate_config` (
  `id` int NOT NULL AUTO_INCREMENT,
  `topic_id` int DEFAULT 0,
  `total_assets_min` decimal(16,2) DEFAULT 0,
  `total_assets_max` decimal(16,2) DEFAULT 0,
  `increase_interest_min` decimal(12,4) DEFAULT 0,
  `increase_interest_max` decimal(12,4) DEFAULT 0,
  `create_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_increase_rate` (
  `user_id` varchar(64) NOT NULL,
  `topic_id` int DEFAULT 0,
  `interest` decimal(12,4) DEFAULT 0,
  `interest1` decimal(12,4) DEFAULT 0,
  `interest2` decimal(12,4) DEFAULT 0,
  `interest3` decimal(12,4) DEFAULT 0,
  `interest4` decimal(12,4) DEFAULT 0,
  `interest5` decimal(12,4) DEFAULT 0,
  `interest6` decimal(12,4) DEFAULT 0,
  `interest7` decimal(12,4) DEFAULT 0,
  `interest8` decimal(12,4) DEFAULT 0,
  `interest9` decimal(12,4) DEFAULT 0,
  `interest10` decimal(12,4) DEFAULT 0,
  `interest11` decimal(12,4) DEFAULT 0,
  `interest12` decimal(12,4) DEFAULT 0,
  `interest13` decimal(12,4) DEFAULT 0,
  `interest14` decimal(12,4) DEFAULT 0,
  `interest15` decimal(12,4) DEFAULT 0,
  `update_time` datetime,
  `create_time` datetime,
  PRIMARY KEY (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_increase_record` (
  `id` int NOT NULL AUTO_INCREMENT,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `open_id` varchar(255),
  `nickname` varchar(255),
  `headimgurl` text,
  `increase_rate` decimal(12,4) DEFAULT 0,
  `increase_sequence` varchar(255),
  `join_count` int DEFAULT 0,
  `description` text,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_increase_user2` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255),
  `topic_id` int DEFAULT 0,
  `join_count` int DEFAULT 0,
  `total_assets` decimal(16,2) DEFAULT 0,
  `initial_interest` decimal(12,4) DEFAULT 0,
  `current_interest` decimal(12,4) DEFAULT 0,
  `max_increase_interest` decimal(12,4) DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_increase_user` (
  `user_id` varchar(64) NOT NULL,
  `topic_id` int DEFAULT 0,
  `total_assets` decimal(16,2) DEFAULT 0,
  `initial_interest` decimal(12,4) DEFAULT 0,
  `current_interest` decimal(12,4) DEFAULT 0,
  `max_increase_interest` decimal(12,4) DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_invitation_back` (
  `id` varchar(64) NOT NULL,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `people_count` int DEFAULT 0,
  `status5` int DEFAULT 0,
  `status10` int DEFAULT 0,
  `status20` int DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_invitation` (
  `id` varchar(64) NOT NULL,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `investor_id` varchar(255),
  `amount` decimal(16,2) DEFAULT 0,
  `deal_time` datetime,
  `status` int DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_invitation_passbook` (
  `id` int NOT NULL AUTO_INCREMENT,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `identification` varchar(255),
  `passbook_id` int DEFAULT 0,
  `status` int DEFAULT 0,
  `effect_time` datetime,
  `expire_time` datetime,
  `expired` tinyint(1) DEFAULT 0,
  `create_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_luck_draw_record` (
  `id` int NOT NULL AUTO_INCREMENT,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `chance_type` int DEFAULT 0,
  `prize_id` int DEFAULT 0,
  `name` varchar(255),
  `create_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_passbook_relation` (
  `id` int NOT NULL AUTO_INCREMENT,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `passbook_id` int DEFAULT 0,
  `type` int DEFAULT 0,
  `type_page` int DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_pay_success_config` (
  `id` int NOT NULL AUTO_INCREMENT,
  `money` decimal(16,2) DEFAULT 0,
  `quota` decimal(16,2) DEFAULT 0,
  `product_limit` int DEFAULT 0,
  `effective_time` int DEFAULT 0,
  `expire_date` int DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_pay_success_flop` (
  `order_no` varchar(64) NOT NULL,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `amount` decimal(16,2) DEFAULT 0,
  `deal_time` datetime,
  `interest_limit` int DEFAULT 0,
  `reward_id` varchar(255),
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`order_no`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_pay_success_reward` (
  `id` int NOT NULL AUTO_INCREMENT,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `config_id` int DEFAULT 0,
  `money` decimal(16,2) DEFAULT 0,
  `quota` decimal(16,2) DEFAULT 0,
  `product_limit` int DEFAULT 0,
  `effective_time` int DEFAULT 0,
  `expire_time` datetime,
  `status` int DEFAULT 0,
  `passbook_id` int DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_probability` (
  `id` int NOT NULL AUTO_INCREMENT,
  `topic_id` int DEFAULT 0,
  `chance_type` int DEFAULT 0,
  `prize_id` int DEFAULT 0,
  `prize_name` varchar(255),
  `probability` decimal(12,4) DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_rank_config` (
  `id` int NOT NULL AUTO_INCREMENT,
  `rule_id` int DEFAULT 0,
  `ranking` int DEFAULT 0,
  `interest_limit` int DEFAULT 0,
  `reward` decimal(16,2) DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_rank_passbook` (
  `id` int NOT NULL AUTO_INCREMENT,
  `passbook_id` int DEFAULT 0,
  `reward_id` varchar(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_rank_reward` (
  `id` varchar(64) NOT NULL,
  `rule_id` int DEFAULT 0,
  `product_id` int DEFAULT 0,
  `user_id` varchar(255),
  `ranking` int DEFAULT 0,
  `total_amount` decimal(16,2) DEFAULT 0,
  `last_deal_time` datetime,
  `reward` decimal(16,2) DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_rank_rule` (
  `id` int NOT NULL AUTO_INCREMENT,
  `enable` tinyint(1) DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_rice_glue_ball` (
  `user_id` varchar(64) NOT NULL,
  `topic_id` int DEFAULT 0,
  `amount30` decimal(16,2) DEFAULT 0,
  `amount60` decimal(16,2) DEFAULT 0,
  `amount90` decimal(16,2) DEFAULT 0,
  `amount180` decimal(16,2) DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_task` (
  `id` varchar(64) NOT NULL,
  `topic_id` int DEFAULT 0,
  `name` varchar(255),
  `type` int DEFAULT 0,
  `status` int DEFAULT 0,
  `description` text,
  `take_time` datetime,
  `finish_time` datetime,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_task_passbook` (
  `id` int NOT NULL AUTO_INCREMENT,
  `task_id` varchar(255),
  `passbook_id` int DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_topic` (
  `id` int NOT NULL AUTO_INCREMENT,
  `start_task_time` datetime,
  `end_task_time` datetime,
  `fees` decimal(16,2) DEFAULT 0,
  `task_limit` int DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_twelve_account` (
  `user_id` varchar(64) NOT NULL,
  `topic_id` int DEFAULT 0,
  `mobile` varchar(255),
  `real_name` varchar(255),
  `total_money` decimal(16,2) DEFAULT 0,
  `surplus` decimal(16,2) DEFAULT 0,
  `total_count` int DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_twelve_order` (
  `order_no` varchar(64) NOT NULL,
  `topic_id` int DEFAULT 0,
  `user_id` varchar(255),
  `amount` decimal(16,2) DEFAULT 0,
  `order_time` datetime,
  `create_time` datetime,
  PRIMARY KEY (`order_no`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_worldcup_account` (
  `user_id` varchar(64) NOT NULL,
  `total_count` decimal(16,2) DEFAULT 0,
  `guessing_count` decimal(16,2) DEFAULT 0,
  `invite_count` decimal(16,2) DEFAULT 0,
  `invest_count` decimal(16,2) DEFAULT 0,
  `reward_count` decimal(16,2) DEFAULT 0,
  PRIMARY KEY (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_worldcup_account_flow` (
  `id` varchar(64) NOT NULL,
  `type` int DEFAULT 0,
  `voucher_no` varchar(255),
  `direction` tinyint(1) DEFAULT 0,
  `counts` decimal(16,2) DEFAULT 0,
  `create_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_worldcup_field` (
  `id` varchar(64) NOT NULL,
  `team1` int DEFAULT 0,
  `team2` int DEFAULT 0,
  `name1` varchar(255),
  `name2` varchar(255),
  `badge1` varchar(255),
  `badge2` varchar(255),
  `odds1` decimal(12,4) DEFAULT 0,
  `odds2` decimal(12,4) DEFAULT 0,
  `score1` int DEFAULT 0,
  `score2` int DEFAULT 0,
  `start_time` datetime,
  `status` int DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_worldcup_guessing` (
  `id` varchar(64) NOT NULL,
  `field_id` varchar(255),
  `team_id` int DEFAULT 0,
  `user_id` varchar(255),
  `counts` int DEFAULT 0,
  `status` int DEFAULT 0,
  `name` varchar(255),
  `name1` varchar(255),
  `name2` varchar(255),
  `reward_count` decimal(16,2) DEFAULT 0,
  `start_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_worldcup_guessing_detail` (
  `id` int NOT NULL AUTO_INCREMENT,
  `guessing_id` varchar(255),
  `field_id` varchar(255),
  `team_id` int DEFAULT 0,
  `user_id` varchar(255),
  `counts` int DEFAULT 0,
  `guessing_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_worldcup_reward` (
  `id` varchar(64) NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `tc_worldcup_team` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_agreement` (
  `id` varchar(64) NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_app_device` (
  `device_id` varchar(64) NOT NULL,
  `user_id` varchar(255),
  `device_type` varchar(255),
  `app_package` varchar(255),
  `app_version` int DEFAULT 0,
  `source_channel` varchar(255),
  `system_version` varchar(255),
  `device_token` text,
  `ios_device_token` text,
  `idfa` varchar(255),
  `mac` varchar(255),
  `ip` varchar(255),
  `login` tinyint(1) DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`device_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_area` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_bank_card` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255),
  `bank_card_no` varchar(255),
  `bank_id` varchar(255),
  `phone` varchar(255),
  `active` tinyint(1) DEFAULT 0,
  `disabled` tinyint(1) DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_bank_card_sign` (
  `id` varchar(64) NOT NULL,
  `user_id` varchar(255),
  `realname` varchar(255),
  `identitycard` varchar(255),
  `bank_card_no` varchar(255),
  `bank_code` varchar(255),
  `phone` varchar(255),
  `status` int DEFAULT 0,
  `sign_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_bank` (
  `id` varchar(64) NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_branch` (
  `id` varchar(64) NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_card_bin` (
  `id` int NOT NULL AUTO_INCREMENT,
  `bin` varchar(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_cash` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255),
  `no_order` varchar(255),
  `money_order` decimal(16,2) DEFAULT 0,
  `money_prepay` decimal(16,2) DEFAULT 0,
  `fees_amount` decimal(16,2) DEFAULT 0,
  `ip` varchar(255),
  `card_id` int DEFAULT 0,
  `card_no` varchar(255),
  `bank_code` varchar(255),
  `bank_name` varchar(255),
  `branch_name` varchar(255),
  `status` int DEFAULT 0,
  `update_time` datetime,
  `start_create_time` datetime,
  `end_create_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_deposit_sign` (
  `id` varchar(64) NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_grade` (
  `grade_id` int NOT NULL AUTO_INCREMENT,
  `income_plus` decimal(12,4) DEFAULT 0,
  `reg_def` tinyint(1) DEFAULT 0,
  PRIMARY KEY (`grade_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_invest_account` (
  `id` varchar(64) NOT NULL,
  `product_id` int DEFAULT 0,
  `user_id` varchar(255),
  `total_amount` decimal(16,2) DEFAULT 0,
  `last_deal_time` datetime,
  `realname` varchar(255),
  `user_img` text,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_invest_details` (
  `order_no` varchar(64) NOT NULL,
  `product_id` int DEFAULT 0,
  `user_id` varchar(255),
  `amount` decimal(16,2) DEFAULT 0,
  `deal_time` datetime,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`order_no`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_invest_ranking` (
  `id` varchar(64) NOT NULL,
  `product_id` int DEFAULT 0,
  `user_id` varchar(255),
  `realname` varchar(255),
  `user_img` text,
  `ranking` int DEFAULT 0,
  `total_amount` decimal(16,2) DEFAULT 0,
  `last_deal_time` datetime,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_order` (
  `no_order` varchar(64) NOT NULL,
  `category` int DEFAULT 0,
  `user_id` varchar(255),
  `name_goods` varchar(255),
  `info_order` varchar(255),
  `dt_order` varchar(255),
  `money_order` decimal(16,2) DEFAULT 0,
  `money_prepay` decimal(16,2) DEFAULT 0,
  `fees_amount` decimal(16,2) DEFAULT 0,
  `status_order` varchar(255),
  `pay_type` varchar(255),
  `settle_date` varchar(255),
  `ip` varchar(255),
  `card_id` int DEFAULT 0,
  `card_no` varchar(255),
  `bank_code` varchar(255),
  `bank_name` varchar(255),
  `branch_name` varchar(255),
  `virtual` tinyint(1) DEFAULT 0,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`no_order`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_part` (
  `id` varchar(64) NOT NULL,
  `user_id` varchar(255),
  `product_id` int DEFAULT 0,
  `product_type` int DEFAULT 0,
  `product_interest` decimal(12,4) DEFAULT 0,
  `income_way_id` int DEFAULT 0,
  `interest_limit` int DEFAULT 0,
  `novice` tinyint(1) DEFAULT 0,
  `amount` decimal(16,2) DEFAULT 0,
  `money_order` decimal(16,2) DEFAULT 0,
  `status` varchar(255),
  `deal_time` datetime,
  `start_part_interest_cycle` datetime,
  `end_part_interest_cycle` datetime,
  `create_time` datetime,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_user` (
  `user_id` varchar(64) NOT NULL,
  `username` varchar(255),
  `mobile` varchar(255),
  `realname` varchar(255),
  `identitycard` varchar(255),
  `user_img` text,
  `open_id` varchar(255),
  `invitation_code` varchar(255),
  `referee` varchar(255),
  `grade_id` int DEFAULT 0,
  `sign` int DEFAULT 0,
  `type` int DEFAULT 0,
  `register_source` int DEFAULT 0,
  `register_ip` varchar(255),
  `source_channel` varchar(255),
  `register_time` datetime,
  `verify` tinyint(1) DEFAULT 0,
  `verify_time` datetime,
  `bind_card` tinyint(1) DEFAULT 0,
  `bind_card_time` datetime,
  `disabled` tinyint(1) DEFAULT 0,
  PRIMARY KEY (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_user_hold_account` (
  `user_id` varchar(64) NOT NULL,
  PRIMARY KEY (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_user_relation` (
  `user_relation_id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255),
  PRIMARY KEY (`user_relation_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_user_repay_plan` (
  `plan_id` varchar(64) NOT NULL,
  `user_id` varchar(255),
  `repay_time` datetime,
  PRIMARY KEY (`plan_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_wallet_function` (
  `id` int NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_weixin` (
  `open_id` varchar(64) NOT NULL,
  `nickname` varchar(255),
  `sex` varchar(255),
  `province` varchar(255),
  `city` varchar(255),
  `country` varchar(255),
  `headimgurl` text,
  `privilege` text,
  `create_time` datetime,
  `update_time` datetime,
  PRIMARY KEY (`open_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_whitelist` (
  `id` int NOT NULL AUTO_INCREMENT,
  `phone` varchar(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `u_unique_id` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
