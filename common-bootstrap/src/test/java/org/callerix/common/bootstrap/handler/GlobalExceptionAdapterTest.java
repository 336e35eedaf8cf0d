/*
 * Checks each route through the adapter lookup: an exact class match, a match reached through a
 * superclass, and the fallback for an exception that no adapter claims.
 */
package org.callerix.common.bootstrap.handler;

import static org.assertj.core.api.Assertions.assertThat;

import cn.dev33.satoken.exception.DisableServiceException;
import cn.dev33.satoken.exception.NotLoginException;

import org.callerix.common.core.exception.BizException;
import org.callerix.common.launch.entity.JsonResult;
import org.junit.jupiter.api.Test;

class GlobalExceptionAdapterTest {

    @Test
    void adapterOfTheExceptionOrItsNearestSupportedSuperclassAnswers() {
        JsonResult biz = GlobalExceptionAdapter.adapterException(new BizException("订单{}不存在", 7));
        assertThat(biz.getCode()).isEqualTo(500);
        assertThat(biz.getMsg()).isEqualTo("订单7不存在");

        // NotLoginException keeps its own message 未登录 and gets code 401.
        JsonResult notLogin = GlobalExceptionAdapter.adapterException(new NotLoginException("未登录", "login", "-1"));
        assertThat(notLogin.getCode()).isEqualTo(401);
        assertThat(notLogin.getMsg()).isEqualTo("未登录");

        // DisableServiceException is not listed, it reaches AuthExceptionAdapter through SaTokenException
        JsonResult disabled = GlobalExceptionAdapter.adapterException(new DisableServiceException("login", 1, "login", 1, 1, 60));
        // The 60 passed as the last constructor argument appears in the message.
        assertThat(disabled.getCode()).isEqualTo(403);
        assertThat(disabled.getMsg()).isEqualTo("账号被封禁：60秒后解封");

        // No adapter covers IllegalStateException or any of its superclasses, so the fallback
        // answers code 500 with the raw message.
        JsonResult unknown = GlobalExceptionAdapter.adapterException(new IllegalStateException("boom"));
        assertThat(unknown.getCode()).isEqualTo(500);
        assertThat(unknown.getMsg()).isEqualTo("boom");
    }
}
