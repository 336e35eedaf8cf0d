/*
 * Boot configuration that the unconfigured @SpringBootTest in this package finds.
 */
package org.callerix.common.datascope;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class DataScopeTestApplication {
}
