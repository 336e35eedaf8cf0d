package org.callerix.common.security.util;

import cn.dev33.satoken.stp.StpLogic;

/**
 * 第二套登录体系：用户（user）
 *
 */
public class StpUserUtil {

    /**
     * 账号类型标识
     */
    public static final String TYPE = "user";

    /**
     * 底层使用的 StpLogic 对象
     */
    public static StpLogic stpLogic = new StpLogic(TYPE);

    /**
     * 判断当前会话是否已经登录
     *
     * @return 已登录返回 true
     */
    public static boolean isLogin() {
        // Checks only the "user" account type, not the default one used by StpUtil.
        return stpLogic.isLogin();
    }
}
