/*
 * Packs a set of user targeting conditions into one int, with one bit per enum constant. add and
 * remove pass each given constant's index through FlagBitUtil, and get tests a single bit. The
 * enum's index picks the bit, so index 1 is the lowest bit.
 */
package com.mz.cloud.common.util;

/**
 * 广告投放目标用户标记工具类
 *
 */
public class AdTargetUserFlag{

	/**
	 * 添加广告投放目标用户标记
	 * @param data
	 * @param userFlag
	 * @return
	 */
	public static int add(int data,AdUserInfoFlag... userFlag) {
		for (AdUserInfoFlag flag : userFlag) {
			// Index n sets bit n-1, so add(0, IS_LAND, NOT_TRANSACTION) gives 1 | 4 = 5. With no
			// flags given, data is returned unchanged.
			data = FlagBitUtil.sign(data, flag.getIndex());
		}
		return data;
	}

	/**
	 * 取消广告投放目标用户标记
	 * @param data
	 * @param userFlag
	 * @return
	 */
	public static int remove(int data,AdUserInfoFlag... userFlag) {
		for (AdUserInfoFlag flag : userFlag) {
			data = FlagBitUtil.removeSign(data, flag.getIndex());
		}
		return data;
	}

	/**
	 * 获取投放用户信息
	 * @param data
	 * @param userFlag
	 * @return true or false
	 */
	public static boolean get(int data,AdUserInfoFlag userFlag) {
		return FlagBitUtil.checkSign(data, userFlag.getIndex());
	}

	public static enum AdUserInfoFlag {

		IS_LAND(1, "是否登陆"),
		NOT_VERIFY(2, "注册未实名"),
		NOT_TRANSACTION(3, "实名未交易(体验金除外)"),
		IS_INVESTMENT(4, "已投资"),
		IS_VIP(5, "VIP用户");

		private final String desc; //描述

		private final int index; //位置下标

		AdUserInfoFlag(int index, String desc) {
			this.index = index;
			this.desc = desc;
		}

		public String getDesc() {
			return desc;
		}

		public int getIndex() {
			return index;
		}

		public static AdUserInfoFlag getValue(int index) {
			for (AdUserInfoFlag mccEnum : AdUserInfoFlag.values()) {
				if (mccEnum.getIndex() == index) {
					return mccEnum;
				}
			}
			// An index that matches no constant yields null, so callers must check the result
			// before using it.
			return null;
		}
	}

	public static void main(String[] args) {
		System.out.println(AdUserInfoFlag.getValue(5));
		int i = 0;
		int data = add(i, AdUserInfoFlag.IS_LAND, AdUserInfoFlag.NOT_TRANSACTION);
		System.out.println(data);
		System.out.println(get(data, AdUserInfoFlag.IS_LAND));
		System.out.println(get(data, AdUserInfoFlag.NOT_TRANSACTION));

		// 154 is binary 10011010. Clearing NOT_VERIFY removes the bit of value 2, giving 152.
		int removeDate = remove(154, AdUserInfoFlag.NOT_VERIFY);
		System.out.println(removeDate);
		System.out.println(get(154, AdUserInfoFlag.NOT_VERIFY));
	}
}
