package org.callerix.common.core.config.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.http.converter.json.AbstractJackson2HttpMessageConverter;

/**
 * @description: Jackson消息转换器，读写JSON，开启supportTextPlain时同时读写text/plain
 **/
public class MappingApiJackson2HttpMessageConverter extends AbstractJackson2HttpMessageConverter {

  public MappingApiJackson2HttpMessageConverter(ObjectMapper objectMapper, VioletJacksonProperties properties) {
    super(objectMapper);
    List<MediaType> mediaTypes = new ArrayList<>(List.of(MediaType.APPLICATION_JSON, new MediaType("application", "*+json")));
    // Boolean.TRUE.equals treats null the same as false, so text/plain is left out in both cases.
    if (Boolean.TRUE.equals(properties.getSupportTextPlain())) {
      mediaTypes.add(MediaType.TEXT_PLAIN);
    }
    setSupportedMediaTypes(mediaTypes);
  }
}
