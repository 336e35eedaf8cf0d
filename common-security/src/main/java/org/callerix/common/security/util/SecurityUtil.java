/*
 * Returns the LoginUser stored in the Sa-Token session of whichever login system is logged in for
 * the current request.
 */
package org.callerix.common.security.util;

import cn.dev33.satoken.SaManager;
import cn.dev33.satoken.stp.StpLogic;
import cn.dev33.satoken.stp.StpUtil;

import org.callerix.common.core.constants.ComConst;
import org.callerix.common.core.entity.LoginUser;

/**
 * 安全工具类
 *
 */
public class SecurityUtil {

    /**
     * 获取当前登录用户：依次从 StpUtil、StpUserUtil 的登录会话中读取
     *
     * @return 登录用户，未登录或不在 Web 请求中时返回 null
     */
    public static LoginUser getLoginUser() {
        // Outside a valid Sa-Token context, such as code running without a web request, the login
        // state is not read and null is returned.
        if (!SaManager.getSaTokenContext().isValid()) {
            return null;
        }
        // The default StpUtil login wins when both systems are logged in; with neither logged in
        // the result is null.
        StpLogic stpLogic = StpUtil.isLogin() ? StpUtil.getStpLogic() : StpUserUtil.isLogin() ? StpUserUtil.stpLogic : null;
        return stpLogic == null ? null : (LoginUser) stpLogic.getSession().get(ComConst.SESSION_LOGIN_USER);
    }
}
