/*
 * User record made through its Lombok builder, holding its org, department, position and manager
 * as string ids.
 */
package org.callerix.common.core.entity.workflow;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class WfUser {
    private String userId;
    private String orgId;
    private String deptId;
    private String empName;
    private String userName;
    private String positionId;
    private String phone;
    private String email;
    private Integer ordNo;
    private String managerId;
    /**
     * Stays null unless the builder or setter supplies it, as it has no initializer.
     */
    private List<String> idList;
}
