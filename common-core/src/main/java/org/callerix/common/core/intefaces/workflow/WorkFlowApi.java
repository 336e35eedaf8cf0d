package org.callerix.common.core.intefaces.workflow;

import java.util.List;

import org.callerix.common.core.entity.workflow.WfDept;
import org.callerix.common.core.entity.workflow.WfOrg;
import org.callerix.common.core.entity.workflow.WfPosition;
import org.callerix.common.core.entity.workflow.WfRole;
import org.callerix.common.core.entity.workflow.WfUser;

/**
 * 工作流Api
 */
public interface WorkFlowApi {

    /**
     * 获取所有人员
     */
    List<WfUser> userList();

    /**
     * 获取所有行政机构
     */
    List<WfOrg> orgList();

    /**
     * 获取所有部门
     */
    List<WfDept> deptList();

    /**
     * 获取所有的角色
     */
    List<WfRole> roleList();

    /**
     * 获取所有的岗位
     */
    List<WfPosition> positionList();


    /**
     * 查询单个部门的部门主管
     */
    String getSupervisorIdByDeptId(String deptId);


    /**
     * 获取所有符合这些角色的用户ID
     */
    List<String> getUserIdsByRoleIds(List<String> roleIds);

    /**
     * 获取所有符合这些岗位的用户ID
     */
    List<String> getUserIdsByPositionIds(List<String> positionIds);
}
