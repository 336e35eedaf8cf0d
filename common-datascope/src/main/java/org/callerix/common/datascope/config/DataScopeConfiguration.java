/*
 * Registers the data-scope handler and the interceptor built from it and from the bound
 * DataScopeProperties.
 */
package org.callerix.common.datascope.config;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.callerix.common.datascope.handler.DataScopeHandler;
import org.callerix.common.datascope.interceptor.DataScopeInterceptor;

/**
 * 数据权限配置
 *
 */
@AutoConfiguration
@EnableConfigurationProperties(DataScopeProperties.class)
public class DataScopeConfiguration {

    @Bean
    public DataScopeHandler dataScopeHandler() {
        return new DataScopeHandler();
    }

    @Bean
    public DataScopeInterceptor dataScopeInterceptor(DataScopeHandler dataScopeHandler, DataScopeProperties dataScopeProperties) {
        // The interceptor gets the properties bean itself, so changes made at runtime, as in
        // DataScopeTest, apply to later queries.
        return new DataScopeInterceptor(dataScopeHandler, dataScopeProperties);
    }
}
