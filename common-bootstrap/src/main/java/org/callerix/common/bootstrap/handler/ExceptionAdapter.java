package org.callerix.common.bootstrap.handler;

import org.callerix.common.launch.entity.JsonResult;

/**
 * @description : 异常适配器，由ServiceLoader加载
 */
public interface ExceptionAdapter {

    /**
     * 当前适配器支持的异常类名
     */
    String[] supportExceptions();

    /**
     * 异常的转换逻辑
     *
     * @param e ex
     * @return JsonResult
     */
    JsonResult adapter(Throwable e);
}
