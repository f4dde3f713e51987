/*
 * Sets, clears and tests one bit of an int, chosen by a 1-based offset: offset 1 is value 1,
 * offset 4 is value 8.
 */
package com.mz.cloud.common.util;

public class FlagBitUtil{

	//全开标识
	public static final int FULL_FALG=-1;
	/**
	 * 标识1不能放在整数的最左边，否则会溢出
	 * 比如8个数的话，只能用1-7
	 * 正数开始于1，相当于读书的时候是从1商时起
	 */
	public static int sign(int flag, int offset) {
		// Subtraction binds before shift, so this is 1 << (offset - 1). Java keeps only the low
		// five bits of the shift amount.
		int offsetT = 1 << offset - 1;//从标识为1开始
		return flag | offsetT;
	}

	public static int removeSign(int flag, int offset) {
		int offsetT = 1 << offset - 1;
		// XOR with all ones inverts the mask, so every other bit is kept.
		offsetT = 0xFFFFFFFF^offsetT;
		return flag & offsetT;
	}

	public static boolean checkSign(int flag, int offset) {
		int offsetT = 1 << offset - 1;
		return (flag & offsetT) == offsetT;
	}

	public static void main(String[] args) {
		int flag = 0;

		flag = FlagBitUtil.sign(flag, 1);
		System.out.println(flag+"\t"+ Integer.toBinaryString(flag));

		flag = sign(flag, 4);
		System.out.println(flag+"\t"+ Integer.toBinaryString(flag));

		flag = removeSign(flag, 3);
		System.out.println(flag+"\t"+ Integer.toBinaryString(flag));

		System.out.println(checkSign(flag, 1));
		System.out.println(checkSign(flag, 2));
		System.out.println(checkSign(flag, 3));
		System.out.println(checkSign(flag, 4));
		System.out.println(checkSign(flag, 5));
	}
}
