/*
 * Spot checks of small helpers, each with concrete inputs and expected outputs.
 */
package org.callerix.common.core.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;

import org.callerix.common.core.constants.YesNo;
import org.callerix.common.core.enums.EmbedTableColumn;
import org.callerix.common.core.enums.VioletHttpLogLevel;
import org.callerix.common.core.exception.BizException;
import org.callerix.common.core.geo.GeoPoint;
import org.junit.jupiter.api.Test;

class CommonRulesTest {

    @Test
    void smallUtilitiesFollowTheirRules() {
        assertThat(YesNo.valueOf("Y")).isEqualTo(YesNo.Y);
        // Matching is case sensitive: lower-case y gives N, not Y.
        assertThat(YesNo.valueOf("y")).isEqualTo(YesNo.N);
        assertThat(YesNo.ofBoolean(true)).isEqualTo(1);
        assertThat(ObjectUtil.isNotEmpty(List.of())).isFalse();
        // A blank string still counts as not empty; an empty list does not.
        assertThat(ObjectUtil.isNotEmpty(" ")).isTrue();
        assertThat(new BizException("user {} not found in {}", 5, "org").getMessage()).isEqualTo("user 5 not found in org");
        GeoPoint point = new GeoPoint(120, 30);
        // offset changes the point itself and returns it: 120 + 0.5 = 120.5 and 30 − 0.25 = 29.75.
        assertThat(point.offset(new GeoPoint(0.5, -0.25))).isSameAs(point).isEqualTo(new GeoPoint(120.5, 29.75));
        // lte is inclusive, so a level is lte itself.
        assertThat(VioletHttpLogLevel.BASIC.lte(VioletHttpLogLevel.BASIC)).isTrue();
        assertThat(VioletHttpLogLevel.BODY.lte(VioletHttpLogLevel.HEADERS)).isFalse();
        assertThat(EmbedTableColumn.MODIFY_TIME.column()).isEqualTo("modify_time");
        // The same constant yields both the snake-case column and the camel-case field name.
        assertThat(EmbedTableColumn.MODIFY_TIME.filedName()).isEqualTo("modifyTime");
    }
}
