package org.callerix.common.launch.config.launch;

import lombok.NoArgsConstructor;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;

/**
 * Violet 应用启动配置类。
 * 该配置类在 Spring 应用的自动配置阶段加载，
 * 并通过 {@link EnableConfigurationProperties} 启用对 {@link VioletProperties} 的绑定。
 *
 * <p>该配置类对应的 {@link org.springframework.core.annotation.Order} 为最高优先级，
 * 用于影响其他可能的启动时配置顺序。</p>
 *
 * <p><strong>注意：</strong>该类是自动配置类，不需要手动 @Import，
 * 只要引入了相关模块并在 classpath 中生效，Spring Boot 会自动加载它。</p>
 *
 * @see VioletProperties
 * @see EnableConfigurationProperties
 * @see Order
 * @see AutoConfiguration
 */
@AutoConfiguration
@Order(value = Ordered.HIGHEST_PRECEDENCE)
@NoArgsConstructor
@EnableConfigurationProperties(VioletProperties.class)
public class VioletLaunchConfiguration {}
