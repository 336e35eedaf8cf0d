/*
 * Role record without a builder: create it with new, then fill it through setters.
 */
package org.callerix.common.core.entity.workflow;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WfRole {
    private String roleId;
    private String orgId;
    private String roleName;
    private String roleType;
    private Integer ordNo;
}
