package com.mz.cloud.valid.aop;

/**
 *<p>Title: RegexType.java</p>
 *
 *<p>Description: 正则表达式类型</p>
 */
public enum RegexType {
	/**不使用**/
	NONE,
	/**中文**/
	CHINESE,
	/**用户名**/
	USERNAME,
	/**邮箱**/
	EMAIL,
	/**密码**/
	PASSWORD,
	/**数字**/
	NUMBER,
	/**手机号码**/
	MOBILE,
	/**身份证**/
	IDENTITYCARD
}
