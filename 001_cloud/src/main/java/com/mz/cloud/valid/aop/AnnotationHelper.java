/*
 * Static helpers behind the parameter-validation aspect. getParms pairs each method argument with
 * a chosen parameter annotation. One checker per constraint annotation then inspects a single
 * value. Each checker casts the annotation it receives to its own annotation type, so the caller
 * must pass a matching one. A checker returns either the error string that Errors.toJSONErrorMsg
 * builds from that annotation's ErrorCode and ErrorMsg, or an empty string when the value passes.
 * Apart from notNull, every checker treats a null value as passing, so presence is enforced only
 * through NotNull.
 */
package com.mz.cloud.valid.aop;

import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.CheckUtils;
import com.mz.cloud.valid.annotation.Max;
import com.mz.cloud.valid.annotation.MaxLength;
import com.mz.cloud.valid.annotation.Min;
import com.mz.cloud.valid.annotation.MinLength;
import com.mz.cloud.valid.annotation.NotNull;
import com.mz.cloud.valid.annotation.RegEx;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 *<p>Title:AnnotationHelper.java</p>
 */
public class AnnotationHelper {
	/**
	 * @Title: getMethod
	 * @Description: 返回切入点即切入方法
	 * @param @param point
	 * @param @return
	 * @return Signature
	 */
	public static Signature getMethod(ProceedingJoinPoint point) {
		// For execution join points the signature is a MethodSignature, but it is returned as the
		// wider Signature type, so a caller must cast again to reach getMethod().
		MethodSignature sign = (MethodSignature) point.getSignature();
		return sign;
	}
	
	/**
	 * @Title: getArgs
	 * @Description: 返回切入方法的参数值数组
	 * @param @param point
	 * @param @return
	 * @return Object[]
	 */
	public static Object[] getArgs(ProceedingJoinPoint point) {
		return point.getArgs();
	}
	
	/**
	 * @Title: getParms
	 * @Description: 返回切入方法的目标参数集合
	 * @param @param method
	 * @param @param objs
	 * @param @param clazz
	 * @param @return
	 * @return List<Param>
	 */
	public static List<Param> getParms(Method method, Object[] objs, Class<?> clazz) {
		// Both arrays are indexed by parameter position, and so is objs, so the same index i ties
		// a parameter's annotations, its declared type and its argument value together.
		Annotation[][] annos = method.getParameterAnnotations();
		Class<?>[] paramTypes = method.getParameterTypes();

		List<Param> params = new ArrayList<Param>();

		// Each parameter that carries the target annotation yields one Param, and all other
		// parameters are skipped. Example: for handle(@ParamValid Req r, String s) with clazz
		// ParamValid, the list holds a single Param for r. That Param is built from the declared
		// type Req, not from the runtime class of the argument, and its value may be null.
		for (int i = 0; i < annos.length; i++) {
			for (int j = 0; j < annos[i].length; j++) {
				if (annos[i][j].annotationType() == clazz) {
					// 获取目标注解的参数
					Param param = new Param(paramTypes[i].getSimpleName(), paramTypes[i].getName(), paramTypes[i],
							objs[i], annos[i][j]);
					params.add(param);
				}
			}
		}
		// The list is empty, not null, when no parameter has the annotation.
		return params;
	}
	
