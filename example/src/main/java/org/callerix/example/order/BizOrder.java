/*
 * Order entity with a title and the org, dept and user ids the controller copies from the login
 * user, plus the audit columns of BaseEntity.
 */
package org.callerix.example.order;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.callerix.common.mybatis.base.BaseEntity;

@Data
@EqualsAndHashCode(callSuper = true)
public class BizOrder extends BaseEntity {
    private Long id;
    private String title;
    private Long orgId;
    private Long deptId;
    private Long userId;
}
