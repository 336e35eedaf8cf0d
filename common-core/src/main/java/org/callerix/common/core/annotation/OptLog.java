package org.callerix.common.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.callerix.common.core.enums.OptType;

/**
 * @description: 操作日志记录注解
 **/
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface OptLog {

  /**
   * 日志标题
   */
  String title();

  /**
   * 日志操作类型
   */
  OptType type();

  /**
   * 日志详情描述
   */
  LogDetail detail() default @LogDetail(success = "", error = "");

  /**
   * 操作者
   */
  String operator() default "";

  /**
   * 是否记录请求参数
   */
  boolean logRequest() default true;

  /**
   * 是否记录返回结果
   */
  boolean logResponse() default true;

  /**
   * 成功后的描述日志
   */
  String success() default "";

  /**
   * 失败后的描述日志
   */
  String error() default "";
}
