/*
 * Catches exceptions thrown from controllers and writes the JsonResult chosen by
 * GlobalExceptionAdapter as the response body.
 */
package org.callerix.common.bootstrap.handler;

import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.callerix.common.launch.entity.JsonResult;

/**
 * @description : 全局异常处理器
 */
@ControllerAdvice
public class GlobalExceptionHandler {

    /**
     * 全局异常处理
     * @param e 异常
     * @return JsonResult
     */
    @ResponseBody
    @ExceptionHandler(value = Throwable.class)
    public JsonResult handleException(final Exception e) {
        // The JsonResult for each exception is chosen by GlobalExceptionAdapter.adapterException,
        // which keeps this handler free of per-type logic.
        return GlobalExceptionAdapter.adapterException(e);
    }
}
