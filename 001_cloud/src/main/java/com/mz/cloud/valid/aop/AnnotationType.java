package com.mz.cloud.valid.aop;

/**
 *<p>Title: AnnotationType.java</p>
 *
 *<p>Description: 切面注解类型</p>
 */
public class AnnotationType {
	/**
	 * not null
	 */
	public final static String notNull="notNull";
	
	/**
	 * min
	 */
	public final static String min="min";
	
	/**
	 * max
	 */
	public final static String max="max";
	
	/**
	 * min length
	 */
	public final static String minLength="minLength";
	
	/**
	 * max lenth
	 */
	public final static String maxLength="maxLength";
	
	/**
	 * regular expression
	 */
	public final static String regEx="regEx";
	
	
	/**
	 * mob
	 */
	public final static String mob="mob";
}
