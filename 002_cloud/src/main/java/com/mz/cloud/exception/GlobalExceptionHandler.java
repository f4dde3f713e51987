/*
 * Catches any exception that escapes controller handling and returns a JSON error body from
 * Errors.toJSONString instead of a stack trace. Each branch logs the remote host, request URL,
 * exception message and the chosen code before returning. The two specific instanceof checks must
 * come before the final else, because every exception would otherwise fall into the generic code.
 */
package com.mz.cloud.exception;

import com.mz.cloud.common.error.Errors;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.NoHandlerFoundException;

/**
 * 全局统一异常处理
 */
@ControllerAdvice
public class GlobalExceptionHandler {
    private Logger logger =  LoggerFactory.getLogger(GlobalExceptionHandler.class);

    @ResponseBody
    @ExceptionHandler(value = {Exception.class})
    public Object defaultErrorHandler(HttpServletRequest request,Exception e) {
        if (e instanceof NoHandlerFoundException) {
            logger.error("统一异常拦截，远程主机：{}，请求地址：{}，异常信息：{}，错误码：{}, 错误信息：{}", request.getRemoteHost(), request.getRequestURL(), e.getMessage(), "100021", "访问的接口不存在");
            // 100021 is the same code MainErrorController returns for a 404 status, so a missing
            // endpoint gives one body whichever path reports it.
            return  Errors.toJSONString("100021");
        } else if (e instanceof HttpRequestMethodNotSupportedException) {
            logger.error("统一异常拦截，远程主机：{}，请求地址：{}，异常信息：{}，错误码：{}, 错误信息：{}", request.getRemoteHost(), request.getRequestURL(), e.getMessage(), "100026", "请求的HTTP METHOD不支持，请检查是否选择了正确的POST/GET方式");
            return  Errors.toJSONString("100026");
        } else {
            // Every other exception type, runtime or checked, ends up here with the generic code
            // 100001.
            logger.error("统一异常拦截，远程主机：{}，请求地址：{}，异常信息：{}，错误码：{}, 错误信息：{}", request.getRemoteHost(), request.getRequestURL(), e.getMessage(), "100001", "请求失败，请稍候再试");
            return  Errors.toJSONString("100001");
        }
    }
}
