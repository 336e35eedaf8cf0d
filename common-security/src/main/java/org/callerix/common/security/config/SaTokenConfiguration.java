/*
 * Spring Boot auto-configuration that hooks Sa-Token into the servlet web stack. It supplies a
 * custom request context, a path-check filter and a fallback permission source, then registers an
 * interceptor that rejects requests with no login. The interceptor covers every path except the
 * built-in exclusions from AuthConst plus any white-list entries from the bound properties. This
 * configuration is ordered after SaTokenContextRegister.
 */
package org.callerix.common.security.config;

import cn.dev33.satoken.context.SaTokenContext;
import cn.dev33.satoken.exception.SaTokenException;
import cn.dev33.satoken.filter.SaPathCheckFilterForJakartaServlet;
import cn.dev33.satoken.interceptor.SaInterceptor;
import cn.dev33.satoken.spring.SaTokenContextRegister;
import cn.dev33.satoken.stp.StpInterface;
import cn.dev33.satoken.stp.StpUtil;
import cn.hutool.core.collection.CollUtil;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.callerix.common.launch.config.launch.VioletProperties;
import org.callerix.common.security.constants.AuthConst;
import org.callerix.common.security.context.VioletSaTokenContextForSpringInJakartaServlet;
import org.callerix.common.security.util.StpUserUtil;

/**
 * Sa-Token配置
 *
 */
@AutoConfiguration
@AutoConfigureAfter(SaTokenContextRegister.class)
@RequiredArgsConstructor
@EnableConfigurationProperties(value = {VioletProperties.class})
public class SaTokenConfiguration implements WebMvcConfigurer {

    // Bound configuration properties; only the white list is read here, to extend the excluded
    // paths.
    private final VioletProperties violetProperties;

    /**
     * 自定义 Sa-Token 上下文
     */
    @Bean
    public SaTokenContext getSaTokenContextForSpringInJakartaServlet() {
        return new VioletSaTokenContextForSpringInJakartaServlet();
    }

    @Bean
    public SaPathCheckFilterForJakartaServlet saPathCheckFilterForJakartaServlet() {
        return new SaPathCheckFilterForJakartaServlet();
    }

    /**
     * 默认权限数据源
     *
     * @return stp interface
     */
    @Bean
    @ConditionalOnMissingBean
    public StpInterface stpInterface() {
        // Created only when no other StpInterface bean exists, so an application can supply its
        // own permission source.
        return new StpInterfaceImpl();
    }


    /**
     * 认证配置
     */
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Copies the fixed exclusions into a fresh mutable list so white-list entries can be
        // appended without altering the shared constant array.
        List<String> excludePath = CollUtil.newArrayList(AuthConst.EXCLUDE_PATH);
        // A null or empty white list leaves only the built-in exclusions.
        if (CollUtil.isNotEmpty(violetProperties.getWhiteList())) {
            CollUtil.addAll(excludePath, violetProperties.getWhiteList());
        }
        // 注册 Sa-Token 拦截器校验规则
        registry.addInterceptor(new SaInterceptor(handle -> {
                    // A request passes if either login type holds, so a session known only to
                    // StpUserUtil still passes even when StpUtil reports no login.
                    if (!StpUtil.isLogin() && !StpUserUtil.isLogin()) {
                        throw new SaTokenException("用户未登录");
                    }
                })).addPathPatterns("/**")
                .excludePathPatterns(excludePath);
    }
}
