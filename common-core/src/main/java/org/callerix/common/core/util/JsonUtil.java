/*
 * Serializes any object to a JSON string with fastjson2.
 */
package org.callerix.common.core.util;

import com.alibaba.fastjson2.JSON;

/**
 * JSON工具类
 */
public class JsonUtil {

    /**
     * 对象转JSON字符串
     */
    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
