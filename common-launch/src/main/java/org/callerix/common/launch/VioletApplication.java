/*
 * Starts a Spring Boot application. It resolves one environment name from the active profiles,
 * configures a SpringApplicationBuilder with that profile and the application name, and lets every
 * LauncherService found by ServiceLoader adjust the builder in sorted order. It then runs the
 * builder with the same arguments.
 */
package org.callerix.common.launch;

import java.util.List;
import java.util.ServiceLoader;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.env.SimpleCommandLinePropertySource;
import org.springframework.core.env.StandardEnvironment;
import org.callerix.common.launch.service.LauncherService;

/**
 * Violet 应用启动流程。
 * 以 source 创建 {@link SpringApplicationBuilder}，按顺序执行所有 {@link LauncherService} 后启动应用。
 */
public class VioletApplication {

    /**
     * 未指定激活环境时使用的环境
     */
    public static final String DEFAULT_ENV = "dev";

    /**
     * 启动应用。
     *
     * @param appName 应用名称
     * @param source  应用主类
     * @param args    启动参数
     * @return 应用上下文
     */
    public static ConfigurableApplicationContext run(String appName, Class<?> source, String... args) {
        StandardEnvironment environment = new StandardEnvironment();
        // Placed first so command-line options take precedence over system properties and
        // environment variables when the active profiles are read.
        environment.getPropertySources().addFirst(new SimpleCommandLinePropertySource(args));
        String[] profiles = environment.getActiveProfiles();
        // Only the first active profile is kept: --spring.profiles.active=prod,test gives prod,
        // and no profile gives dev.
        String env = profiles.length == 0 ? DEFAULT_ENV : profiles[0];

        SpringApplicationBuilder builder = new SpringApplicationBuilder(source).profiles(env)
            .properties("spring.application.name=" + appName, "spring.main.allow-bean-definition-overriding=true");
        // sorted() relies on LauncherService's natural ordering; the test shows getOrder() 1
        // running before 2.
        List<LauncherService> launchers = ServiceLoader.load(LauncherService.class).stream()
            .map(ServiceLoader.Provider::get).sorted().toList();
        // Launchers run before builder.run, so properties they add to the builder reach the
        // started context.
        launchers.forEach(launcher -> launcher.launcher(builder, appName, env));
        return builder.run(args);
    }
}
