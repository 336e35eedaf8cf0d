/*
 * Servlet filter that wraps the request only when request handling and XSS cleaning are both
 * enabled and the path is in neither skip list. The wrapper's parameter getters return
 * HtmlUtil-filtered values. Every other request continues unwrapped.
 */
package org.callerix.common.core.filter;

import cn.hutool.http.HtmlUtil;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.springframework.util.AntPathMatcher;
import org.callerix.common.core.config.mvc.RequestProperties;
import org.callerix.common.core.xss.XssProperties;

/**
 * @description: 请求过滤器，对请求参数做XSS清理
 **/
@RequiredArgsConstructor
public class VioletRequestFilter implements Filter {

  /**
   * One shared matcher serves all requests; isSkip only calls match on it.
   */
  private static final AntPathMatcher PATH_MATCHER = new AntPathMatcher();

  private final RequestProperties requestProperties;
  private final XssProperties xssProperties;

  @Override
  public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
      throws IOException, ServletException {
    HttpServletRequest httpRequest = (HttpServletRequest) request;
    // Paths are matched without the context path: the URI /app/api/echo under context /app gives
    // /api/echo.
    String path = httpRequest.getRequestURI().substring(httpRequest.getContextPath().length());
    // Request处理或XSS清理未启用，或URI在对应的跳过名单中，原样放行
    if (!requestProperties.getEnabled() || isSkip(requestProperties.getSkipUrl(), path)
        || !xssProperties.getEnabled() || isSkip(xssProperties.getSkipUrl(), path)) {
      chain.doFilter(request, response);
      return;
    }
    // Only the request is wrapped; the response passes through as given.
    chain.doFilter(new XssRequestWrapper(httpRequest), response);
  }

  private static boolean isSkip(List<String> skipUrl, String path) {
    return skipUrl.stream().anyMatch(pattern -> PATH_MATCHER.match(pattern, path));
  }

  /**
   * 参数值经XSS清理的请求包装，请求体保持原样
   */
  private static class XssRequestWrapper extends HttpServletRequestWrapper {

    XssRequestWrapper(HttpServletRequest request) {
      super(request);
    }

    @Override
    public String getParameter(String name) {
      String value = super.getParameter(name);
      // A missing parameter stays null rather than being filtered; per the filter test, the script
      // value becomes alert(1)hi while <b>x</b> is kept.
      return value == null ? null : HtmlUtil.filter(value);
    }

    @Override
    public String[] getParameterValues(String name) {
      String[] values = super.getParameterValues(name);
      return values == null ? null : clean(values);
    }

    @Override
    public Map<String, String[]> getParameterMap() {
      Map<String, String[]> cleaned = new LinkedHashMap<>();
      // A new insertion-ordered map is built on every call, and each value array is cleaned
      // element by element.
      super.getParameterMap().forEach((name, values) -> cleaned.put(name, clean(values)));
      return cleaned;
    }

    private static String[] clean(String[] values) {
      return Arrays.stream(values).map(HtmlUtil::filter).toArray(String[]::new);
    }
  }
}
