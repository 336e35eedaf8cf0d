/*
 * Checks DataScopeHandler.sqlCondition against annotations read by reflection from the nested
 * Scopes interface. With no data grants it returns null; with a matching grant it wraps the SQL in
 * a subquery filtered on the user's org, dept or user id; a custom scopeColumn changes only the
 * filtered column. One LoginUser is reused throughout, with its DATA grants replaced between
 * steps.
 */
package org.callerix.common.datascope.handler;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;

import org.callerix.common.core.embed.dict.AuthType;
import org.callerix.common.core.embed.dict.CommonDataAuth;
import org.callerix.common.core.entity.LoginUser;
import org.callerix.common.datascope.annotations.DataScope;
import org.junit.jupiter.api.Test;

class DataScopeHandlerTest {

    private static final String SQL = "select * from t";

    /**
     * Holds the annotations only; its methods are never invoked, just looked up by name.
     */
    interface Scopes {
        @DataScope(authCode = "t", dataAuth = CommonDataAuth.CURRENT_ORG_DATA)
        void org();

        @DataScope(authCode = "t", dataAuth = CommonDataAuth.CURRENT_DEPT_DATA)
        void dept();

        @DataScope(authCode = "t", dataAuth = CommonDataAuth.CURRENT_EMP_DATA)
        void own();

        @DataScope(authCode = "t", dataAuth = CommonDataAuth.CURRENT_DEPT_DATA, scopeColumn = "team_id")
        void team();
    }

    private final DataScopeHandler handler = new DataScopeHandler();

    private String sql(String method, LoginUser user) throws NoSuchMethodException {
        DataScope scope = Scopes.class.getMethod(method).getAnnotation(DataScope.class);
        return handler.sqlCondition("Scopes." + method, scope, user, SQL);
    }

    @Test
    void wrapsTheSqlWithTheScopeTheUserIsGranted() throws Exception {
        LoginUser user = new LoginUser();
        user.setOrgId(10L);
        user.setDeptId(20L);
        user.setUserId(30L);
        // Before any DATA grant is set on the user, no condition is produced.
        assertThat(sql("org", user)).isNull();

        // Grants take the form authCode:dataAuth, here matching the "t" authCode of every Scopes
        // method.
        user.getAuthMap().put(AuthType.DATA.name(), List.of("t:CURRENT_ORG_DATA", "t:CURRENT_DEPT_DATA", "t:CURRENT_EMP_DATA"));
        assertThat(sql("org", user)).isEqualTo("select * from (select * from t) scope where scope.org_id = 10");
        assertThat(sql("dept", user)).isEqualTo("select * from (select * from t) scope where scope.dept_id = 20");
        assertThat(sql("own", user)).isEqualTo("select * from (select * from t) scope where scope.user_id = 30");
        // team uses CURRENT_DEPT_DATA, so the value is the dept id 20, but the filtered column is
        // team_id.
        assertThat(sql("team", user)).isEqualTo("select * from (select * from t) scope where scope.team_id = 20");

        // Replacing the list with only the org grant takes CURRENT_DEPT_DATA away, so dept now
        // gets null.
        user.getAuthMap().put(AuthType.DATA.name(), List.of("t:CURRENT_ORG_DATA"));
        assertThat(sql("dept", user)).isNull();
    }
}
