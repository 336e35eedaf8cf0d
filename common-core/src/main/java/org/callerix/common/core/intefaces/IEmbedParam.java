package org.callerix.common.core.intefaces;

import org.callerix.common.core.enums.ParamType;

/**
 * 系统内置参数
 *
 */
public interface IEmbedParam {
    /**
     * 参数名称
     */
    String title();

    /**
     * 参数类型
     */
    ParamType type();

    /**
     * 参数默认值
     */
    String defValue();

    /**
     * 是否允许匿名访问
     */
    boolean anonAccess();

    /**
     * 参数选项，用英文逗号分割的字典文本列表
     */
    String options();

    /**
     * 描述
     */
    String description();
}
