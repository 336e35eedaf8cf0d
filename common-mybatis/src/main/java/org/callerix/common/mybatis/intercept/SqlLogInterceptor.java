/*
 * Wraps StatementHandler query and update calls. Timing and formatting happen in a finally block,
 * so they run whether the statement succeeds or throws. The SQL text is only built when it will be
 * printed or logged. Parameter values are listed in the order of the parameter mappings, which
 * matches the ? placeholders.
 */
package org.callerix.common.mybatis.intercept;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.toolkit.PluginUtils;

import java.sql.Statement;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.ParameterMapping;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.type.TypeHandlerRegistry;
import org.callerix.common.mybatis.config.MybatisPlusProperties;

/**
 * Times each statement and, while debug is on, prints its final SQL with printSql and logs it with
 * logSql (only at or past slowSqlMillis when logOnlySlowSql).
 */
@Slf4j
@RequiredArgsConstructor
@Intercepts({
    @Signature(type = StatementHandler.class, method = "query", args = {Statement.class, ResultHandler.class}),
    @Signature(type = StatementHandler.class, method = "update", args = {Statement.class})})
public class SqlLogInterceptor implements Interceptor {

    private final MybatisPlusProperties properties;

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        // With debug off the call proceeds untouched, with no timing or formatting.
        if (!properties.getDebug()) {
            return invocation.proceed();
        }
        long start = System.currentTimeMillis();
        // The finally block also runs when the statement throws, so failed statements are reported
        // too, and the exception still propagates.
        try {
            return invocation.proceed();
        } finally {
            long cost = System.currentTimeMillis() - start;
            // With logOnlySlowSql and slowSqlMillis 500, a 120 ms statement is not logged and a
            // 500 ms one is; the test sets slowSqlMillis to 0 so every statement qualifies.
            boolean logSql = properties.getLogSql() && (!properties.getLogOnlySlowSql() || cost >= properties.getSlowSqlMillis());
            if (properties.getPrintSql() || logSql) {
                StatementHandler handler = (StatementHandler) invocation.getTarget();
                // mpStatementHandler unwraps the handler to reach the Configuration, whose type
                // handlers decide how each parameter is read.
                String sql = sql(PluginUtils.mpStatementHandler(handler).configuration().getTypeHandlerRegistry(), handler.getBoundSql(), cost);
                if (properties.getPrintSql()) {
                    System.out.println(sql);
                }
                if (logSql) {
                    log.info(sql);
                }
            }
        }
    }

    // Lists one value per parameter mapping. Additional parameters, such as those from foreach or
    // bind, come first. A null parameter object, or one with its own type handler such as a single
    // LocalDateTime, is used as the value itself. Otherwise the property is read from the object
    // by name.
    private static String sql(TypeHandlerRegistry typeHandlers, BoundSql boundSql, long cost) {
        Object param = boundSql.getParameterObject();
        // Created only for a non-null parameter; the null case never reaches metaObject.getValue,
        // because the ternary returns param first.
        MetaObject metaObject = param == null ? null : SystemMetaObject.forObject(param);
        List<Object> values = boundSql.getParameterMappings().stream().map(ParameterMapping::getProperty)
            .map(name -> boundSql.hasAdditionalParameter(name) ? boundSql.getAdditionalParameter(name)
                : param == null || typeHandlers.hasTypeHandler(param.getClass()) ? param : metaObject.getValue(name))
            .toList();
        // Whitespace runs collapse to single spaces, so a multi-line statement prints on one line,
        // e.g. SQL [3 ms]: select ... LIMIT ? Parameters: [2].
        return StrUtil.format("SQL [{} ms]: {} Parameters: {}", cost, boundSql.getSql().replaceAll("\\s+", " "), values);
    }
}
