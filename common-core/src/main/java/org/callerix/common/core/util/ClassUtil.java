package org.callerix.common.core.util;

import org.springframework.util.ClassUtils;

/**
 * 类工具类
 */
public class ClassUtil extends ClassUtils {
}
