/*
 * Handles requests forwarded to /error after the container or Spring Boot has set an error status,
 * and turns that status into a JSON body. The mapping is 404 to 100021, 405 to 100026, 500 to
 * 100004, and anything else to 100001. The 404 and 405 codes match GlobalExceptionHandler's, so
 * clients see the same code whether the failure is reported as an exception or as a status.
 */
package com.mz.cloud.exception;

import com.mz.cloud.common.error.Errors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.web.ErrorController;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 根据响应状态码统一拦截错误并返回对应错误码
 */
@Controller
public class MainErrorController implements ErrorController{
    private static final Logger logger =  LoggerFactory.getLogger(MainErrorController.class);
    /**
     * This one constant feeds both the request mapping and getErrorPath, which keeps the route and
     * the path reported to Spring Boot in step.
     */
    private static final String ERROR_PATH = "/error";

    @ResponseBody
    @RequestMapping(ERROR_PATH)
    public String error(HttpServletRequest request,HttpServletResponse response){
        // The status is read from the response as it stood before the forward. The controller only
        // reads it and never sets a new one.
        if (response.getStatus() == 404) {
            logger.error("全局错误信息拦截，远程主机：{}，请求地址：{}，响应状态码：{}，错误码：{}, 错误信息：{}", request.getRemoteHost(), request.getRequestURL(), response.getStatus(), "100021", "访问的接口不存在");
            return Errors.toJSONString("100021");
        } else if (response.getStatus() == 405) {
            logger.error("全局错误信息拦截，远程主机：{}，请求地址：{}，响应状态码：{}，错误码：{}, 错误信息：{}", request.getRemoteHost(), request.getRequestURL(), response.getStatus(), "100026", "请求的HTTP METHOD不支持，请检查是否选择了正确的POST/GET方式");
            return Errors.toJSONString("100026");
        } else if (response.getStatus() == 500) {

            // A 500 that reaches here gets 100004 rather than the generic 100001 that
            // GlobalExceptionHandler uses for unexpected exceptions.
            logger.error("全局错误信息拦截，远程主机：{}，请求地址：{}，响应状态码：{}，错误码：{}, 错误信息：{}", request.getRemoteHost(), request.getRequestURL(), response.getStatus(), "100004", "远程服务错误");
            return Errors.toJSONString("100004");
        } else {
            logger.error("全局错误信息拦截，远程主机：{}，请求地址：{}，响应状态码：{}，错误码：{}, 错误信息：{}", request.getRemoteHost(), request.getRequestURL(), response.getStatus(), "100001", "请求失败，请稍候再试");
            return Errors.toJSONString("100001");
        }
    }
    /**
     * Spring Boot's ErrorController contract uses this value to learn which path this controller
     * owns.
     */
    @Override
    public String getErrorPath() {
        return ERROR_PATH;
    }
}
