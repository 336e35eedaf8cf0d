package org.callerix.common.datascope.constants;

/**
 * 数据权限 - 字段名配置
 *
 */
public interface DataScopeColumnConstants {

    /**
     * 根据用户id加权限
     */
    String DATA_SCOPE_USER = "user_id";

    /**
     * 机构字段
     */
    String DATA_SCOPE_ORG = "org_id";

    /**
     * 部门字段
     */
    String DATA_SCOPE_DEPT = "dept_id";

}
