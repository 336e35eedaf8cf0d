/*
 * Operation kinds, each carrying a Chinese display label returned by text(): insert, update,
 * delete, query, import, export and other.
 */
package org.callerix.common.core.enums;

import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * 操作类型
 */
public enum OptType implements IEmbedDic {
    INSERT("新增"),
    UPDATE("修改"),
    DELETE("删除"),
    QUERY("查询"),
    IMPORT("导入"),
    EXPORT("导出"),
    OTHER("其他");

    private String text;

    OptType(String text) {
        this.text = text;
    }

    @Override
    public String text() {
        return text;
    }
}
