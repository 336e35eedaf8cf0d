/*
 * Looks up a user row by login name with JdbcTemplate and compares its stored password with the
 * submitted one. It then builds a LoginUser: a root user through LoginUser.buildRoot, otherwise
 * one carrying id, org, dept and DATA grants from the row.
 */
package org.callerix.example;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.callerix.common.core.embed.dict.AuthType;
import org.callerix.common.core.entity.LoginForm;
import org.callerix.common.core.entity.LoginUser;
import org.callerix.common.core.enums.LoginUserType;
import org.callerix.common.core.exception.BizException;
import org.callerix.common.core.intefaces.LoginUserService;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Loads the LoginUser of a login form from the users table.
 */
@Service
@RequiredArgsConstructor
public class ExampleLoginUserService implements LoginUserService {

    private final JdbcTemplate jdbcTemplate;

    @Override
    public LoginUser getLoginUser(LoginForm loginForm) {
        List<Map<String, Object>> rows = jdbcTemplate.queryForList("select * from users where login_name = ?", loginForm.getLoginName());
        // Column keys are read in upper case; a missing user and a wrong password raise the same
        // error, and only the first matching row is used.
        if (rows.isEmpty() || !rows.get(0).get("PASSWORD").equals(loginForm.getLoginPassword())) {
            throw new BizException("用户名或密码错误");
        }
        Map<String, Object> row = rows.get(0);
        // Root rows skip the id, org, dept and grant fields set below.
        if (LoginUserType.ROOT.name().equals(row.get("USER_TYPE"))) {
            return LoginUser.buildRoot(loginForm.getLoginName());
        }
        LoginUser user = new LoginUser();
        user.setUserId((Long) row.get("ID"));
        user.setUserName(loginForm.getLoginName());
        user.setOrgId((Long) row.get("ORG_ID"));
        user.setDeptId((Long) row.get("DEPT_ID"));
        // DATA_AUTH holds comma-separated grants, e.g.
        // "order:CURRENT_DEPT_DATA,order:CURRENT_EMP_DATA" becomes two entries.
        user.getAuthMap().put(AuthType.DATA.name(), Arrays.asList(((String) row.get("DATA_AUTH")).split(",")));
        return user;
    }
}
