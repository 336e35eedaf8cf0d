/*
 * Registered as an ExceptionAdapter service through @AutoService, it claims BizException and turns
 * it into an error JsonResult carrying the exception's own message.
 */
package org.callerix.common.bootstrap.handler.adapter;

import com.google.auto.service.AutoService;

import org.callerix.common.bootstrap.handler.ExceptionAdapter;
import org.callerix.common.core.exception.BizException;
import org.callerix.common.launch.entity.JsonResult;

/**
 * @description : 业务异常适配器
 */
@AutoService(ExceptionAdapter.class)
public class BizExceptionAdapter implements ExceptionAdapter {

    /**
     * 当前适配器支持的异常
     */
    @Override
    public String[] supportExceptions() {
        return new String[] {BizException.class.getName()};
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
        if (e instanceof BizException) {
            // The message is replaced in place and the default error code is kept. A throwable
            // that is not a BizException keeps the message "权限认证异常".
            result.msg(e.getMessage());
        }
        return result;
    }
}
