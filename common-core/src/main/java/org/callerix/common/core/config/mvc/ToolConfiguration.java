/*
 * Exposes SpringUtil as a container-managed bean, so the container creates its instance.
 */
package org.callerix.common.core.config.mvc;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.core.annotation.Order;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.callerix.common.core.util.SpringUtil;

/**
 * @description: java工具类配置类
 **/
@AutoConfiguration
@Order(Integer.MIN_VALUE)
public class ToolConfiguration implements WebMvcConfigurer {

  /**
   * Built with the no-argument constructor and registered under the method name springUtil.
   */
  @Bean
  public SpringUtil springUtil() {
    return new SpringUtil();
  }
}
