/*
 * Binds settings under the violet.mybatis-plus prefix: a multi-tenant switch, a page size cap, an
 * overflow flag, and SQL debug, printing and logging switches with a slow-query threshold, each
 * defaulted.
 */
package org.callerix.common.mybatis.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = "violet.mybatis-plus")
public class MybatisPlusProperties {

    //是否启用多租户
    private Boolean isTentant = false;

    //分页最大条数
    private Long pageLimit = 500L;

    /**
     * Defaults to false; it is protected, unlike its siblings, so subclasses can read it directly.
     */
    protected Boolean overflow = false;

    //----------------------      SQL配置   -----------------------------
    //调试开关
    private Boolean debug = true;

    //最终执行sql打印
    private Boolean printSql = true;

    //执行sql记录日志
    private Boolean logSql = true;

    //只记录慢sql
    private Boolean logOnlySlowSql = true;

    //慢sql时间
    private Long slowSqlMillis = 1000L;
}
