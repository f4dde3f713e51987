/*
 * Reads validation annotations off the fields of a nested sample class and passes each one, with a
 * value and its type, to an AnnotationHelper check. An empty result means the value passed. Any
 * other result is JSON whose error_code is compared with the expected code.
 */
package com.mz.cloud.valid.aop;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.mz.cloud.valid.annotation.MaxLength;
import com.mz.cloud.valid.annotation.Min;
import com.mz.cloud.valid.annotation.NotNull;
import com.mz.cloud.valid.annotation.RegEx;

import java.lang.annotation.Annotation;

import org.junit.Test;

/**
 * @ParamValid 各注解的校验规则
 */
public class AnnotationHelperTest {

	/**
	 * The fields only carry annotations. They are read by reflection and never assigned.
	 */
	static class Sample {
		@NotNull(ErrorMsg = "请输入手机号")
		@RegEx(RegExType = RegexType.MOBILE, ErrorMsg = "手机号格式错误")
		String mobile;
		@Min(1)
		Integer pageSize;
		@MaxLength(4)
		String captcha;
	}

	/**
	 * getDeclaredField throws NoSuchFieldException for an unknown name, which fails the test
	 * through the throws clause. getAnnotation returns null if the field lacks that annotation
	 * type.
	 */
	private Annotation annotation(String field, Class<? extends Annotation> type) throws Exception {
		return Sample.class.getDeclaredField(field).getAnnotation(type);
	}

	/**
	 * Turns a passing (empty) result into an empty code, so passing and failing checks are
	 * asserted the same way.
	 */
	private String code(String result) {
		return result.isEmpty() ? "" : JSON.parseObject(result).getString("error_code");
	}

	@Test
	public void notNullAndMobilePattern() throws Exception {
		assertEquals("100022", code(AnnotationHelper.notNull(annotation("mobile", NotNull.class), null, String.class)));
		assertEquals("", code(AnnotationHelper.notNull(annotation("mobile", NotNull.class), "13800000000", String.class)));
		Annotation regEx = annotation("mobile", RegEx.class);
		// Ten digits are rejected, and so are eleven digits starting with 2. 13800000000 passes.
		assertEquals("100024", code(AnnotationHelper.regEx(regEx, "1380000000", String.class)));
		assertEquals("100024", code(AnnotationHelper.regEx(regEx, "23800000000", String.class)));
		assertEquals("", code(AnnotationHelper.regEx(regEx, "13800000000", String.class)));
		// 空值不做格式校验（由 NotNull 负责）
		assertEquals("", code(AnnotationHelper.regEx(regEx, "", String.class)));
	}

	@Test
	public void minAndMaxLengthBounds() throws Exception {
		Annotation min = annotation("pageSize", Min.class);
		// 0 is below the annotated minimum of 1 and fails, while 1 itself passes, so the bound is
		// inclusive.
		assertEquals("100024", code(AnnotationHelper.min(min, 0, Integer.class)));
		assertEquals("", code(AnnotationHelper.min(min, 1, Integer.class)));
		Annotation maxLength = annotation("captcha", MaxLength.class);
		// Five characters exceed MaxLength(4), and exactly four pass.
		assertEquals("100024", code(AnnotationHelper.maxLength(maxLength, "ABCDE", String.class)));
		assertEquals("", code(AnnotationHelper.maxLength(maxLength, "ABCD", String.class)));
	}
}
