package com.mz.cloud.valid.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段值最大值校验
 *Max 注解元数据
 */
@Target(value = { ElementType.FIELD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Max {
	/**
	 * 最大值
	 */
	public int value() default Integer.MAX_VALUE;
	/**
	 * 错误码
	 */
	public String ErrorCode() default "100024";

	/**
	 * 错误信息
	 */
	public String ErrorMsg() default "参数错误";
}
