/*
 * Organisation record made through its Lombok builder, with getters and setters for later changes.
 */
package org.callerix.common.core.entity.workflow;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class WfOrg {
    private String id;
    private String parentId;
    private String name;
    private Integer sortCode;
}
