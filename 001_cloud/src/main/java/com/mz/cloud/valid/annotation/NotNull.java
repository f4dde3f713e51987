package com.mz.cloud.valid.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 必须字段
 *NotNull 注解元数据
 */
@Target(value = { ElementType.FIELD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NotNull {
	/**
	 * 错误码
	 */
	public String ErrorCode() default "100022";

	/**
	 * 错误信息
	 */
	public String ErrorMsg() default "缺失必选参数";

}
