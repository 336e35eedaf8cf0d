package org.callerix.common.core.intefaces.workflow;

import java.util.List;

import org.callerix.common.core.entity.workflow.WfUser;

/**
 * 工作流用户API
 */
public interface WfUserApi {
    /**
     * 用户详情
     */
    WfUser getUserByIdWithoutException(String userId);

    /**
     * 用户id获取该用户列表
     *
     * @param userIdList 用户id
     * @return 用户id对应的用户列表
     */
    List<WfUser> getUserListByIdListWithoutException(List<String> userIdList);

    /**
     * 根据用户id获取用户
     *
     * @param userId 用户id
     */
    WfUser getUserByIdWithException(String userId);

    /**
     * 根据机构id找到所有的用户id
     *
     * @param orgIdList 用户必须没有被逻辑删除
     * @return 用户的id列表
     */
    List<String> getUserIdListByOrgIdList(List<String> orgIdList);

    /**
     * 根据部门id找到所有的用户id
     *
     * @param deptIdList 用户必须没有被逻辑删除
     * @return 用户的id列表
     */
    List<String> getUserIdListByDeptIdList(List<String> deptIdList);

    /**
     * 根据岗位id找到所有的用户id
     *
     * @param positionIdList 用户必须没有被逻辑删除
     * @return 用户的id列表
     */
    List<String> getUserIdListByPositionIdList(List<String> positionIdList);

    /**
     * 基于结束层级和初始用户id、机构id获取同一层级的主管信息
     *
     * @param userIdList 用户id列表
     * @param endLevel 结束的层级
     * @param orgId 机构id
     * @return 用户id对应单个用户的主管信息
     */
    WfUser getSupervisorIdBySupervisorLevel(List<String> userIdList, String endLevel, String orgId, String departmentId);

    /**
     * 基于结束节点和初始用户id、机构id找到同一层级的主管数组
     *
     * @param applicationUserId 申请人的用户id
     * @param endLevel 结束的层级
     * @param orgId 机构id
     * @return 当前层级主管的id列表
     */
    List<String> getMulSupervisorIdListByEndLevel(String applicationUserId, String endLevel, String orgId);

    /**
     * 获取用户表全量下拉列表
     */
    List<WfUser> wfUserList(String orgId, String deptId, String keyword);
}
