/*
 * Registers a VioletRequestFilter on every URL, built from the violet.request settings and the XSS
 * settings that the two enabled property classes bind.
 */
package org.callerix.common.core.config.mvc;

import jakarta.servlet.DispatcherType;

import lombok.RequiredArgsConstructor;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.callerix.common.core.filter.VioletRequestFilter;
import org.callerix.common.core.xss.XssProperties;

/**
 * @description: 请求过滤器注册配置类
 **/
@AutoConfiguration
@EnableConfigurationProperties({RequestProperties.class, XssProperties.class})
@RequiredArgsConstructor
public class RequestConfiguration {

  private final RequestProperties requestProperties;
  private final XssProperties xssProperties;

  @Bean
  public FilterRegistrationBean<VioletRequestFilter> violetFilterRegistration() {
    FilterRegistrationBean<VioletRequestFilter> registration = new FilterRegistrationBean<>();
    // Only REQUEST dispatches are filtered, so forwards, includes and error dispatches of the same
    // request skip this filter.
    registration.setDispatcherTypes(DispatcherType.REQUEST);
    registration.setFilter(new VioletRequestFilter(requestProperties, xssProperties));
    registration.addUrlPatterns("/*");
    registration.setName("violetRequestFilter");
    // With Integer.MAX_VALUE, this filter runs after every registered filter that has a lower
    // order value.
    registration.setOrder(Integer.MAX_VALUE);
    return registration;
  }
}
