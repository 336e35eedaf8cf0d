/*
 * Defines the logical-delete and audit columns a data-model table gets by default. Each constant
 * pairs a Chinese display label with a DataModelColumnType, and its column and field names are
 * derived from the constant name.
 */
package org.callerix.common.core.enums;

import cn.hutool.core.util.StrUtil;

import org.callerix.common.core.embed.dict.DataModelColumnType;
import org.callerix.common.core.intefaces.IEmbedDic;

public enum EmbedTableColumn implements IEmbedDic {
    DELETED("逻辑删除", DataModelColumnType.LOGIC_DELETE),
    CREATE_BY("创建人", DataModelColumnType.BIGINT),
    MODIFY_BY("修改人", DataModelColumnType.BIGINT),
    CREATE_TIME("创建时间", DataModelColumnType.DATETIME),
    MODIFY_TIME("修改时间", DataModelColumnType.DATETIME),
    ;

    private final String text;
    private final DataModelColumnType columnType;

    EmbedTableColumn(String text, DataModelColumnType columnType) {
        this.text = text;
        this.columnType = columnType;
    }

    @Override
    public String text() {
        return text;
    }

    public DataModelColumnType getColumnType() {
        return columnType;
    }

    /**
     * Returns the lowercased constant name, e.g. CREATE_TIME gives create_time.
     */
    public String column() {
        return this.name().toLowerCase();
    }

    /**
     * Camel-cases the lowercased name at each underscore, e.g. MODIFY_BY gives modifyBy.
     */
    public String filedName() {
        return StrUtil.toCamelCase(this.name().toLowerCase());
    }
}
