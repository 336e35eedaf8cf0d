package org.callerix.common.core.intefaces;

/**
 * 系统内置字典项
 *
 */
public interface IEmbedDic {
    /**
     * 文本描述
     */
    String text();
}
