package org.callerix.common.core.intefaces;

import org.callerix.common.core.entity.LoginForm;
import org.callerix.common.core.entity.LoginUser;

/**
 * 查询登录用户服务
 *
 */
public interface LoginUserService {
    /**
     * 获取登录用户
     */
    LoginUser getLoginUser(LoginForm loginForm);
}
