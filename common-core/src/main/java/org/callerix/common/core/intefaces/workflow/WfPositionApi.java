package org.callerix.common.core.intefaces.workflow;

import java.util.List;

import org.callerix.common.core.entity.workflow.WfPosition;

/**
 * 工作流岗位API
 */
public interface WfPositionApi {
    /**
     * 通用岗位列表
     */
    List<WfPosition> positionSelector(String keyword, String orgId);

    /**
     * 岗位详情
     */
    String getNameById(String positionId);
}
