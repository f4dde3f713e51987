/*
 * Holder for one argument of an intercepted method that bears the target annotation: its type
 * names, Class, value and annotation, all final and set once; only the value has a getter.
 */
package com.mz.cloud.valid.aop;

import java.lang.annotation.Annotation;

/**
 *<p>Title: Param.java</p>
 *
 *<p>Description: 切入方法中带目标注解的参数</p>
 */
public class Param {
	/**
	 * 参数类型简称
	 */
	private final String simpleName;

	/**
	 * 参数类型全称
	 */
	private final String name;

	/**
	 * 参数类型
	 */
	private final Class<?> type;

	/**
	 * 参数值
	 */
	private final Object value;

	/**
	 * 目标注解
	 */
	private final Annotation annotation;

	public Param(String simpleName, String name, Class<?> type, Object value, Annotation annotation) {
		this.simpleName = simpleName;
		this.name = name;
		this.type = type;
		this.value = value;
		this.annotation = annotation;
	}

	public Object getValue() {
		return value;
	}
}
