package com.mz.cloud.common.util;

/**
 * 用户信息标记工具类（u_user.sign 按位存储）
 *
 */
public class UserFlag {

	/**
	 * 添加用户信息标记
	 * @param data
	 * @param userFlag
	 * @return
	 */
	public static int add(int data, UserInfoFlag... userFlag) {
		for (UserInfoFlag flag : userFlag) {
			data = FlagBitUtil.sign(data, flag.getIndex());
		}
		return data;
	}

	/**
	 * 取消用户信息标记
	 * @param data
	 * @param userFlag
	 * @return
	 */
	public static int remove(int data, UserInfoFlag... userFlag) {
		for (UserInfoFlag flag : userFlag) {
			data = FlagBitUtil.removeSign(data, flag.getIndex());
		}
		return data;
	}

	/**
	 * 获取用户信息标记
	 * @param data
	 * @param userFlag
	 * @return true or false
	 */
	public static boolean get(int data, UserInfoFlag userFlag) {
		return FlagBitUtil.checkSign(data, userFlag.getIndex());
	}

	public static enum UserInfoFlag {

		IS_OPEN(1, "账户已开通"),
		IS_BIND_MOBILE(2, "已绑定手机"),
		IS_VERIFY(3, "已实名认证"),
		IS_BIND_CARD(4, "已绑定银行卡");

		private final String desc; //描述

		private final int index; //位置下标

		UserInfoFlag(int index, String desc) {
			this.index = index;
			this.desc = desc;
		}

		public String getDesc() {
			return desc;
		}

		public int getIndex() {
			return index;
		}
	}
}
