package org.callerix.common.core.util;

/**
 * Spring工具类，由ToolConfiguration注册为Bean后可静态获取容器中的Bean
 */
public class SpringUtil extends cn.hutool.extra.spring.SpringUtil {
}
