package org.callerix.common.core.intefaces.workflow;

import java.util.List;

import org.callerix.common.core.entity.workflow.WfDept;

/**
 * 工作流部门API
 */
public interface WfDeptApi {
    /**
     * 部门详情
     */
    String getNameById(String deptId);

    /**
     * 基于部门id获取该部门的主管id
     *
     * @param deptId 用户所在部门id
     * @return 部门id对应部门的主管id
     */
    String getSupervisorIdByDeptId(String deptId);

    /**
     * 获取子部门下拉列表
     */
    List<WfDept> wfDeptList(String name, String parentId);
}
