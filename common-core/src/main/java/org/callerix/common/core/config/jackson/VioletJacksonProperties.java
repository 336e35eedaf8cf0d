package org.callerix.common.core.config.jackson;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * @description: jackson配置类
 **/
@ConfigurationProperties("violet.jackson")
@Getter
@Setter
public class VioletJacksonProperties {

  /**
   * 是否支持text类型
   */
  private Boolean supportTextPlain = false;
}
