/*
 * Department record made through its Lombok builder; parentId and orgId are plain strings, not
 * checked here.
 */
package org.callerix.common.core.entity.workflow;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class WfDept {
    private String id;
    private String parentId;
    private String orgId;
    private String name;
    private Integer sortCode;
}
