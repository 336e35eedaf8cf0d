/*
 * Runs VioletApplication.run twice against an empty Boot configuration with the web server off,
 * using two LauncherService implementations that record each call in a shared list. The first run
 * checks launcher order, the default dev profile, a property a launcher added and the application
 * name. The second checks that an explicit active profile is passed on to the launchers.
 */
package org.callerix.common.launch;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.ArrayList;
import java.util.List;

import org.callerix.common.launch.service.LauncherService;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

class VioletApplicationTest {

    /**
     * Static so the instances ServiceLoader creates can record their calls; cleared between the
     * two runs.
     */
    static final List<String> CALLS = new ArrayList<>();

    @SpringBootConfiguration
    static class App {
    }

    /**
     * Public, with an implicit public no-arg constructor, as ServiceLoader needs in order to
     * instantiate it.
     */
    public static class First implements LauncherService {
        @Override
        public void launcher(SpringApplicationBuilder application, String dirName, String env) {
            CALLS.add("first:" + dirName + ":" + env);
            // Adds a property to the builder; reading it from the started context later proves
            // launchers run before startup.
            application.properties("first.ran=" + env);
        }

        @Override
        public int getOrder() {
            return 1;
        }
    }

    public static class Second implements LauncherService {
        @Override
        public void launcher(SpringApplicationBuilder application, String dirName, String env) {
            CALLS.add("second:" + dirName + ":" + env);
        }

        @Override
        public int getOrder() {
            return 2;
        }
    }

    @Test
    void launchersRunInOrderOnTheBuilderBeforeTheApplicationStarts() {
        try (ConfigurableApplicationContext context = VioletApplication.run("demo", App.class, "--spring.main.web-application-type=none")) {
            // No profile argument is given, so both launchers see the default dev, and dirName
            // receives the app name demo.
            assertThat(CALLS).containsExactly("first:demo:dev", "second:demo:dev");
            assertThat(context.getEnvironment().getActiveProfiles()).containsExactly("dev");
            assertThat(context.getEnvironment().getProperty("first.ran")).isEqualTo("dev");
            assertThat(context.getEnvironment().getProperty("spring.application.name")).isEqualTo("demo");
        }
        CALLS.clear();
        // With prod given on the command line, both launchers receive prod instead.
        try (ConfigurableApplicationContext context = VioletApplication.run("demo", App.class,
            "--spring.main.web-application-type=none", "--spring.profiles.active=prod")) {
            assertThat(CALLS).containsExactly("first:demo:prod", "second:demo:prod");
        }
    }
}
