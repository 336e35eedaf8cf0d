package org.callerix.common.core.config.mvc;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * @description: 请求配置类
 **/
@ConfigurationProperties("violet.request")
@Data
public class RequestProperties {

  /**
   * 是否启用Request处理
   */
  private Boolean enabled = true;

  /**
   * 需跳过的URI
   */
  private List<String> skipUrl = new ArrayList<>();
}
