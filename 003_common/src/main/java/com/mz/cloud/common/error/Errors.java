/*
 * Builds JSON error bodies with the fields error_code and error_msg from a code and optional
 * MessageFormat arguments. Messages come from error.properties, loaded once from the classpath
 * when the class initialises, under the key "ERROR_" plus the code, with the ERROR_100036 text as
 * fallback. toJSONThirdString picks the path: codes known to ErrorCode.getErrorCode use the
 * configured text, and other codes use the caller's message.
 */
package com.mz.cloud.common.error;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Errors implements Serializable {

    private static final long serialVersionUID = -691669033278804208L;

    private static final Logger logger = LoggerFactory.getLogger(Errors.class);

    /**
     * 错误码
     */
    private String error_code;

    /**
     * 错误信息
     */
    private String error_msg;

    private static final Properties prop;
    static {
        // Runs once when the class initialises. An IOException is only printed, which leaves prop
        // holding whatever was read before the failure.
        InputStream inCfg = Errors.class.getClassLoader().getResourceAsStream(
                "error.properties");
        prop = new Properties();
        try {
            prop.load(inCfg);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Errors() {

    }

    public Errors(String error_code, Object... args){
        this.error_code=error_code;
        String msg = prop.getProperty("ERROR_100036");
        // For example, "300051" with args (3) formats the text under ERROR_300051. An unknown
        // "999999" gets the ERROR_100036 text but keeps error_code "999999". Single quotes are
        // escapes in a MessageFormat pattern, so an apostrophe must be written as two.
        this.error_msg = MessageFormat.format(prop.getProperty("ERROR_" + error_code,msg), args);
        logger.info("状态码和错误信息：error_code=" + error_code + ", error_msg=" + this.error_msg);
    }

    public Errors(String error_code,String error_msg, Object... args){

        if (StringUtils.isNotBlank(error_msg)){
            this.error_code=error_code;
            this.error_msg=MessageFormat.format(error_msg, args);
        }else{
            // With a blank message, the reported code becomes 100036. The text is still looked up
            // under the original code's key and falls back to the 100036 text.
            this.error_code=ErrorCode.ERROR_100036;
            String msg = prop.getProperty("ERROR_100036");
            this.error_msg = MessageFormat.format(prop.getProperty("ERROR_" + error_code,msg), args);
        }

        logger.info("状态码和错误信息：error_code=" + error_code + ", error_msg=" + error_msg);
    }

    /**
     * 按错误码生成JSON错误信息
     * @param error_code
     * @param args
     * @return
     */
    public static String toJSONString(String error_code, Object... args) {
        Errors errors = new Errors(error_code, args);
        String json = JSON.toJSONString(errors);
        return json;
    }

    /**
     * 按错误码和错误信息生成JSON错误信息
     * @param error_code
     * @param error_msg
     * @param args
     * @return
     */
    public static String toJSONErrorMsg(String error_code,String error_msg, Object... args) {
        Errors errors = new Errors(error_code,error_msg,args);
        String json = JSON.toJSONString(errors);
        return json;
    }

    /**
     * 三方系统信息接口：已定义的错误码用配置信息，否则用传入的错误信息
     * @param error_code
     * @return
     */
    public static String toJSONThirdString(String error_code,String error_msg, Object... args) {
        // In main's example, "safdafs" is not registered, so the caller's pattern is formatted
        // with "xxxxx" and error_code stays "safdafs".
        String code = ErrorCode.getErrorCode(error_code);
        if (StringUtils.isNotBlank(code)){
            return toJSONString(error_code, args);
        }else{
            return toJSONErrorMsg(error_code,error_msg,args);
        }
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public static void main(String[] args) {
        String json = toJSONThirdString("safdafs", "不知道{0}什么错误", "xxxxx");
        System.out.println(json);
    }

}
