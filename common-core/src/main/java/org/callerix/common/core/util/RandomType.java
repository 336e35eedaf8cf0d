/*
 * Three constants, INT, STRING and ALL; the enum carries no behaviour.
 */
package org.callerix.common.core.util;

public enum RandomType {

    INT,

    STRING,

    ALL

}
