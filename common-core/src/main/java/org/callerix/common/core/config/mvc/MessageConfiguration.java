/*
 * Swaps Spring MVC's string and Jackson message converters for its own set. Text is written as
 * UTF-8, and JSON goes through MappingApiJackson2HttpMessageConverter, built from the
 * application's ObjectMapper and the violet.jackson settings. The class carries the lowest order
 * value, Integer.MIN_VALUE.
 */
package org.callerix.common.core.config.mvc;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.core.annotation.Order;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.ResourceHttpMessageConverter;
import org.springframework.http.converter.ResourceRegionHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.AbstractJackson2HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.callerix.common.core.config.jackson.MappingApiJackson2HttpMessageConverter;
import org.callerix.common.core.config.jackson.VioletJacksonProperties;
import org.callerix.common.core.util.Charsets;

/**
 * @description: 消息转换配置类
 **/
@AutoConfiguration
@Order(Integer.MIN_VALUE)
@RequiredArgsConstructor
@EnableConfigurationProperties(VioletJacksonProperties.class)
public class MessageConfiguration implements WebMvcConfigurer {

  /**
   * Both fields are supplied through the Lombok-generated constructor from the container's
   * ObjectMapper bean and the bound properties.
   */
  private final ObjectMapper objectMapper;
  private final VioletJacksonProperties properties;

  @Override
  public void configureMessageConverters(List<HttpMessageConverter<?>> converters) {
    // Spring tries converters in list order, so every existing string and Jackson converter is
    // removed first. Otherwise a default instance could handle a type before the replacements
    // appended below.
    converters.removeIf(x -> x instanceof StringHttpMessageConverter || x instanceof AbstractJackson2HttpMessageConverter);
    // The charset is given explicitly because a StringHttpMessageConverter built without one
    // defaults to ISO-8859-1.
    converters.add(new StringHttpMessageConverter(Charsets.UTF_8));
    converters.add(new ByteArrayHttpMessageConverter());
    converters.add(new ResourceHttpMessageConverter());
    converters.add(new ResourceRegionHttpMessageConverter());
    // Appended last, so the string, byte-array and resource converters above are tried first for
    // the types they accept. The properties object passes the supportTextPlain flag along.
    converters.add(new MappingApiJackson2HttpMessageConverter(objectMapper, properties));
  }
}
