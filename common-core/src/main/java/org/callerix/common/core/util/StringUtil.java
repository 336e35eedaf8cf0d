package org.callerix.common.core.util;

import cn.hutool.core.util.StrUtil;

/**
 * 字符串工具类
 */
public class StringUtil extends StrUtil {
}
