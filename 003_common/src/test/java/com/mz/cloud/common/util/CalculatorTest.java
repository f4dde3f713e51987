/*
 * Pins how Calculator checks for whole multiples and how it displays amounts.
 */
package com.mz.cloud.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * 金额整数倍校验与金额显示
 */
public class CalculatorTest {

	@Test
	public void remainderTellsAmountsThatAreNotMultiples() {
		// remainder is true only when something is left over: 3000 and 3000.00 divide evenly by
		// 1000 whatever their scale, while 3000.5 and 999 do not.
		assertFalse(Calculator.remainder(new BigDecimal("3000"), new BigDecimal(1000)));
		assertFalse(Calculator.remainder(new BigDecimal("3000.00"), new BigDecimal(1000)));
		assertTrue(Calculator.remainder(new BigDecimal("3000.5"), new BigDecimal(1000)));
		assertTrue(Calculator.remainder(new BigDecimal("999"), new BigDecimal(1000)));
	}

	@Test
	public void decimalToStringRoundsHalfUpAndPads() {
		// 12.345 rounds half up to 12.35, zero is padded to "0.00", 1234.5 at zero places gives
		// "1235", and null gives an empty string.
		assertEquals("12.35", Calculator.decimalToString(new BigDecimal("12.345"), 2));
		assertEquals("0.00", Calculator.decimalToString(BigDecimal.ZERO, 2));
		assertEquals("1235", Calculator.decimalToString(new BigDecimal("1234.5"), 0));
		assertEquals("", Calculator.decimalToString(null, 2));
	}
}
