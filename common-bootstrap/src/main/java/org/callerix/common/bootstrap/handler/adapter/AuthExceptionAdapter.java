/*
 * Turns Sa-Token authentication and authorization exceptions into JsonResult responses that carry
 * HTTP status codes. @AutoService registers the class as an ExceptionAdapter service provider, so
 * code using ServiceLoader can find it without explicit wiring. supportExceptions names the
 * exception classes it claims, and adapter maps a caught throwable to a response.
 */
package org.callerix.common.bootstrap.handler.adapter;

import cn.dev33.satoken.exception.DisableServiceException;
import cn.dev33.satoken.exception.NotLoginException;
import cn.dev33.satoken.exception.NotPermissionException;
import cn.dev33.satoken.exception.NotRoleException;
import cn.dev33.satoken.exception.SaTokenException;

import com.google.auto.service.AutoService;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpStatus;
import org.callerix.common.bootstrap.handler.ExceptionAdapter;
import org.callerix.common.core.util.CommonServletUtil;
import org.callerix.common.launch.entity.JsonResult;

/**
 * @description : satoken异常适配器
 */
@Slf4j
@AutoService(ExceptionAdapter.class)
public class AuthExceptionAdapter implements ExceptionAdapter {

    /**
     * 当前适配器支持的异常
     */
    @Override
    public String[] supportExceptions() {
        return new String[] {SaTokenException.class.getName(), NotLoginException.class.getName(),
            NotPermissionException.class.getName(), NotRoleException.class.getName()};
    }

    /**
     * 异常的转换逻辑
     *
     * @param e ex
     * @return JsonResult
     */
    @Override
    public JsonResult adapter(final Throwable e) {
        JsonResult result = JsonResult.ERROR("权限认证异常");
        // The subclass checks come before the SaTokenException branch; if that branch came first,
        // it would catch them all and return 401 with the raw message.
        if (e instanceof NotLoginException) {
            // Not being logged in gives 401, and the exception's own message goes to the client.
            result = JsonResult.ERROR(e.getMessage()).code(HttpStatus.UNAUTHORIZED.value());
        } else if (e instanceof NotRoleException notRoleException) {
            // Role failures give 403 and include the servlet path of the current request, so this
            // path needs an active servlet request.
            result =
                JsonResult
                    .ERROR(
                        "无此角色：" + notRoleException.getRole() + "，接口地址：" + CommonServletUtil.getRequest().getServletPath())
                    .code(HttpStatus.FORBIDDEN.value());
        } else if (e instanceof NotPermissionException notPermissionException) {
            // Missing permissions give 403 naming the permission, with no request path.
            result = JsonResult.ERROR("无此权限：" + notPermissionException.getPermission())
                .code(HttpStatus.FORBIDDEN.value());
        } else if (e instanceof DisableServiceException disableServiceException) {
            // The disable time is reported in seconds, so a value of 3600 produces
            // "账号被封禁：3600秒后解封" with status 403.
            result = JsonResult.ERROR("账号被封禁：" + disableServiceException.getDisableTime() + "秒后解封")
                .code(HttpStatus.FORBIDDEN.value());
        } else if (e instanceof SaTokenException) {
            result = JsonResult.ERROR(e.getMessage()).code(HttpStatus.UNAUTHORIZED.value());
        } else {
            // Any other throwable is logged with the request URL and full stack trace, while the
            // client gets only a generic message and the default error code.
            log.error(">>> 服务器未知异常，请求地址：{}，具体信息：", CommonServletUtil.getRequest().getRequestURL(), e);
            // 全局异常，记录日志
            result = JsonResult.ERROR("服务器未知异常");
        }
        return result;
    }
}
