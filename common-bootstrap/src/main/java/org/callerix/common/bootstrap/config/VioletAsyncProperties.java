/*
 * Binds the violet.async configuration prefix to settings named for an async pool, with defaults
 * of 20 core, 50 maximum, a 10000-entry queue and 300-second keep-alive.
 */
package org.callerix.common.bootstrap.config;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Getter
@Setter
@ConfigurationProperties("violet.async")
public class VioletAsyncProperties {

    private int corePoolSize = 20;

    private int maxPoolSize = 50;

    private int queueCapacity = 10000;

    private int keepAliveSeconds = 300;
}
