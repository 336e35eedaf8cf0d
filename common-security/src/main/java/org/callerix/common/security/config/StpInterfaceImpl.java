/*
 * Supplies Sa-Token with permissions and roles read from the LoginUser stored in the session of
 * the given login id and type; with no session or no stored user, both lists are empty.
 */
package org.callerix.common.security.config;

import cn.dev33.satoken.SaManager;
import cn.dev33.satoken.session.SaSession;
import cn.dev33.satoken.stp.StpInterface;

import java.util.ArrayList;
import java.util.List;

import org.callerix.common.core.constants.ComConst;
import org.callerix.common.core.entity.LoginUser;

/**
 * 默认权限数据源：从登录会话中的 LoginUser 读取权限码与角色
 *
 */
public class StpInterfaceImpl implements StpInterface {

    /**
     * 权限码：LoginUser 权限表中的所有权限码
     */
    @Override
    public List<String> getPermissionList(Object loginId, String loginType) {
        LoginUser loginUser = getLoginUser(loginId, loginType);
        List<String> permissions = new ArrayList<>();
        if (loginUser != null) {
            // Flattens every auth type's list into one, so DATA grants such as
            // order:CURRENT_DEPT_DATA count as permission codes too; duplicates across types are
            // kept.
            loginUser.getAuthMap().values().forEach(permissions::addAll);
        }
        return permissions;
    }

    /**
     * 角色：LoginUser 的角色id
     */
    @Override
    public List<String> getRoleList(Object loginId, String loginType) {
        LoginUser loginUser = getLoginUser(loginId, loginType);
        // Role ids are turned into strings, e.g. 3 becomes "3", to fit the List<String> the
        // interface returns.
        return loginUser == null ? new ArrayList<>() : loginUser.getRoleIdList().stream().map(String::valueOf).toList();
    }

    private LoginUser getLoginUser(Object loginId, String loginType) {
        // false tells Sa-Token not to create a session, so a login id without one gives null
        // rather than an empty session.
        SaSession session = SaManager.getStpLogic(loginType).getSessionByLoginId(loginId, false);
        return session == null ? null : (LoginUser) session.get(ComConst.SESSION_LOGIN_USER);
    }
}