	/**
	 * @Title: notNull
	 * @Description: 不能为空，如果是数组的话数量是大于0
	 * @param @param annotation
	 * @param @param obj
	 * @param @param type
	 * @param @return
	 * @return String
	 */
	public static String notNull(Annotation annotation, Object obj, Class<?> type) {
		// Order of checks: null always fails. Then an array fails when it is empty, and a
		// primitive or String fails when its String.valueOf text is blank. Any other non-null type
		// passes, so for example an empty List is accepted.
		NotNull valid = (NotNull) annotation;
		if (obj == null) {
			return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
		}
		// type is the declared field type. Array.getLength works for every array type, including
		// primitive arrays, so new int[0] gives length 0 and returns the error.
		if (type.isArray()) {
			int len = Array.getLength(obj);
			if (len<=0) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (type.isPrimitive()) {
			// A boxed primitive reads as text such as "0" or "false", which is not blank, so in
			// this branch only a whitespace char can fail.
			String val = String.valueOf(obj);
			if (StringUtils.isBlank(val)) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (type == String.class) {
			// Whitespace-only text such as "  " fails the same way as the empty string.
			String val = String.valueOf(obj);
			if (StringUtils.isBlank(val)) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		}
		return "";
	}
	
	/**
	 * @Title: min
	 * @Description: 最小值校验int,float,double,long,short,BigDecimal
	 * @param @param annotation
	 * @param @param obj
	 * @param @param type
	 * @param @return
	 * @return String
	 */
	public static String min(Annotation annotation, Object obj, Class<?> type) {
		// The first branch whose test matches the type name decides. Each branch covers both the
		// primitive and its wrapper, so int and java.lang.Integer both reach the int branch. The
		// annotation's int bound is widened to the value's type before the comparison. A type that
		// matches no branch, such as String, passes unchecked.
		Min valid = (Min) annotation;
		if (obj == null) {
			return "";
		}
		if (StringUtils.contains("byte", type.getTypeName())||StringUtils.contains(type.getTypeName(), "Byte")) {
			byte val = (byte) obj;
			if (val < valid.value()) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (StringUtils.contains("short", type.getTypeName())||StringUtils.contains(type.getTypeName(), "Short")) {
			short val = (short) obj;
			if (val < valid.value()) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (StringUtils.contains(type.getTypeName(), "int")||StringUtils.contains(type.getTypeName(), "Integer")) {
			int val = (int) obj;
			if (val < valid.value()) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (StringUtils.contains(type.getTypeName(), "long")||StringUtils.contains(type.getTypeName(), "Long")) {
			long val = (long) obj;
			if (val < valid.value()) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (StringUtils.contains(type.getTypeName(), "float")||StringUtils.contains(type.getTypeName(), "Float")) {
			float val = (float) obj;
			if (val < valid.value()) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (StringUtils.contains(type.getTypeName(), "double")||StringUtils.contains(type.getTypeName(), "Double")) {
			double val = (double) obj;
			if (val < valid.value()) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (StringUtils.contains(type.getTypeName(), "BigDecimal")) {
			BigDecimal val = (BigDecimal) obj;
			// BigDecimal values are compared with compareTo, so scale is ignored. With @Min(5),
			// 4.99 compares as -1 and fails, while 5.00 compares as 0 and passes.
			BigDecimal value = BigDecimal.valueOf(valid.value());
			if (val.compareTo(value) == -1) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		}
		return "";
	}
	
	
	/**
	 * @Title: max
	 * @Description: 最大值校验int,float,double,long,short,BigDecimal
	 * @param @param annotation
	 * @param @param obj
	 * @param @param type
	 * @param @return
	 * @return String
	 */
	public static String max(Annotation annotation, Object obj, Class<?> type) {
		// Mirrors min with the comparison reversed. Because the default bound is
		// Integer.MAX_VALUE, a bare @Max can only reject long, float, double or BigDecimal values
		// above 2147483647.
		Max valid = (Max) annotation;
		if (obj == null) {
			return "";
		}
		if (StringUtils.contains("byte", type.getTypeName())||StringUtils.contains(type.getTypeName(), "Byte")) {
			byte val = (byte) obj;
			if (val > valid.value()) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (StringUtils.contains("short", type.getTypeName())||StringUtils.contains(type.getTypeName(), "Short")) {
			short val = (short) obj;
			if (val > valid.value()) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (StringUtils.contains(type.getTypeName(), "int")||StringUtils.contains(type.getTypeName(), "Integer")) {
			int val = (int) obj;
			if (val > valid.value()) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (StringUtils.contains(type.getTypeName(), "long")||StringUtils.contains(type.getTypeName(), "Long")) {
			long val = (long) obj;
			if (val > valid.value()) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (StringUtils.contains(type.getTypeName(), "float")||StringUtils.contains(type.getTypeName(), "Float")) {
			float val = (float) obj;
			if (val > valid.value()) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (StringUtils.contains(type.getTypeName(), "double")||StringUtils.contains(type.getTypeName(), "Double")) {
			double val = (double) obj;
			if (val > valid.value()) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} else if (StringUtils.contains(type.getTypeName(), "BigDecimal")) {
			BigDecimal val = (BigDecimal) obj;
			BigDecimal value = BigDecimal.valueOf(valid.value());
			// Example with @Max(100): 100.5 compares as 1 and fails, while 100.0 compares as 0 and
			// passes.
			if (val.compareTo(value) == 1) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		}
		return "";
	}

	/**
	 * @Title: minLength
	 * @Description: 最小长度校验
	 * @param @param annotation
	 * @param @param obj
	 * @param @param type
	 * @param @return
	 * @return String
	 */
	public static String minLength(Annotation annotation, Object obj, Class<?> type) {
		// Only fields declared as String are measured; for numbers, arrays or any other type the
		// annotation has no effect. The length test is delegated to CheckUtils.minLen, and the
		// error is returned when that call answers true.
		MinLength valid = (MinLength) annotation;
		if (obj == null) {
			return "";
		}
		if (type == String.class) {
			String val = String.valueOf(obj);
			if (CheckUtils.minLen(val, valid.value())) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} 
		return "";
	}
	
	/**
	 * @Title: maxLength
	 * @Description: 最大长度校验
	 * @param @param annotation
	 * @param @param obj
	 * @param @param type
	 * @param @return
	 * @return String
	 */
	public static String maxLength(Annotation annotation, Object obj, Class<?> type) {
		// Same shape as minLength: only String fields are measured, and the error is returned when
		// CheckUtils.maxLen answers true.
		MaxLength valid = (MaxLength) annotation;
		if (obj == null) {
			return "";
		}
		if (type == String.class) {
			String val = String.valueOf(obj);
			if (CheckUtils.maxLen(val, valid.value())) {
				return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
			}
		} 
		return "";
	}
	
	/**
	 * @Title: regEx
	 * @Description: 正则表达式校验
	 * @param @param annotation
	 * @param @param obj
	 * @param @param type
	 * @param @return
	 * @return String
	 */
	public static String regEx(Annotation annotation, Object obj, Class<?> type) {
		// A null or blank value skips every pattern check, so a field with only RegEx may be left
		// empty. Adding NotNull makes it required.
		RegEx valid = (RegEx) annotation;
		if (obj == null) {
			return "";
		}
		String val=String.valueOf(obj);
		if(StringUtils.isBlank(val)){
			return "";
		}
		// A RegExType other than NONE takes priority, and value() is then ignored. The custom
		// pattern in value() is consulted only when the type is NONE or null, and only if that
		// pattern is not blank.
		if(valid.RegExType()!=null && valid.RegExType()!=RegexType.NONE){
			if(RegexType.CHINESE==valid.RegExType()){//中文
				if(CheckUtils.isChinese(val)){
					return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
				}
			}else if(RegexType.EMAIL==valid.RegExType()){//邮箱
				if(CheckUtils.isEmail(val)){
					return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
				}
			}else if(RegexType.USERNAME==valid.RegExType()){//用户名
				if(CheckUtils.isUsername(val)){
					return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
				}
			}else if(RegexType.PASSWORD==valid.RegExType()){//密码
				if(CheckUtils.isPassword(val)){
					return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
				}
			}else if(RegexType.NUMBER==valid.RegExType()){//数字
				if(CheckUtils.isNum(val)){
					return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
				}
			}else if(RegexType.MOBILE==valid.RegExType()){//手机号码
				if(CheckUtils.isMobile(val)){
					return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
				}
			}else if(RegexType.IDENTITYCARD==valid.RegExType()){//身份证
				if(!CheckUtils.isIdentitycard(val,false)){
					return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
				}
			}
		}else{
			if (StringUtils.isNotBlank(valid.value())) {
				// For a custom pattern, the error is returned when CheckUtils.isPattern reports
				// that the value does not match value().
				if (!CheckUtils.isPattern(valid.value(), val)) {
					return Errors.toJSONErrorMsg(valid.ErrorCode(), valid.ErrorMsg(), new Object[] {});
				}
			}
		}
		
		return "";
	}
}
