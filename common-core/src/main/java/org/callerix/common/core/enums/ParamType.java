/*
 * Value kinds a system parameter can take, as returned by IEmbedParam.type().
 */
package org.callerix.common.core.enums;

/**
 * 系统参数的类型
 *
 */
public enum ParamType {
    STRING, NUMBER, IMAGE, BOOLEAN, SELECT, FILE, PASSWORD, JSON,
}
