/*
 * Entity base that adds a string tenant ID to BaseEntity's fields, with equality also comparing
 * inherited fields.
 */
package org.callerix.common.mybatis.base;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TenantEntity extends BaseEntity {
    /*租户id*/
    @Schema(description = "租户ID")
    private String tenantId;
}
