/*
 * Registers UserSecurityInterceptor with Spring MVC so that its checks run before the matching
 * handlers.
 */
package com.mz.cloud.security;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

/**
 * web拦截配置..
 *
 */
@Configuration
public class WebMvcConfigurer extends WebMvcConfigurerAdapter {

    private static final Logger logger = LoggerFactory.getLogger(WebMvcConfigurer.class);

    @Autowired
    private UserSecurityInterceptor userSecurityInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        if (logger.isDebugEnabled()) {
            logger.debug("注册监控拦截器");
        }
        registry.addInterceptor(userSecurityInterceptor).addPathPatterns("/router/**");
        super.addInterceptors(registry);
    }

}
