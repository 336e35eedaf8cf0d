/*
 * Decides whether the current user needs a row filter for an annotated query and, if so, builds
 * the replacement SQL. It checks the user's DATA auth entries for "authCode:dataAuthName", picks
 * the column and the user's value by scope kind, and wraps the original query as a subquery
 * filtered on that column.
 */
package org.callerix.common.datascope.handler;

import static org.callerix.common.datascope.constants.DataScopeColumnConstants.DATA_SCOPE_DEPT;
import static org.callerix.common.datascope.constants.DataScopeColumnConstants.DATA_SCOPE_ORG;
import static org.callerix.common.datascope.constants.DataScopeColumnConstants.DATA_SCOPE_USER;

import org.callerix.common.core.embed.dict.AuthType;
import org.callerix.common.core.embed.dict.CommonDataAuth;
import org.callerix.common.core.entity.LoginUser;
import org.callerix.common.core.util.StringUtil;
import org.callerix.common.datascope.annotations.DataScope;

/**
 * 数据权限处理类
 *
 */
public class DataScopeHandler {

    /**
     * Returns null when no filter applies, and the interceptor then leaves the SQL unchanged;
     * mapperId is not read here.
     */
    public String sqlCondition(String mapperId, DataScope dataScope, LoginUser loginUser, String originalSql) {
        // 说明没有权限配置
        if (loginUser.getAuthMap() == null || !loginUser.getAuthMap().containsKey(AuthType.DATA.name())) {
            return null;
        }

        // 说明数据权限不包含当前的配置
        if (!loginUser.getAuthMap().get(AuthType.DATA.name()).contains(dataScope.authCode() + ":" + dataScope.dataAuth().name())) {
            return null;
        }

        // 生成过滤条件
        String whereSql = "where scope.{} = {}";
        // A blank scopeColumn falls back to org_id, dept_id or user_id. For example,
        // CURRENT_DEPT_DATA with deptId 7 and original "select id from t" gives "select * from
        // (select id from t) scope where scope.dept_id = 7".
        if (dataScope.dataAuth() == CommonDataAuth.CURRENT_ORG_DATA) {
            // 1. 所在机构的数据
            whereSql = StringUtil.format(whereSql, StringUtil.isBlank(dataScope.scopeColumn()) ? DATA_SCOPE_ORG : dataScope.scopeColumn(), loginUser.getOrgId());
        } else if (dataScope.dataAuth() == CommonDataAuth.CURRENT_DEPT_DATA) {
            // 2. 所在部门的数据
            whereSql = StringUtil.format(whereSql, StringUtil.isBlank(dataScope.scopeColumn()) ? DATA_SCOPE_DEPT : dataScope.scopeColumn(), loginUser.getDeptId());
        } else if (dataScope.dataAuth() == CommonDataAuth.CURRENT_EMP_DATA) {
            // 3. 绑定所在员工的数据
            whereSql = StringUtil.format(whereSql, StringUtil.isBlank(dataScope.scopeColumn()) ? DATA_SCOPE_USER : dataScope.scopeColumn(), loginUser.getUserId());
        } else {
            // 4. 其他数据权限不加过滤条件
            return null;
        }
        return StringUtil.format("select {} from ({}) scope ", "*", originalSql) + whereSql;
    }

}
