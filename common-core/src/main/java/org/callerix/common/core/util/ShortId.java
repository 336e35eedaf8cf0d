/*
 * Produces random 8-character IDs drawn by Hutool's NanoId from 34 symbols: digits and lowercase
 * letters without l and o. The prefixed form puts a non-blank prefix and a dot in front, e.g.
 * "user." plus eight symbols.
 */
package org.callerix.common.core.util;

import cn.hutool.core.lang.id.NanoId;
import cn.hutool.core.util.StrUtil;

import lombok.extern.slf4j.Slf4j;

/**
 * 短字符串
 */
@Slf4j
public class ShortId {

    /**
     * 字符组成
     */
    private static final char[] ALPHABET = "0123456789abcdefghijkmnpqrstuvwxyz".toCharArray();

    /**
     * 长度
     */
    private static final int SIZE = 8;

    /**
     * 获取ID，默认8个字符
     */
    public static String getId() {
        return NanoId.randomNanoId(null, ALPHABET, SIZE);
    }

    /**
     * 获取ID，带前缀
     */
    public static String getId(String prefix) {
        if (StrUtil.isNotBlank(prefix)) {
            return prefix + "." + getId();
        }
        return getId();
    }


}
