/*
 * Loads adapters with ServiceLoader once, when the class loads, and maps each exception class name
 * they declare to its adapter. A thrown exception is converted by walking its class chain to the
 * first mapped name, or else logged and turned into an error result.
 */
package org.callerix.common.bootstrap.handler;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import lombok.extern.slf4j.Slf4j;

import org.callerix.common.launch.entity.JsonResult;

/**
 * @description : 全局异常适配，按异常类名选择ServiceLoader加载的适配器
 */
@Slf4j
public class GlobalExceptionAdapter {

    /**
     * 异常类名与适配器的映射
     */
    private static final Map<String, ExceptionAdapter> ADAPTERS = new HashMap<>();

    static {
        for (ExceptionAdapter adapter : ServiceLoader.load(ExceptionAdapter.class)) {
            for (String exception : adapter.supportExceptions()) {
                // A name listed by two adapters keeps the one loaded last, since put overwrites.
                ADAPTERS.put(exception, adapter);
            }
        }
    }

    /**
     * 由支持该异常类（或其最近的父类）的适配器转换异常，没有适配器时记录日志并返回错误信息
     *
     * @param e 异常
     * @return JsonResult
     */
    public static JsonResult adapterException(Throwable e) {
        // Tries the exact class first, then each superclass up to Object; interfaces are not
        // checked.
        for (Class<?> type = e.getClass(); type != null; type = type.getSuperclass()) {
            ExceptionAdapter adapter = ADAPTERS.get(type.getName());
            if (adapter != null) {
                return adapter.adapter(e);
            }
        }
        log.error(">>> 未适配的异常：", e);
        return JsonResult.ERROR(e.getMessage());
    }
}
