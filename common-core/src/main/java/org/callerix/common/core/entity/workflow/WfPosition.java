/*
 * Position record made through its Lombok builder; it orders by ordNo, not sortCode as WfDept and
 * WfOrg do.
 */
package org.callerix.common.core.entity.workflow;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class WfPosition {
    private String positionId;
    private String orgId;
    private String positionName;
    private String category;
    private Integer ordNo;
}
