/*
 * Spring application event for an operation log; it carries only the publisher's source object.
 */
package org.callerix.common.core.event;

import org.springframework.context.ApplicationEvent;

public class OptLogEvent extends ApplicationEvent {
    public OptLogEvent(Object source) {
        super(source);
    }
}
