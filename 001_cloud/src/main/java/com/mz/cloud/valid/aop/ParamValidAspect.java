/*
 * Around advice for every public method under com.mz.cloud.web validates arguments before the
 * method runs. Only parameters marked with ParamValid are inspected. For each one, the declared
 * fields of the argument object are read by reflection and checked through AnnotationHelper
 * against their NotNull, Min, Max, MinLength, MaxLength and RegEx annotations. At the first
 * failing argument its error string is returned in place of the method's result, and the target
 * method is not invoked. When nothing fails, the call proceeds with the original arguments.
 */
package com.mz.cloud.valid.aop;

import com.mz.cloud.valid.annotation.Max;
import com.mz.cloud.valid.annotation.MaxLength;
import com.mz.cloud.valid.annotation.Min;
import com.mz.cloud.valid.annotation.MinLength;
import com.mz.cloud.valid.annotation.NotNull;
import com.mz.cloud.valid.annotation.ParamValid;
import com.mz.cloud.valid.annotation.RegEx;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 *<p>Title:ParamValidAspect.java</p>
 *
 *<p>Description:参数校验外切面拦截类 </p>
 */
@Aspect
@Component
public class ParamValidAspect {
	protected final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * web 包下所有公共方法
	 */
	@Pointcut("execution(public * com.mz.cloud.web..*.*(..))")
	public void validWebParam() {
	}

	/**
	 * @param point
	 * @throws Throwable 
	 */
	@Around("validWebParam()")
	public Object validWebParamAround(ProceedingJoinPoint point) throws Throwable { 
		if (logger.isDebugEnabled()) {
			logger.debug("开始拦截接口入参!");
		}
		Object[] args = point.getArgs();
		// 获取切入点即目标方法
		MethodSignature signature = (MethodSignature) point.getSignature();
		Method method = signature.getMethod();
		// 获取参数注解信息
        Annotation[][] annos = method.getParameterAnnotations();
        //验证参数注解类型是否存在
        boolean flag=validateParameterAnnotation(annos);
        // Methods with no ParamValid parameter run without any checks.
        if(!flag){
        	return point.proceed(args);
        }
        List<Param> params = AnnotationHelper.getParms(method, args,ParamValid.class);
        if(params==null||params.isEmpty()){
        	return point.proceed(args);
        }
        //开始遍历字段信息，验证
        for(Param param:params){
        	// Arguments are checked in declaration order, and the loop stops at the first error,
        	// so later arguments are not examined.
        	String validRes=validateDetail(param);
        	if(StringUtils.isNotBlank(validRes)){
				logger.info("客户端上报参数错误详细信息:{}", validRes);
				// The error string becomes the return value of the intercepted call, so the
				// advised method's declared return type must be able to hold a String.
				return validRes;
			}
        }
		return point.proceed(args);
	}
	
	/**
	 * @Title: validateParameterAnnotation
	 * @Description: 验证参数注解类型是否存在
	 * @param @param annos
	 * @param @return
	 * @return boolean
	 */
	private boolean validateParameterAnnotation(Annotation[][] annos){
		boolean flag=false;
		for(Annotation[] paramAnnos:annos){
        	for(Annotation anno:paramAnnos){
        		if(anno.annotationType()==ParamValid.class){
        			flag=true;
        		}
        	}
        }
		return flag;
	}
	
	/**
	 * @Title: validateDetail
	 * @Description: 验证所有参数是否合法
	 * @param @param param
	 * @param @return
	 * @param @throws IllegalArgumentException
	 * @param @throws IllegalAccessException
	 * @return String
	 */
	private String validateDetail(Param param)throws IllegalArgumentException, IllegalAccessException {
		// errorMap holds at most one message per constraint kind, keyed by the AnnotationType
		// names.
		Map<String,String> errorMap=new HashMap<String,String>();
		String error="";
		// The runtime class of the argument is used, and getDeclaredFields returns only that
		// class's own fields, so fields inherited from a superclass are not checked.
		Class<?> clazz = param.getValue().getClass();
		Field[] fields = clazz.getDeclaredFields();
		for (Field field : fields) {
			// setAccessible lets private fields be read. field.get returns primitive values boxed,
			// which the casts in the AnnotationHelper checks rely on.
			field.setAccessible(true);
			// 字段值
			Object obj = field.get(param.getValue());
			// 字段类型
			Class<?> type = field.getType();
			// 字段注解
			Annotation[] annos = field.getAnnotations();
			if (annos == null ||annos.length <= 0) {
				continue;
			}
			// Every annotation on the field is checked, so one field can record several kinds of
			// error in errorMap at once.
			for (Annotation anno : annos) {
				//NotNull
				if (anno.annotationType() == NotNull.class) {
					error=AnnotationHelper.notNull(anno, obj, type);
					if (StringUtils.isNotBlank(error)) {
						errorMap.put(AnnotationType.notNull, error);
					}
				}
				//Min
				if (anno.annotationType() == Min.class) {
					error=AnnotationHelper.min(anno, obj, type);
					if (StringUtils.isNotBlank(error)) {
						errorMap.put(AnnotationType.min, error);
					}
				}
				//Max
				if (anno.annotationType() == Max.class) {
					error=AnnotationHelper.max(anno, obj, type);
					if (StringUtils.isNotBlank(error)) {
						errorMap.put(AnnotationType.max, error);
					}
				}
				//MinLength
				if (anno.annotationType() == MinLength.class) {
					error=AnnotationHelper.minLength(anno, obj, type);
					if (StringUtils.isNotBlank(error)) {
						errorMap.put(AnnotationType.minLength, error);
					}
				}
				//MaxLength
				if (anno.annotationType() == MaxLength.class) {
					error=AnnotationHelper.maxLength(anno, obj, type);
					if (StringUtils.isNotBlank(error)) {
						errorMap.put(AnnotationType.maxLength, error);
					}
				}
				//RegEx
				if (anno.annotationType() == RegEx.class) {
					error=AnnotationHelper.regEx(anno, obj, type);
					if (StringUtils.isNotBlank(error)) {
						errorMap.put(AnnotationType.regEx, error);
					}
				}
			}
			// Stops at the first field that has any error, so fields after it are never read and
			// errorMap only ever holds errors from a single field.
			if (errorMap != null && !errorMap.isEmpty()) {
				break;
			}
		}
		//错误验证顺序依次为:NotNull->Min->Max->MinLength->MaxLength->RegEx
		//NotNull
		String notNullError=errorMap.get(AnnotationType.notNull);
		// Picks among that one field's failures by fixed priority. For example, a field with both
		// a NotNull and a RegEx error reports only the NotNull one.
		if (StringUtils.isNotBlank(notNullError)) {
			return notNullError;
		}
		//Min
		String minError=errorMap.get(AnnotationType.min);
		if (StringUtils.isNotBlank(minError)) {
			return minError;
		}	
		//Max
		String maxError=errorMap.get(AnnotationType.max);
		if (StringUtils.isNotBlank(maxError)) {
			return maxError;
		}	
		//MinLength
		String minLengthError=errorMap.get(AnnotationType.minLength);
		if (StringUtils.isNotBlank(minLengthError)) {
			return minLengthError;
		}	
		//MaxLength
		String maxLengthError=errorMap.get(AnnotationType.maxLength);
		if (StringUtils.isNotBlank(maxLengthError)) {
			return maxLengthError;
		}
		//RegEx
		String regExError=errorMap.get(AnnotationType.regEx);
		if (StringUtils.isNotBlank(regExError)) {
			return regExError;
		}
		
		// An empty string means the argument passed every check.
		return "";
	}
}
