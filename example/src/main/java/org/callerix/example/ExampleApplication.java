package org.callerix.example;

import org.callerix.common.launch.VioletApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Example application built on common-bootstrap and common-datascope, started through the start flow.
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        // The test starts the application with the same name through this same call.
        VioletApplication.run("violet-example", ExampleApplication.class, args);
    }
}
