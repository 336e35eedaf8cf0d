/*
 * Immutable pair of a property name and its Class, exposed through getters.
 */
package org.callerix.common.core.support;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class BeanProperty {
    private final String name;
    private final Class<?> type;
}
