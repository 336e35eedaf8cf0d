package org.callerix.common.core.intefaces.workflow;

import java.util.List;

import org.callerix.common.core.entity.workflow.WfRole;

/**
 * 工作流角色API
 */
public interface WfRoleApi {
    /**
     * 通用角色列表
     */
    List<WfRole> wfRoleList(String keyword, String appId);
}
