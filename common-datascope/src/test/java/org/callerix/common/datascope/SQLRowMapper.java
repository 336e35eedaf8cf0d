/*
 * Second mapper running ScopeRowMapper's query under the same department scope; DataScopeTest
 * expects the same rows from both.
 */
package org.callerix.common.datascope;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.callerix.common.core.embed.dict.CommonDataAuth;
import org.callerix.common.datascope.annotations.DataScope;

/**
 * Spring names this bean "SQLRowMapper", keeping the leading capitals.
 */
@Mapper
public interface SQLRowMapper {

    /**
     * authCode row matches the row: prefix of the test user's data codes.
     */
    @DataScope(authCode = "row", dataAuth = CommonDataAuth.CURRENT_DEPT_DATA)
    @Select(ScopeRowMapper.SELECT)
    List<Map<String, Object>> deptRows();
}
