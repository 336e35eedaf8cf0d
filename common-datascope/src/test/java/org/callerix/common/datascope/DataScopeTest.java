/*
 * Runs scoped MyBatis mappers with a logged-in user whose data codes name scopes, and checks which
 * rows come back. It also checks that root, mapper exclusion and the enabled switch each lift the
 * scope.
 */
package org.callerix.common.datascope;

import static org.assertj.core.api.Assertions.assertThat;

import cn.dev33.satoken.stp.StpUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;
import java.util.Map;

import org.callerix.common.core.constants.ComConst;
import org.callerix.common.core.embed.dict.AuthType;
import org.callerix.common.core.entity.LoginUser;
import org.callerix.common.datascope.config.DataScopeProperties;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@SpringBootTest
class DataScopeTest {

    @Autowired
    private ScopeRowMapper mapper;

    @Autowired
    private SQLRowMapper sqlRowMapper;

    @Autowired
    private DataScopeProperties properties;

    @BeforeEach
    void request() {
        // The StpUtil login and session calls run outside any web request, so a mock request is
        // bound to the thread before each test and removed after it.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest(), new MockHttpServletResponse()));
    }

    @AfterEach
    void reset() {
        RequestContextHolder.resetRequestAttributes();
    }

    private static void login(LoginUser user) {
        StpUtil.login(user.getUserId());
        StpUtil.getSession().set(ComConst.SESSION_LOGIN_USER, user);
    }

    /**
     * Every user is id 1 in org 1 and dept 1; the codes go under the DATA auth type, prefixed with
     * the row auth code that the mappers declare.
     */
    private static LoginUser user(String... dataCodes) {
        LoginUser user = new LoginUser();
        user.setUserId(1L);
        user.setOrgId(1L);
        user.setDeptId(1L);
        user.getAuthMap().put(AuthType.DATA.name(), List.of(dataCodes));
        return user;
    }

    private static List<Object> ids(List<Map<String, Object>> rows) {
        // Rows are maps keyed by column label, read here as upper-case ID.
        return rows.stream().map(row -> row.get("ID")).toList();
    }

    @Test
    void scopedSelectsReturnOnlyTheRowsOfTheUsersScope() {
        login(user("row:CURRENT_ORG_DATA", "row:CURRENT_DEPT_DATA", "row:CURRENT_EMP_DATA"));

        // Org scope gives 1, 2 and 3, dept scope 1 and 2, own rows only 1; the SQL mapper with the
        // same dept scope returns the same rows.
        assertThat(ids(mapper.orgRows())).containsExactlyInAnyOrder(1L, 2L, 3L);
        assertThat(ids(mapper.deptRows())).containsExactlyInAnyOrder(1L, 2L);
        assertThat(ids(sqlRowMapper.deptRows())).containsExactlyInAnyOrder(1L, 2L);
        assertThat(ids(mapper.ownRows())).containsExactly(1L);
        // allRows returns all four rows under this user.
        assertThat(mapper.allRows()).hasSize(4);
        IPage<Map<String, Object>> page = mapper.deptPage(new Page<>(1, 1));
        // A total of 2 with one record on the page shows that the count query follows the dept
        // scope too.
        assertThat(page.getTotal()).isEqualTo(2);
        assertThat(page.getRecords()).hasSize(1);
    }

    @Test
    void rootExcludedMapperAndDisabledScopeSeeAll() {
        // The root user sees all four rows despite the dept scope.
        login(LoginUser.buildRoot("root"));
        assertThat(mapper.deptRows()).hasSize(4);

        login(user("row:CURRENT_DEPT_DATA"));
        // Exclusion goes by the mapper's simple name; the finally blocks restore each setting so
        // that later assertions and tests see the defaults.
        properties.getMapperExclude().add("ScopeRowMapper");
        try {
            assertThat(mapper.deptRows()).hasSize(4);
        } finally {
            properties.getMapperExclude().clear();
        }
        properties.setEnabled(false);
        try {
            assertThat(mapper.deptRows()).hasSize(4);
        } finally {
            properties.setEnabled(true);
        }
        // Back to 2 rows once both settings are restored.
        assertThat(mapper.deptRows()).hasSize(2);
    }
}
