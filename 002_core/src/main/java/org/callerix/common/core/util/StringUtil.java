package org.callerix.common.core.util;

import cn.hutool.core.util.StrUtil;

/**
 * 字符串工具类
 */
public class StringUtil extends StrUtil {

    /**
     * 首字母小写
     */
    public static String firstCharToLower(String str) {
        return lowerFirst(str);
    }
}
