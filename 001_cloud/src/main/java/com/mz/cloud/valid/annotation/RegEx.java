package com.mz.cloud.valid.annotation;

import com.mz.cloud.valid.aop.RegexType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 正则表达式校验
 *RegEx 注解元数据
 */
@Target(value = { ElementType.FIELD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RegEx {
	/**
	 * 正则表达式类型
	 */
	public RegexType RegExType() default RegexType.NONE;
	
	/**
	 * 正则表达式
	 */
	public String value() default "";

	/**
	 * 错误码
	 */
	public String ErrorCode() default "100024";

	/**
	 * 错误信息
	 */
	public String ErrorMsg() default "参数错误";
}
