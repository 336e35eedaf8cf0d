/*
 * Ranks request-logging verbosity by a numeric level and holds the configuration property keys for
 * request and console logging.
 */
package org.callerix.common.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Violet-Mall 日志级别:
 * <ul>
 *     <li>NONE:不打印</li>
 *     <li>BASIC:打印请求方法，URL地址，执行耗时，响应状态码信息</li>
 *     <li>HEADERS:打印以上和请求头的信息</li>
 *     <li>BODY:打印以上和请求体信息</li>
 * </ul>
 */
@Getter
@AllArgsConstructor
public enum VioletHttpLogLevel {
    /**
     * logging level definition. 具体含义参见类文档
     */
    NONE(0),
    BASIC(1),
    HEADERS(2),
    BODY(3);
    /**
     * 日志级别配置属性前缀
     */
    public static final String REQ_LOG_PROPS_PREFIX = "violet.log.request";
    /**
     * 控制台日志开关配置属性名
     */
    public static final String CONSOLE_LOG_ENABLED_PROP = "violet.log.console.enabled";

    private final int level;

    /**
     * True when this level is at or below other, e.g. BASIC.lte(BODY) compares 1 <= 3 and returns
     * true, while BODY.lte(BASIC) returns false.
     */
    public boolean lte(VioletHttpLogLevel other) {
        return this.level <= other.level;
    }
}
