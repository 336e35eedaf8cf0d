package org.callerix.common.core.intefaces.workflow;

import cn.hutool.core.lang.tree.Tree;

import java.util.List;

import org.callerix.common.core.entity.workflow.WfOrg;

/**
 * 工作流机构API
 */
public interface WfOrgApi {
    /**
     * 机构详情
     */
    String getNameById(String orgId);

    /**
     * 基于机构id获取该机构的主管id
     *
     * @param orgId 用户所在机构id
     * @return 机构id对应机构的主管id
     */
    String getSupervisorIdByOrgId(String orgId);

    /**
     * 获取机构树
     */
    List<Tree<String>> wfOrgTree();

    /**
     * 获取子机构下拉列表
     */
    List<WfOrg> wfOrgList(String parentId);
}
