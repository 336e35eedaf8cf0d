/*
 * Registers the resolver that lets controllers take a LoginUser parameter and builds the shared
 * async thread pool. The pool is sized from the bound VioletAsyncProperties and published under
 * the common executor name, which @Async methods can select.
 */
package org.callerix.common.bootstrap.config;

import java.util.List;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.callerix.common.core.constants.ComConst;

/**
 * Web bootstrap: the LoginUser argument and the async pool built from violet.async.
 */
@EnableAsync
@AutoConfiguration
@EnableConfigurationProperties(VioletAsyncProperties.class)
public class VioletBootstrapConfiguration implements WebMvcConfigurer {

    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
        // Appended after any resolvers already in the list; BootstrapTest shows a LoginUser
        // parameter being filled from the session of the request's token.
        resolvers.add(new TokenArgumentResolver());
    }

    @Bean(name = ComConst.COM_ASYNC_EXECUTOR_NAME)
    public ThreadPoolTaskExecutor comAsyncExecutor(VioletAsyncProperties properties) {
        // No thread name prefix is set, so Spring derives thread names from the bean name, which
        // BootstrapTest checks with startsWith.
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(properties.getCorePoolSize());
        executor.setMaxPoolSize(properties.getMaxPoolSize());
        executor.setQueueCapacity(properties.getQueueCapacity());
        executor.setKeepAliveSeconds(properties.getKeepAliveSeconds());
        return executor;
    }
}
