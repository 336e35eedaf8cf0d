/*
 * Adds example.launched-by as name@env during start-up, e.g. violet-example@dev when no profile is
 * given, for the controller to report.
 */
package org.callerix.example;

import org.callerix.common.launch.service.LauncherService;
import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * Sets a default property that GET /open/launcher reports.
 */
public class ExampleLauncherService implements LauncherService {

    @Override
    public void launcher(SpringApplicationBuilder application, String dirName, String env) {
        application.properties("example.launched-by=" + dirName + "@" + env);
    }
}
