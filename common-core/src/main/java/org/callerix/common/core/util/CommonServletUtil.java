/*
 * Returns the request that Spring bound to the current thread.
 */
package org.callerix.common.core.util;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Servlet工具类
 */
public class CommonServletUtil {

    /**
     * 获取当前请求
     */
    public static HttpServletRequest getRequest() {
        // currentRequestAttributes throws IllegalStateException when no request is bound; the cast
        // assumes servlet attributes.
        return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
    }
}
