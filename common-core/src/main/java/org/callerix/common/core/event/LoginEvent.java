/*
 * Spring application event for a login; it carries only the publisher's source object.
 */
package org.callerix.common.core.event;

import org.springframework.context.ApplicationEvent;

public class LoginEvent extends ApplicationEvent {
    public LoginEvent(Object source) {
        super(source);
    }
}
