/*
 * Spring application event for a failed login; it carries only the publisher's source object.
 */
package org.callerix.common.core.event;

import org.springframework.context.ApplicationEvent;

public class LoginFailedEvent extends ApplicationEvent {
    public LoginFailedEvent(Object source) {
        super(source);
    }
}
