/*
 * Mapper over the scope_row table whose query methods all run the same SQL and differ only in the
 * @DataScope they carry, so each call reads the same rows under a different data scope.
 */
package org.callerix.common.datascope;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.callerix.common.core.embed.dict.CommonDataAuth;
import org.callerix.common.datascope.annotations.DataScope;

@Mapper
public interface ScopeRowMapper {

    /**
     * Shared by every method, so any difference between their results can only come from the
     * annotations and, for deptPage, the page argument.
     */
    String SELECT = "select * from scope_row";

    @DataScope(authCode = "row", dataAuth = CommonDataAuth.CURRENT_ORG_DATA)
    @Select(SELECT)
    List<Map<String, Object>> orgRows();

    @DataScope(authCode = "row", dataAuth = CommonDataAuth.CURRENT_DEPT_DATA)
    @Select(SELECT)
    List<Map<String, Object>> deptRows();

    @DataScope(authCode = "row", dataAuth = CommonDataAuth.CURRENT_EMP_DATA)
    @Select(SELECT)
    List<Map<String, Object>> ownRows();

    @DataScope(authCode = "row", dataAuth = CommonDataAuth.ALL_DATA)
    @Select(SELECT)
    List<Map<String, Object>> allRows();

    /**
     * Paged form of deptRows: the same department-level scope, with an IPage so the query is paged
     * as well as scoped.
     */
    @DataScope(authCode = "row", dataAuth = CommonDataAuth.CURRENT_DEPT_DATA)
    @Select(SELECT)
    IPage<Map<String, Object>> deptPage(IPage<?> page);
}
