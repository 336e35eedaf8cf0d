/*
 * Spring ObjectUtils plus isNotEmpty, the negation of its isEmpty check.
 */
package org.callerix.common.core.util;

import org.springframework.lang.Nullable;
import org.springframework.util.ObjectUtils;

public class ObjectUtil extends ObjectUtils {
    public static boolean isNotEmpty(@Nullable Object obj) {
        return !isEmpty(obj);
    }
}
