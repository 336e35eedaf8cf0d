/*
 * Builds the single MyBatis-Plus interceptor chain. One inner interceptor hands every query to the
 * QueryInterceptor beans in their Spring order. A pagination inner interceptor, added after it,
 * applies the configured page limit and overflow policy. It also exposes SqlLogInterceptor as a
 * bean built from the same MybatisPlusProperties.
 */
package org.callerix.common.mybatis.config;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.InnerInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import java.util.List;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.callerix.common.mybatis.intercept.QueryInterceptor;
import org.callerix.common.mybatis.intercept.SqlLogInterceptor;

/**
 * MyBatis-Plus plugins: the QueryInterceptor beans, then paging capped by pageLimit, and the SQL log.
 */
@AutoConfiguration
@EnableConfigurationProperties(MybatisPlusProperties.class)
public class MybatisPlusConfiguration {

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor(ObjectProvider<QueryInterceptor> queryInterceptors,
                                                         MybatisPlusProperties properties) {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Runs before paging, so the count query is built from the SQL that the QueryInterceptors rewrote.
        List<QueryInterceptor> ordered = queryInterceptors.orderedStream().toList();
        interceptor.addInnerInterceptor(new InnerInterceptor() {
            @Override
            public void beforeQuery(Executor executor, MappedStatement ms, Object parameter, RowBounds rowBounds,
                                    ResultHandler resultHandler, BoundSql boundSql) {
                // Every QueryInterceptor receives the same BoundSql object, one after another, for
                // each query.
                ordered.forEach(query -> query.intercept(executor, ms, parameter, rowBounds, resultHandler, boundSql));
            }
        });
        PaginationInnerInterceptor pagination = new PaginationInnerInterceptor();
        // Page sizes above pageLimit are cut down to it; the test sets page-limit=2, so a request
        // for 100 rows returns 2.
        pagination.setMaxLimit(properties.getPageLimit());
        // Decides how MyBatis-Plus treats a requested page past the last one.
        pagination.setOverflow(properties.getOverflow());
        // Added after the query interceptor, so it runs second, on the SQL as the
        // QueryInterceptors left it.
        interceptor.addInnerInterceptor(pagination);
        return interceptor;
    }

    @Bean
    public SqlLogInterceptor sqlLogInterceptor(MybatisPlusProperties properties) {
        return new SqlLogInterceptor(properties);
    }
}
