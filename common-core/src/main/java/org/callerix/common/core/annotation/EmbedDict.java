package org.callerix.common.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description: 用于标识内置字典的注解
 **/
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EmbedDict {

  /**
   * 字典名称
   */
  String value();

  /**
   * 字典标识码
   */
  String code() default "";

  /**
   * 字典描述
   */
  String description() default "";
}
