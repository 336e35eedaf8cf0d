package org.callerix.common.core.intefaces.workflow;

import java.util.List;

/**
 * 工作流角色用户API
 */
public interface WfRoleUserApi {
    /**
     * 根据角色id获取某一角色的用户id列表
     */
    List<String> getUserIdListByRoleIdList(List<String> roleIdList);
}
