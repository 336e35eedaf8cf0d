/*
 * Holds UTF_8 as an alias of the JDK's standard charset.
 */
package org.callerix.common.core.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 字符集常量
 */
public class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
