/*
 * Spring application event for a logout; it carries only the publisher's source object.
 */
package org.callerix.common.core.event;

import org.springframework.context.ApplicationEvent;

public class LogoutEvent extends ApplicationEvent {
    public LogoutEvent(Object source) {
        super(source);
    }
}
