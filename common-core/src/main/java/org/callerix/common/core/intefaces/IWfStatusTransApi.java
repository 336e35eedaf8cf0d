/*
 * Contract for translating a workflow status value within a named group.
 */
package org.callerix.common.core.intefaces;

/**
 * 工作流状态转义
 */
public interface IWfStatusTransApi {

    Object trans(String group, Object status);
}
