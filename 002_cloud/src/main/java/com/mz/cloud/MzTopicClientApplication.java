/*
 * Starts the Spring Boot application. The annotations on the class switch on component scanning
 * under com.mz.cloud, discovery of annotated servlets, filters and listeners, AspectJ proxy-based
 * aspects, and @Async method execution. All of these take effect only once main hands the class to
 * SpringApplication.run.
 */
package com.mz.cloud;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.scheduling.annotation.EnableAsync;

/**
 * 类描述：活动主题
 */
//定义注册到常规SpringBoot启动程序中的Servlet，Filter，Listener的实现
@SpringBootApplication
@ServletComponentScan
@ComponentScan(basePackages = "com.mz.cloud")

//后续AOP切面织入
@EnableAspectJAutoProxy
@EnableAsync
public class MzTopicClientApplication {

    /**
     * The raw arguments go straight to SpringApplication.run, so command-line options such as
     * --key=value can override the property values that other beans read.
     */
    public static void main(String[] args) {
        //有了EnableAutoConfiguration，这样你就向SpringApplication暗示你的应用是一个web应用，所以后续可以根据classpath下的配置，开启tomcat等（因为在classpath中存在jar包依赖）
        SpringApplication.run(MzTopicClientApplication.class, args);
    }
}
